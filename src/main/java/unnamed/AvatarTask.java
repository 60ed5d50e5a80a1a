/*
 * Holds one of two deferred actions, picked by kind, with two untyped arguments, so it can run as
 * either a Callable or a Function0; call and invoke do the same work.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

public final class AvatarTask implements Function0, java.util.concurrent.Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AvatarTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        Object secondArg = second;
        Object firstArg = first;
        // Kind 0 casts both arguments to AvatarResultActivity, shares the second one's imagePath
        // and returns Unit. Any other kind hands second, as a String, to the ApiCallback in first
        // and returns its result.
        switch (kind) {
            case 0:
                AppUtils.shareFileToPackage((AvatarResultActivity) firstArg, StringDecoder.decode("", ""), ((AvatarResultActivity) secondArg).imagePath, StringDecoder.decode("", ""));
                return Unit.INSTANCE;

            default:
                return ((ApiClient.ApiCallback) firstArg).onResult((String) secondArg);
        }
    }

    @Override
    public final Object invoke() {
        return call();
    }
}
