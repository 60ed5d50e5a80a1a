/*
 * Request implementation whose equality treats every ContextDescriptor instance as equal to every
 * other and everything else as unequal. Its serial name is null and its text form is a fixed
 * string naming null class and original.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ContextDescriptor implements Request {
    @Override // unnamed.Request
    public final List<Annotation> getAnnotations() {
        throw null;
    }

    @Override // unnamed.Request
    public final List<Annotation> getElementAnnotations(int i) {
        throw null;
    }

    @Override // unnamed.Request
    public final Request getElementDescriptor(int i) {
        throw null;
    }

    @Override // unnamed.Request
    public final int getElementIndex(String str) {
        // A null name fails the parameter check before anything else runs.
        Intrinsics.checkNotNullParameter(str, "name");
        throw null;
    }

    @Override // unnamed.Request
    public final String getElementName(int i) {
        throw null;
    }

    @Override // unnamed.Request
    public final int getElementsCount() {
        throw null;
    }

    @Override // unnamed.Request
    public final NamedObject getKind() {
        throw null;
    }

    @Override // unnamed.Request
    public final String getSerialName() {
        return null;
    }

    @Override // unnamed.Request
    public final boolean isElementOptional(int i) {
        throw null;
    }

    @Override // unnamed.Request
    public final boolean isInline() {
        throw null;
    }

    @Override // unnamed.Request
    public final boolean isNullable() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a ContextDescriptor, including null, compares unequal.
        ContextDescriptor contextDescriptor = obj instanceof ContextDescriptor ? (ContextDescriptor) obj : null;
        if (contextDescriptor == null) {
            return false;
        }
        // Both comparisons are null against null, so any two instances compare equal.
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: null, original: null)";
    }
}
