package unnamed;

/** The Kotlin class of a Java class, as the pages' view-model lazies take it. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> ClassRef<T> of(Class<T> type) {
        return new ClassRef<>(type);
    }
}
