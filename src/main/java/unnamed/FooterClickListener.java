package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.FeedBackWishActivity;

/**
 * Clicks in the footer of the home page's trending list; the kind number picks the button. Kind 1:
 * the footer's button, which opens the wish screen (the user asks for a style the list lacks).
 */
public final class FooterClickListener implements View.OnClickListener {
    public final int kind;
    public final View footer;
    public final HomeTrendingNewFragment fragment;

    public FooterClickListener(int kind, View footer, HomeTrendingNewFragment fragment) {
        this.kind = kind;
        this.footer = footer;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Context context = fragment.z();
                if (context != null) {
                    Intent intent = new Intent(context, FeedBackWishActivity.class);
                    context.startActivity(intent);
                }
                return;
            }
            default:
                throw new IllegalStateException("no footer click of kind " + kind);
        }
    }
}
