/*
 * Forwards text and custom view calls to mContextView and menu events to mCallback, which must be
 * set before any menu event arrives. a passes item clicks to the wrapped callback. b prepares the
 * menu again and then lets the context view's presenter refresh. finish notifies the callback only
 * the first time, because mFinished stays set. The custom view is held through a weak reference,
 * so getCustomView returns null once the view was never set, cleared or collected.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

// Action mode that shows its title, subtitle and menu in an ActionBarContextView.
public final class ToolbarActionMode extends ActionMode implements androidx.appcompat.view.menu.f.a_2 {
    public Context mContext;
    public ActionBarContextView mContextView;
    public ViewHolder.Callback mCallback;
    public WeakReference<View> mCustomView;
    public boolean mFinished;
    public androidx.appcompat.view.menu.f mMenu;

    @Override
    public final boolean a(androidx.appcompat.view.menu.f menu, MenuItem menuItem) {
        // Click results come from mCallback.wrapped, while prepare and destroy go through
        // mCallback itself.
        return this.mCallback.wrapped.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void b(androidx.appcompat.view.menu.f menu) {
        invalidate();
        // The presenter may not exist yet; in that case only the prepare step runs.
        androidx.appcompat.widget.a_2 menuPresenter = this.mContextView.p_2;
        if (menuPresenter != null) {
            menuPresenter.l();
        }
    }

    @Override
    public final void finish() {
        // Repeated calls return early, so onDestroyActionMode runs at most once per mode.
        if (this.mFinished) {
            return;
        }
        this.mFinished = true;
        this.mCallback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.mCustomView;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final androidx.appcompat.view.menu.f getMenu() {
        return this.mMenu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Each call creates a new inflater from the context view's context rather than from
        // mContext.
        return new ActionModeMenuInflater(this.mContextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.mContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.mContextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.mCallback.onPrepareActionMode(this, this.mMenu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.mContextView.E;
    }

    @Override
    public final void setCustomView(View view) {
        this.mContextView.setCustomView(view);
        // The weak reference keeps the mode from holding the view alive, and passing null clears
        // it along with the view in mContextView.
        this.mCustomView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved through mContext and then goes through the CharSequence
        // overload.
        setSubtitle(this.mContext.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.mContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.mContext.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.mContextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.mContextView.setTitleOptional(z);
    }
}
