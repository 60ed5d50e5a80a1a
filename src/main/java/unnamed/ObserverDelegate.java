/*
 * Adapts a CallbackDispatcher to ResultCallback3 by passing each completed result unchanged to the
 * dispatcher's invoke.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ObserverDelegate implements ResultCallback3 {
    public final CallbackDispatcher dispatcher;

    public ObserverDelegate(CallbackDispatcher function) {
        this.dispatcher = function;
    }

    @Override
    public final void onComplete(Object result) {
        String tag = MainActivity.TAG;
        this.dispatcher.invoke(result);
    }
}
