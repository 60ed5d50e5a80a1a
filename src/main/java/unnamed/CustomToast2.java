/*
 * Toast whose setText writes into a TextView found inside the custom view passed to setView.
 * setView must therefore run first; until it does, messageView is null and setText fails its null
 * check. TextViewFinder looks in order at the view itself, then the descendant with
 * android.R.id.message, then the first TextView found depth-first. If none is found it throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast2 extends Toast {
    /**
     * Set only by setView; null until a view has been supplied.
     */
    public TextView messageView;

    public CustomToast2(Context context) {
        super(context);
    }

    @Override
    public final void setText(CharSequence charSequence) {
        Preconditions.checkNotNullParameter(charSequence, "");
        TextView textView = this.messageView;
        Preconditions.checkNotNull(textView);
        textView.setText(charSequence);
    }

    @Override
    public void setView(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        super.setView(view);
        // super.setView has already taken effect, so if the lookup throws, the toast keeps the new
        // view but messageView is not updated.
        this.messageView = CustomToast2.TextViewFinder.findTextView(view);
    }

    public static final class TextViewFinder {
        public static TextView findTextView(View view) {
            if (view instanceof TextView) {
                return (TextView) view;
            }
            // findViewById also checks the view itself and all its descendants, and the lookup is
            // repeated below to fetch it.
            if (view.findViewById(android.R.id.message) instanceof TextView) {
                View viewFindViewById = view.findViewById(android.R.id.message);
                Preconditions.checkNotNull(viewFindViewById, StringDecoder.decode("", ""));
                return (TextView) viewFindViewById;
            }
            if (view instanceof ViewGroup) {
                TextView textViewFindTextViewIn = findTextViewIn((ViewGroup) view);
                if (textViewFindTextViewIn != null) {
                    return textViewFindTextViewIn;
                }
            }
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        /**
         * Pre-order depth-first search in child index order. Any TextView subclass, such as
         * Button, counts. Returns null when the subtree has none.
         */
        public static TextView findTextViewIn(ViewGroup viewGroup) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof TextView) {
                    return (TextView) childAt;
                }
                if (childAt instanceof ViewGroup) {
                    TextView textViewFindTextViewIn = findTextViewIn((ViewGroup) childAt);
                    if (textViewFindTextViewIn != null) {
                        return textViewFindTextViewIn;
                    }
                }
            }
            return null;
        }
    }
}
