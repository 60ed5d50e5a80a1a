package unnamed;

/** Appends four parts to a builder in order (the form the generated toString methods use). */
public final class BuilderAppends {

    private BuilderAppends() {
    }

    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
