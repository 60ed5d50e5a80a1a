/*
 * Backports key event dispatch to platform versions below API 28, which lack the framework's
 * unhandled key event listeners. dispatchKeyEventCompat replays the activity or dialog dispatch
 * order by hand, so ViewCompat can offer an event to unhandled-key listeners before the callback's
 * own key methods. dispatchPreApi28UnhandledKey routes later events for a captured key to the view
 * that captured it. Reflection lookups of hidden members are cached in static fields after the
 * first attempt, whether or not it succeeded.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.youth.banner.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatchCompat {
    /**
     * Set once the menu key method lookup has been tried, so a failed lookup is not repeated.
     */
    public static boolean actionBarLookedUp;
    /**
     * Stays null when the action bar class has no public onMenuKeyEvent(KeyEvent).
     */
    public static Method onMenuKeyEventMethod;
    /**
     * Set once the dialog listener field lookup has been tried, whatever its outcome.
     */
    public static boolean dialogListenerLookedUp;
    /**
     * Stays null when Dialog has no mOnKeyListener field.
     */
    public static Field dialogOnKeyListenerField;

    /**
     * Lets the caller supply its superclass dispatchKeyEvent. It is used directly on API 28 and
     * later, and for callbacks that are neither an activity nor a dialog.
     */
    public interface SuperKeyEventDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

    /**
     * Returns true when the event's key code has a capturing view, delivering the event to that
     * view if it is still attached. Returns false on API 28 and later, for the same event seen
     * again, or when no view holds the key.
     */
    public static boolean dispatchPreApi28UnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = ViewCompat.viewPropertyAnimatorMap;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList arrayList = ViewCompat.UnhandledKeyEventManager.viewsWithListeners;
            // One manager per view is kept in a view tag and created lazily on first use.
            ViewCompat.UnhandledKeyEventManager manager = (ViewCompat.UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (manager == null) {
                manager = new ViewCompat.UnhandledKeyEventManager();
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference reference = manager.lastDispatchedPreViewKeyEvent;
            // Comparing by identity with the last dispatched event stops the same event from being
            // routed twice when dispatch re-enters this view.
            if (reference != null && reference.get() == keyEvent) {
                return false;
            }
            manager.lastDispatchedPreViewKeyEvent = new WeakReference(keyEvent);
            WeakReference weakReference2 = null;
            if (manager.capturedKeys == null) {
                manager.capturedKeys = new SparseArray();
            }
            SparseArray sparseArray = manager.capturedKeys;
            int indexOfKey;
            // A key-up releases the view that captured the matching key-down
            if (keyEvent.getAction() == 1 && (indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode())) >= 0) {
                weakReference2 = (WeakReference) sparseArray.valueAt(indexOfKey);
                // Action 1 is ACTION_UP. The capture entry is removed here, so later events with
                // this key code are no longer routed to that view.
                sparseArray.removeAt(indexOfKey);
            }
            if (weakReference2 == null) {
                // For down and multiple events the capture entry stays in place and is only looked
                // up.
                weakReference2 = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
            }
            if (weakReference2 != null) {
                View view2 = (View) weakReference2.get();
                if (view2 != null && view2.isAttachedToWindow()) {
                    ViewCompat.UnhandledKeyEventManager.onUnhandledKeyEvent(view2, keyEvent);
                }
                // A captured key counts as handled even if its view has since been detached or
                // collected.
                return true;
            }
        }
        return false;
    }

    @SuppressLint({"LambdaLast"})
    public static boolean dispatchKeyEventCompat(SuperKeyEventDispatcher superKeyEventDispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (superKeyEventDispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return superKeyEventDispatcher.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // onUserInteraction is called first, as the platform Activity.dispatchKeyEvent does.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so only the
            // menu key on a window with an action bar is offered to the action bar.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // The action bar's menu key handler is not public API, so it is looked up once
                    if (!actionBarLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        actionBarLookedUp = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    Object obj = null;
                    boolean handled = false;
                    if (method != null) {
                        try {
                            // A failed invocation is swallowed, leaving obj null, so the key
                            // counts as not handled.
                            obj = method.invoke(actionBar, keyEvent);
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                        handled = obj != null && ((Boolean) obj).booleanValue();
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            // The order is window first, then unhandled-key listeners on the decor view, then
            // KeyEvent.dispatch to the activity's own key callbacks. That last step uses the decor
            // view's dispatcher state, or none when there is no decor view.
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                if (!ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, keyEvent)) {
                    return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
                }
            }
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (!dialogListenerLookedUp) {
                try {
                    // The dialog's OnKeyListener is reachable only through this hidden field,
                    // which is made accessible once and then cached.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                dialogListenerLookedUp = true;
            }
            Field field = dialogOnKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            // A listener that returns true consumes the event. Otherwise the dialog follows the
            // same window, decor view, dispatch order as an activity.
            if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window2 = dialog.getWindow();
                if (!window2.superDispatchKeyEvent(keyEvent)) {
                    View decorView2 = window2.getDecorView();
                    if (!ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView2, keyEvent)) {
                        return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
                    }
                }
            }
        } else {
            // For other callbacks, unhandled-key listeners on the given view run before the
            // dispatcher, and a null view skips them.
            if (view != null) {
                if (ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, keyEvent)) {
                    return true;
                }
            }
            return superKeyEventDispatcher.superDispatchKeyEvent(keyEvent);
        }
        // Reached when the window, an unhandled-key listener or, for dialogs, the OnKeyListener
        // consumed the event.
        return true;
    }
}
