/*
 * Pairs a class with a qualifier annotation class for use as a value key, with equality and
 * hashing over both parts and NoAnnotation standing for no qualifier.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Identifies a type together with a qualifier annotation.
 */
public final class TypeKey<T> {

    public final Class<? extends Annotation> annotation;
    public final Class<T> type;

    public TypeKey(Class<? extends Annotation> annotation, Class<T> type) {
        this.annotation = annotation;
        this.type = type;
    }

    public static <T> TypeKey<T> of(Class<T> type) {
        // Unqualified keys use NoAnnotation, so of(String.class) equals new
        // TypeKey<>(NoAnnotation.class, String.class).
        return new TypeKey<>(NoAnnotation.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TypeKey<?> typeKey = (TypeKey<?>) o;
        if (!type.equals(typeKey.type))
            return false;
        return annotation.equals(typeKey.annotation);
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        // Combines both parts the same way equals compares them, so equal keys hash alike.
        result = 31 * result + annotation.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        Class<T> boxedType = type;
        Class<? extends Annotation> qualifier = annotation;
        // An unqualified String key prints as java.lang.String; a qualifier Q in package p prints
        // as @p.Q java.lang.String.
        if (qualifier == NoAnnotation.class) {
            return boxedType.getName();
        }
        return "@" + qualifier.getName() + " " + boxedType.getName();
    }

    /**
     * Sentinel qualifier annotation for no annotations.
     */
    public @interface NoAnnotation {
    }
}
