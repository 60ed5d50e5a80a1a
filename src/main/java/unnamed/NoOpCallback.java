package unnamed;

public final class NoOpCallback implements ImageMessageDialog.ResultCallback {
   // Intentionally ignores the result.
   @Override
   public final void onResult(Event2 event) {}
}
