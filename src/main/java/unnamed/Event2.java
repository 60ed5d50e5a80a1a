package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The release build's name for the androidx DialogFragment the app's dialogs derive from. Like
 * androidx.fragment.app.d it routes the real callbacks onto the short names the first commit
 * overrides (R = onAttach, T = onCreateView, V = onDestroyView, Z = onResume, b0 = onStart,
 * d0 = onViewCreated, t0 = onCreateDialog...) and answers the short getters; v0 holds the dialog
 * once it is made, v0(manager, tag) shows it, r0() dismisses it and u0 sets it cancelable.
 */
public abstract class Event2 extends DialogFragment implements ViewModelOwner {
    /** Set by the hooks where the original called super; the real callbacks already ran. */
    public boolean Q;
    /** The dialog, once made. */
    public Dialog v0;
    /** Whether the fragment is being removed. */
    public boolean N;
    /** Whether the fragment is detached. */
    public boolean x;

    final void syncState() {
        v0 = getDialog();
        N = isRemoving();
        x = isDetached();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        syncState();
        R(context);
    }

    public void R(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return T(inflater, container, savedInstanceState);
    }

    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        syncState();
        V();
    }

    public void V() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        syncState();
        return inflater;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return t0(savedInstanceState);
    }

    public Dialog t0(Bundle savedInstanceState) {
        // what DialogFragment.onCreateDialog makes, under the type the dialog pages cast to
        return new CompatDialog(requireContext(), getTheme());
    }

    @Override
    public void onPause() {
        super.onPause();
        syncState();
        Y();
    }

    public void Y() {
    }

    @Override
    public void onResume() {
        super.onResume();
        syncState();
        Z();
    }

    public void Z() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        a0(outState);
    }

    public void a0(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        syncState();
        b0();
    }

    public void b0() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        syncState();
        d0(view, savedInstanceState);
    }

    public void d0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void dismiss() {
        r0();
    }

    /** dismiss(). */
    public void r0() {
        super.dismiss();
    }

    /** Dismisses, allowing state loss when asked (the fragment is gone from its manager either way). */
    public final void s0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            r0();
        }
    }

    public final void u0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void v0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Context getContext() {
        return z();
    }

    public Context z() {
        return super.getContext();
    }

    public final LayoutInflater A() {
        return getLayoutInflater();
    }

    public final Resources D() {
        return getResources();
    }

    public final LifecycleOwner G() {
        return getViewLifecycleOwner();
    }

    public final boolean K() {
        return isAdded();
    }

    public final FragmentHostActivity x() {
        return (FragmentHostActivity) getActivity();
    }

    public final FragmentManager y() {
        return getParentFragmentManager();
    }

    public final FragmentHostActivity h0() {
        return (FragmentHostActivity) requireActivity();
    }

    public final Bundle i0() {
        return requireArguments();
    }

    public final Context j0() {
        return requireContext();
    }
}
