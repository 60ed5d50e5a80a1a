package unnamed;

/** Marks the synthetic constructor that fills in default arguments (Kotlin's DefaultConstructorMarker). */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
