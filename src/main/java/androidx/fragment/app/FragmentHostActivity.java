package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The release build's name for the fragment-hosting activity: the type the fragments' h0()/x()
 * (requireActivity/getActivity) hand out. Every screen of the app derives from it through
 * ActivityHost2.
 */
public class FragmentHostActivity extends AppCompatActivity implements unnamed.ViewModelOwner {
}
