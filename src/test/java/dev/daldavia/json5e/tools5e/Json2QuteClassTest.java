/*
 * Tests how Json2QuteClass resolves feature references against the features imported into the
 * index, and how it words skill proficiency choices.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Json2QuteClassTest {
    final Fixture fixture = new Fixture();
    final Json2QuteClass converter = new Json2QuteClass(fixture.index, fixture.tui);

    @Test
    void featureReferences() {
        // Imports two class features and one subclass feature so that the references below can be
        // resolved.
        fixture.index.importTree("class-fighter.json", json("{"
                + "'classFeature': [{'name': 'Second Wind', 'className': 'Fighter', 'level': 1, 'entries': ['Regain.']},"
                + "  {'name': 'Martial Archetype', 'className': 'Fighter', 'level': 3, 'entries': ['Choose.']}],"
                + "'subclassFeature': [{'name': 'Improved Critical', 'className': 'Fighter', 'subclassShortName': 'Champion',"
                + "  'level': 3, 'entries': ['19 or 20.']}]}"));
        // Class feature references read name|class||level, and an object holding one under
        // classFeature resolves the same way. Each feature found becomes a Level heading, and
        // Action Surge, absent from the index, is left out and reported on err.
        assertEquals("## Level 1: Second Wind\n\nRegain.\n\n## Level 3: Martial Archetype\n\nChoose.",
                converter.features(json("['Second Wind|Fighter||1', 'Action Surge|Fighter||2',"
                        + "{'classFeature': 'Martial Archetype|Fighter||3', 'gainSubclassFeature': true}]"), "classFeature"));
        assertTrue(fixture.err.toString().contains("Feature Action Surge|Fighter||2 not found"), fixture.err.toString());
        // Subclass references add the subclass short name, as in name|class||subclass||level.
        assertEquals("## Level 3: Improved Critical\n\n19 or 20.", converter.features(
                json("['Improved Critical|Fighter||Champion||3', 'Remarkable Athlete|Fighter||Champion||7']"),
                "subclassFeature"));
        assertTrue(fixture.err.toString().contains("Feature Remarkable Athlete|Fighter||Champion||7 not found"));
    }

    @Test
    void skills() {
        // A choose block gives its count and its options, title-cased; a map of flags lists its
        // true skills.
        assertEquals("Choose 2 from Acrobatics, Animal Handling",
                Json2QuteClass.skills(json("[{'choose': {'from': ['acrobatics', 'animal handling'], 'count': 2}}]")));
        assertEquals("Insight, Religion", Json2QuteClass.skills(json("[{'insight': true, 'religion': true}]")));
    }
}
