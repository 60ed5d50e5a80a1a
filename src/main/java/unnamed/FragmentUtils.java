/*
 * Finds, adds, pops and removes an activity's fragments through its support FragmentManager,
 * always keyed by the fragment class's fully qualified name. addFragment uses that name both as
 * the fragment's tag and as its back stack entry name, so findFragment can later look the fragment
 * up by tag and popFragment can pop the stack back to it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Fragments of an activity, each added under its class name as tag (and back stack name). */
public final class FragmentUtils {
    public static final FragmentUtils INSTANCE = new FragmentUtils();

    private FragmentUtils() {
    }

    public static Fragment findFragment(FragmentActivity activity, Class<?> fragmentClass) {
        return findFragment(activity.getSupportFragmentManager(), fragmentClass);
    }

    public static Fragment findFragment(FragmentManager manager, Class<?> fragmentClass) {
        // Returns null when no fragment carries that tag, for example one added without a tag or
        // under another name.
        return manager.findFragmentByTag(fragmentClass.getName());
    }

    public static boolean hasFragment(FragmentActivity activity, Class<?> fragmentClass) {
        return findFragment(activity, fragmentClass) != null;
    }

    public static boolean isFragmentAdded(FragmentActivity activity, Class<?> fragmentClass) {
        Fragment fragment = findFragment(activity, fragmentClass);
        return fragment != null && fragment.isAdded();
    }

    public static boolean isFragmentShowing(FragmentActivity activity, Class<?> fragmentClass) {
        Fragment fragment = findFragment(activity, fragmentClass);
        // All three conditions must hold: a fragment that is hidden, detached or not yet attached
        // counts as not showing.
        return fragment != null && fragment.isAdded() && fragment.isVisible();
    }

    public static boolean isFragmentShown(FragmentActivity activity, Class<?> fragmentClass) {
        return isFragmentShowing(activity, fragmentClass);
    }

    /** Number of entries on the activity's back stack. */
    public static int getFragmentCount(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Adds (or replaces the container's content with) a new fragment of {@code fragmentClass},
     * tagged and put on the back stack under its class name.
     */
    public static Fragment addFragment(FragmentActivity activity, Class<? extends Fragment> fragmentClass, Bundle args,
                                       int containerId, boolean isAnim, boolean isAdd) {
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = fragmentClass.getName();
        // Created through the manager's FragmentFactory from the class name, the same path the
        // manager uses when it recreates fragments, so a custom factory applies here too.
        Fragment fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), tag);
        fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        // The same fade pair covers enter, exit, pop enter and pop exit, so going back fades as
        // well.
        if (isAnim) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (isAdd) {
            transaction.add(containerId, fragment, tag);
        } else {
            // replace removes whatever the container holds before adding this fragment; add puts
            // it on top of what is there.
            transaction.replace(containerId, fragment, tag);
        }
        transaction.addToBackStack(tag);
        // Commits even after state is saved, in which case the change can be lost on recreation;
        // the commit is scheduled, not immediate, so the returned fragment is not attached yet.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /** Pops the back stack down to and including the entry of {@code fragmentClass}. */
    public static void popFragment(FragmentActivity activity, Class<?> fragmentClass) {
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // popBackStack throws once state is saved, so the pop is skipped then; INCLUSIVE also
        // removes the named entry, e.g. with entries A, B, C, popping B leaves only A.
        if (!manager.isStateSaved()) {
            manager.popBackStack(fragmentClass.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public static void removeFragment(FragmentActivity activity, Class<?> fragmentClass) {
        if (activity == null) {
            return;
        }
        // Does nothing when no fragment has the tag; this removal is not added to the back stack.
        Fragment fragment = findFragment(activity, fragmentClass);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
