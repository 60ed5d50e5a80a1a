package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Contexts of the fragments that own a dependency component. */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /**
     * A fragment's context that knows its fragment; its layout inflater inflates in this context,
     * so the fragment's views can reach the fragment's component.
     */
    public static final class FragmentContextWrapper extends ContextWrapper {
        public final Fragment fragment;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.fragment = fragment;
            this.inflater = baseInflater.cloneInContext(this);
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
                if (inflater == null) {
                    inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
                }
                return inflater;
            }
            return getBaseContext().getSystemService(name);
        }
    }
}
