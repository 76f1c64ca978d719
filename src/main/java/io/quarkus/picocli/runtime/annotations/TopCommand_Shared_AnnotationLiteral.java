/*
 * Gives a TopCommand annotation instance that code can use as a runtime object.
 */
package io.quarkus.picocli.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

public class TopCommand_Shared_AnnotationLiteral extends AnnotationLiteral<TopCommand> implements TopCommand {
}
