package unnamed;

/** Values read by its creator from a safe parcel. */
public final class PendingIntentResult {
    public final java.util.List<String> list;
    public final android.app.PendingIntent intent;
    public final String text;

    public PendingIntentResult(java.util.List<String> list, android.app.PendingIntent intent, String text) {
        this.list = list;
        this.intent = intent;
        this.text = text;
    }
}
