/*
 * Shows one push message, read from JSON in the fragment's arguments, as a vertical page of
 * picture, title and text built in code. Tapping anywhere on the page pops this fragment. If the
 * arguments are missing, empty or do not parse, the page is still built, but it is empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;

/**
 * The content of a push message the app was opened from: its title, text and picture, read from the
 * message's extras (the JSON the main screen hands over in its arguments). A tap closes it.
 */
public final class PushContentFragment extends androidx.fragment.app.d {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setClickable(true);
        // Closes by class, so the tap removes this fragment through FragmentNavigator rather than
        // dismissing it as a dialog.
        page.setOnClickListener(v -> FragmentNavigator.popFragmentByClass(requireActivity(), PushContentFragment.class));
        PushBean push = readPush();
        if (push != null) {
            ImageView picture = new ImageView(inflater.getContext());
            page.addView(picture);
            // The ImageView is added even without an image, so the title and text sit in the same
            // place whatever the message carries.
            if (push.sheetImage != null && !push.sheetImage.isEmpty()) {
                Glide.with(picture).load(push.sheetImage).into(picture);
            }
            TextView title = new TextView(inflater.getContext());
            title.setText(push.sheetTitle);
            page.addView(title);
            TextView text = new TextView(inflater.getContext());
            text.setText(push.sheetDesc);
            page.addView(text);
        }
        return page;
    }

    private PushBean readPush() {
        Bundle args = getArguments();
        String extras = args == null ? null : args.getString(StringCipher.decode("", ""));
        // A missing bundle, a missing key and an empty string all give null, so onCreateView skips
        // every child view.
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        try {
            return (PushBean) JsonProvider.jsonConfig.decode((Deserializer) PushBean.Companion.serializer(), extras);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
