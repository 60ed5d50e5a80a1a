/*
 * Declares three operations: a notch helper applies a cutout display mode to an activity, reports
 * whether it has a notch, and delivers notch details to a callback. It also provides shared tools
 * for working with those results. NotchInfo records whether the screen has a cutout and the cutout
 * rectangles. It derives a top inset from the tallest rectangle. It also converts itself to a JSON
 * string that JsonParser can rebuild, so a result can be stored as text. The static padding
 * helpers apply such a result to a view's top padding and keep the left, right and bottom padding
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface NotchHelper {
    void applyNotchMode(final Activity activity);

    boolean hasNotch(final Activity activity);

    void requestNotchInfo(final Activity activity, final NotchCompat.Callback notchResultListener);

    /** Moves a page's content below the screen's cutout: its top padding becomes the cutout's height (none without one). */
    static void applyNotchPadding(android.view.View view, NotchInfo info) {
        if (view == null) {
            return;
        }
        // A false hasNotch gives zero padding even when rectangles are present. So does a null
        // info.
        int top = info != null && info.hasNotch ? info.getNotchHeight() : 0;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The same for each of a page's top views. */
    static void applyNotchPadding(java.util.List<? extends android.view.View> views, NotchInfo info) {
        if (views == null) {
            return;
        }
        for (android.view.View view : views) {
            applyNotchPadding(view, info);
        }
    }

    public static final class NotchInfo {
        public boolean hasNotch;
        /**
         * Null when no rectangle data was supplied, which the code treats the same as an empty
         * list.
         */
        public List<Rect> notchRects;

        /**
         * Takes the height of each rectangle, not its bottom edge. For example, rectangles
         * (0,0,100,80) and (200,10,300,60) have heights 80 and 50, giving 80. A null or empty list
         * gives 0.
         */
        public final int getMaxNotchHeight() {
            int result = 0;

            final List<Rect> list = notchRects;
            if (list != null) {
                Iterator<Rect> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final Rect next = iterator.next();
                    result = Math.max(result, next.height());
                }
            }
            return result;
        }

        /** The height the screen's top bars move down by: the tallest cutout. */
        public final int getNotchHeight() {
            return getMaxNotchHeight();
        }

        @Override
        public final String toString() {
            // Produces an object of the form
            // {"hasNotch":...,"notchRects":[{"left","top","right","bottom"},...]}, which
            // parseFromJson reads back.
            final JSONObject obj = new JSONObject();
            try {
                obj.put("hasNotch", this.hasNotch);
                final JSONArray jSONArray = new JSONArray();
                List<Rect> list = this.notchRects;
                // A null or empty list still writes an empty array, so the key is always present.
                if (list != null) {
                    if (!list.isEmpty()) {
                        list = this.notchRects;

                        Iterator<Rect> iterator = list.iterator();

                        while (iterator.hasNext()) {
                            final Rect next = iterator.next();
                            final JSONObject obj2 = new JSONObject();
                            obj2.put("left", next.left);
                            obj2.put("top", next.top);
                            obj2.put("right", next.right);
                            obj2.put("bottom", next.bottom);
                            jSONArray.put(obj2);
                        }
                    }
                }
                obj.put("notchRects", jSONArray);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            final String string = obj.toString();
            return string;
        }

        public static final class JsonParser {
            public static NotchInfo parseFromJson(final String s) {
                // Null or empty text yields null rather than an empty NotchInfo.
                if (TextUtils.isEmpty(s)) {
                    return null;
                }
                final NotchInfo notchInfo = new NotchInfo();
                try {
                    final JSONObject obj = new JSONObject(s);
                    final JSONArray optJSONArray = obj.optJSONArray("notchRects");
                    // If the key is absent, notchRects stays null. Missing coordinates read as 0.
                    if (optJSONArray != null) {
                        final ArrayList notchRects = new ArrayList();
                        for (int i = 0, length = optJSONArray.length(); i < length; ++i) {
                            final JSONObject jSONObject = optJSONArray.getJSONObject(i);
                            final Rect rect = new Rect();
                            rect.left = jSONObject.optInt("left");
                            rect.top = jSONObject.optInt("top");
                            rect.right = jSONObject.optInt("right");
                            rect.bottom = jSONObject.optInt("bottom");
                            notchRects.add(rect);
                        }
                        notchInfo.notchRects = notchRects;
                    }
                    // Defaults to false when the key is absent.
                    notchInfo.hasNotch = obj.optBoolean("hasNotch");
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                return notchInfo;
            }
        }
    }

    public interface NotchResultListener {
        void onResult(final NotchInfo notchInfo);
    }


    /** Pads the view's top by the notch height, when the screen has one (the portrait unlock page's status bar space). */
    static void applyPadding(android.view.View view, NotchInfo notchInfo) {
        // The padding work is done by ViewOffsetUtils, not by the applyNotchPadding helpers above.
        ViewOffsetUtils.INSTANCE.applyTopPadding(view, notchInfo);
    }
}
