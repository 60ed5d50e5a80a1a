/*
 * Base for full-screen dialog fragments. Each time b0 runs, it logs the subclass's analytics name.
 * Then, when the dialog and its window exist, it applies setFullscreenFlags and attaches an insets
 * listener to the window's decor view. Clicks on two view ids either open the main fragment for
 * this page or pass the close event to dismissListener, and onKey returns true for every key.
 * showSafely and r0 wrap showing and closing in state checks. The EventViewModel is resolved
 * lazily from the store, extras and factory that h0() supplies.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public abstract class BaseFullScreenDialogFragment extends Event2 implements View.OnClickListener, DialogInterface.OnKeyListener {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Receives onConfirm when the view with id s2 is clicked. If it is null, that click does
     * nothing, and no dismissal follows the callback here.
     */
    public Callback dismissListener;
    public String title;
    public Bitmap bitmap;
    public View rootView;
    /**
     * Prefix for the value put in the bundle on a g6 click: a pageName of "Home" gives
     * "HomeLoadPage", and a null one gives "nullLoadPage".
     */
    public String pageName;
    /**
     * Copy of the last flag given to setCancelableFlag, the only shown code that writes it; it
     * starts as true.
     */
    public boolean cancelable = true;
    public ArrayList<String> items = new ArrayList<>();
    public int maxItems = 8;
    /**
     * Built once in the constructor but resolved on first access of its value. All three producers
     * call h0() at that moment, so the store, creation extras and factory come from one owner, and
     * first access must wait until h0() can answer.
     */
    public final androidx.lifecycle.ViewModelLazy eventViewModel;

    /**
     * The dialog's close button was pressed. The pages name the same event onConfirm or onDismiss;
     * each implementer writes one of the two and the other passes on to it.
     */
    public interface Callback {
        default void onConfirm() {
            onDismiss();
        }

        default void onDismiss() {
            onConfirm();
        }
    }

    public BaseFullScreenDialogFragment() {
        kotlin.reflect.KClass viewModelClass = KClassLookup.a(EventViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer();
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer();
        this.eventViewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, new FactoryProducer(), extrasProducer);
    }

    /**
     * Arity-zero function that ViewModelLazy calls to get the store; the two classes below do the
     * same for the extras and the factory.
     */
    public final class ViewModelStoreProducer extends ArityLambda implements Function0Alias {
        public ViewModelStoreProducer() {
            super(0);
        }

        @Override
        public final Object c() {
            return BaseFullScreenDialogFragment.this.h0().getViewModelStore();
        }
    }

    public final class CreationExtrasProducer extends ArityLambda implements Function0Alias {
        public CreationExtrasProducer() {
            super(0);
        }

        @Override
        public final Object c() {
            return BaseFullScreenDialogFragment.this.h0().getDefaultViewModelCreationExtras();
        }
    }

    public final class FactoryProducer extends ArityLambda implements Function0Alias {
        public FactoryProducer() {
            super(0);
        }

        @Override
        public final Object c() {
            return BaseFullScreenDialogFragment.this.h0().getDefaultViewModelProviderFactory();
        }
    }

    public abstract String getAnalyticsName();

    /**
     * Runs the superclass step first, then logs. If v0 or its window is null, only the analytics
     * event is sent. The insets listener is set on every run, so a later run replaces the earlier
     * listener on the same decor view.
     */
    @Override
    public final void b0() {
        super.b0();
        FirebaseEventLogger.logActionEvent(j0(), getAnalyticsName());
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                setFullscreenFlags(window);
                View decorView = window.getDecorView();
                FullscreenInsetsListener insetsListener = new FullscreenInsetsListener(this, window);
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            }
        }
    }

    /**
     * Not final, so subclasses can add their own setup; this version only checks that view is
     * non-null.
     */
    @Override
    public void d0(View view, Bundle savedInstanceState) {
        Preconditions.requireParameter(view, "view");
    }

    /**
     * Handles only ids g6 and s2; a click on any other view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Preconditions.requireParameter(view, "");
        if (view.getId() == R.id.g6) {
            // The bundle carries one string built from pageName to
            // FragmentNavigator.showMainFragment, together with the manager from y() and the
            // context from j0().
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), this.pageName + "LoadPage");
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            androidx.fragment.app.FragmentManager fragmentManager = y();
            Preconditions.requireValue(fragmentManager, StringDecoder.decode("", ""));
            Context context = j0();
            StringDecoder.decode("", "");
            fragmentNavigator.getClass();
            FragmentNavigator.showMainFragment(fragmentManager, context, bundle, true);
            // Returns so that a g6 click never also reaches the s2 check.
            return;
        }
        if (view.getId() == R.id.s2) {
            Callback callback = this.dismissListener;
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    /**
     * Below API 30 it sets a fixed visibility mask on the decor view and returns. From API 30 on
     * it works through a system bars controller wrapped around the decor view, since
     * setSystemUiVisibility is deprecated there.
     */
    public final void setFullscreenFlags(Window window) {
        if (Build.VERSION.SDK_INT < 30) {
            View decorView = window.getDecorView();
            Preconditions.requireValue(decorView, StringDecoder.decode("", ""));
            decorView.setSystemUiVisibility(4610);
            return;
        }
        View decorView2 = window.getDecorView();
        ViewWrapper viewWrapper = new ViewWrapper(decorView2);
        SystemBarsController controller = Build.VERSION.SDK_INT >= 30 ? new Api30SystemBarsController(window, viewWrapper) : new LegacySystemBarsController(window, viewWrapper);
        StringDecoder.decode("", "");
        controller.setColor(1);
        controller.setColor(2);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Preconditions.requireParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == 4 && event != null && event.getAction() == 0) {
            androidx.fragment.app.FragmentManager fragmentManager = y();
            Preconditions.requireValue(fragmentManager, StringDecoder.decode("", ""));
            if (PlatformHelper.isFragmentAddedByName(fragmentManager, SubscribeProFragment.class)) {
                FragmentNavigator.popFragmentFromManager(y(), SubscribeProFragment.class);
            }
        }
        return true;
    }

    @Override
    public final void r0() {
        if (K() && !N && !x) {
            super.r0();
        }
    }

    /**
     * Returns true once v0 has been called with TAG. Returns false if any exception is thrown on
     * the way, after printing it and logging its message with TAG.
     */
    public final boolean showSafely(androidx.fragment.app.FragmentManager fm) {
        String str = TAG;
        try {
            // When K() is true, the fragment is first removed with a synchronous commit so that v0
            // can add this same instance again. State loss is allowed, so the commit does not
            // throw once state has been saved.
            if (K()) {
                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(this);
                transaction.commitNowAllowingStateLoss();
            }
            v0(fm, str);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            TransportAdapter.logMessage("===showDialog error====", e.getMessage(), str);
            return false;
        }
    }

    /** Closes the dialog when it is shown (the pages' name of {@link #r0}). */
    public final void dismissDialog() {
        r0();
    }

    /** Shows the dialog under its tag, replacing a stale copy (the pages' name of {@link #showSafely}). */
    public final void show(androidx.fragment.app.FragmentManager fm) {
        showSafely(fm);
    }

    /**
     * Same as show: runs showSafely and drops its boolean result.
     */
    public final void showDialog(androidx.fragment.app.FragmentManager fm) {
        showSafely(fm);
    }

    /** Whether the page that shows the dialog offers its close control (the baby page's loading dialog has none). */
    public boolean showCloseButton = true;

    /** Whether the dialog may be dismissed with back or an outside tap. */
    public final void setCancelableFlag(boolean flag) {
        this.cancelable = flag;
        setCancelable(flag);
    }

    /** Whether the dialog is on screen now. */
    public final boolean isShowing() {
        // False before the dialog exists (getDialog() returns null), when the fragment is not
        // added, or while the dialog is not showing.
        android.app.Dialog dialog = getDialog();
        return isAdded() && dialog != null && dialog.isShowing();
    }
}
