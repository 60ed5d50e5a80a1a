package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/**
 * The release build's name for the androidx Fragment every screen fragment of the app derives
 * from. The first commit overrides the lifecycle under the short names (R = onAttach, T =
 * onCreateView, V = onDestroyView, Z = onResume, b0 = onStart, d0 = onViewCreated...) and calls the
 * getters under short names (h0 = requireActivity, j0 = requireContext...). This class routes the
 * real callbacks onto those names (the real callback always runs first, so a hook that skips its
 * super call loses nothing) and answers the short getters from the real ones. The short fields
 * (Q, r, m, S, N, x) mirror the fragment's state at each callback.
 */
public class d extends Fragment implements unnamed.ViewModelOwner {
    /** Set by the hooks where the original called super; the real callbacks already ran. */
    public boolean Q;
    /** The arguments. */
    public Bundle r;
    /** The lifecycle state: 7 once resumed, 5 started, 1 created, 0 attached, -1 before. */
    public int m = -1;
    /** The root view, once created. */
    public View S;
    /** Whether the fragment is being removed. */
    public boolean N;
    /** Whether the fragment is detached. */
    public boolean x;

    final void syncState() {
        r = getArguments();
        S = getView();
        N = isRemoving();
        x = isDetached();
        m = isResumed() ? 7 : getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) ? 5
                : getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) ? 1 : isAdded() ? 0 : -1;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        r = args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        syncState();
        Q(activity);
    }

    public void Q(Activity activity) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncState();
        m = 1;
        S(savedInstanceState);
    }

    public void S(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return T(inflater, container, savedInstanceState);
    }

    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        syncState();
        U();
    }

    public void U() {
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
    public void onDetach() {
        super.onDetach();
        syncState();
        W();
    }

    public void W() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return X(savedInstanceState);
    }

    public LayoutInflater X(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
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
        m = 5;
        b0();
    }

    public void b0() {
    }

    @Override
    public void onStop() {
        super.onStop();
        syncState();
        c0();
    }

    public void c0() {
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
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        e0(savedInstanceState);
    }

    public void e0(Bundle savedInstanceState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        syncState();
    }

    @Override
    public Context getContext() {
        return z();
    }

    /** getContext(); Hilt's fragment base hands its component context out here. */
    public Context z() {
        return super.getContext();
    }

    public final LayoutInflater A() {
        return getLayoutInflater();
    }

    public final FragmentManager C() {
        return getChildFragmentManager();
    }

    public final Resources D() {
        return getResources();
    }

    public final String E(int resId) {
        return getString(resId);
    }

    public final String F(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final LifecycleOwner G() {
        return getViewLifecycleOwner();
    }

    public final boolean K() {
        return isAdded();
    }

    public final boolean N() {
        return isVisible();
    }

    public final FragmentHostActivity x() {
        return (FragmentHostActivity) getActivity();
    }

    public final FragmentManager y() {
        return getParentFragmentManager();
    }

    public final <I, O> unnamed.ActivityLauncherBase<I> g0(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return unnamed.ActivityLauncherBase.of(registerForActivityResult(contract, callback));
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

    public final void p0(Intent intent) {
        startActivity(intent);
    }
}
