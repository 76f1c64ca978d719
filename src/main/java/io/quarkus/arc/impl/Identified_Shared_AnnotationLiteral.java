/*
 * Creates Identified annotation instances at runtime; AnnotationLiteral compares and hashes them
 * by the value member.
 */
package io.quarkus.arc.impl;

import javax.enterprise.util.AnnotationLiteral;

public class Identified_Shared_AnnotationLiteral extends AnnotationLiteral<Identified> implements Identified {

    public Identified_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    private final String value;

    /**
     * AnnotationLiteral reads this accessor for equality, hashing and toString.
     */
    public String value() {
        return value;
    }
}
