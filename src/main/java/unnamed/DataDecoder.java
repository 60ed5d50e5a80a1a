package unnamed;

/** Reads the data field of a server answer: it comes encrypted with the session key of the request sent at {@code key}. */
public final class DataDecoder {

    private DataDecoder() {
    }

    public static String decode(long key, String data) {
        return NetworkUtils.decryptWithCachedKey(key, data);
    }
}
