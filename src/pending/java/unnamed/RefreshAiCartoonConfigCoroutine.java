/*
 * A suspend lambda that reads a JSON file from the app directory, takes one Boolean flag from it
 * and saves that flag through AppPreferences. The file is read only if it exists, and the flag is
 * saved only if the text is non-null; otherwise the lambda completes with Unit and saves nothing.
 * invoke creates a fresh instance bound to the caller's continuation and runs it.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository$refreshAiCartoonConfig$2", f = "CloudStoreRepository.kt", l = 652, m = "invokeSuspend")
public final class RefreshAiCartoonConfigCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public RefreshAiCartoonConfigCoroutine() {
        super(0, null);
        throw null;
    }

    public RefreshAiCartoonConfigCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        return ((RefreshAiCartoonConfigCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Passes arity 2 to match invoke's two arguments; the scope argument is not stored.
        return new RefreshAiCartoonConfigCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = IntrinsicsJvm.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    File fileInAppDir = CloudStoreRepository.Companion.fileInAppDir(StringDecoder.decode("", ""));
                    if (fileInAppDir.exists()) {
                        String j = JSONSupport.readText(fileInAppDir, StringDecoder.decode("", ""));
                        if (j != null) {
                            // optBoolean gives false when the key is absent or cannot be read as a
                            // boolean. Text that is not a JSON object makes the JSONObject
                            // constructor throw JSONException, which leaves through the catch
                            // below.
                            boolean optBoolean = new JSONObject(j).optBoolean(StringDecoder.decode("", ""), false);
                            String c = StringDecoder.decode("", "");
                            // label becomes 1 before the save can suspend, so a resumed call
                            // enters case 1 and does not read and save again.
                            this.label = 1;
                            if (AppPreferences.saveBoolean(c, optBoolean, this) == obj2) {
                                return obj2;
                            }
                        }
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
