/*
 * Completion listener that resumes the waiting receiver with task.m() as a String when task.q()
 * holds and m() is non-null. Otherwise it resumes with a failure wrapping a RuntimeException.
 */
package unnamed;

public final class FirebaseTokenCallback<TResult> implements xi0 {

    public final ValueReceiver completionSource;

    public FirebaseTokenCallback(ValueReceiver completionSource){
        this.completionSource = completionSource;
    }

    // ==================

    @Override
    public final void onComplete(PlayTaskBase task) {
        Intrinsics3.e(task, StringDecoder.decode("", ""));
        // The null check on m() prevents a NullPointerException from the cast result's toString.
        if (task.q() && task.m() != null) {
            completionSource.resume(((String) task.m()).toString());
        } else {
            completionSource.resume(KotlinResults.a(new RuntimeException("getFirebaseAppInstanceId failed: " + task.l())));
        }
    }
}
