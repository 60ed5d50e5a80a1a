package unnamed;

/** Argument and state checks of the copied media classes. */
public class Assertions {
    private Assertions() {
    }

    /** Base of the Kotlin-style helper holders that extend it (CollectionUtils). */
    protected Assertions(int unused) {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Checks a state value is set, and returns it. */
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The text of the asset at path (UTF-8). */
    public static String getAllJson(android.content.res.AssetManager assets, String path) throws java.io.IOException {
        try (java.io.InputStream in = assets.open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Throws IllegalStateException with {@code message} unless {@code expression} holds. */
    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** The text of the asset at path (UTF-8), null when it can't be read. */
    public static String readAsset(android.content.res.AssetManager assets, String path) {
        try {
            return getAllJson(assets, path);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The asset folder path when the assets hold it, else "" (the native model then finds none). */
    public static String resolveAssetPath(android.content.res.AssetManager assets, String path) {
        try {
            String[] names = assets.list(path);
            return names != null && names.length > 0 ? path : "";
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
