package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Objects;

public final class BundleSpanParser implements ValueFunction, ListenerGroup.PairAction, ListenerQueue.Action {

  public final int kind;

  public BundleSpanParser(int kind) {
    this.kind = kind;
  }

  public BundleSpanParser(int i, long timeUs, AnalyticsObserver.EventTime eventTime) {
    this.kind = 1;
  }

  public BundleSpanParser(AnalyticsObserver.EventTime eventTime) {
    this.kind = 2;
  }

  public static int checkMode(int transitionMode) {
    if (transitionMode != 1) {
      if (transitionMode != 2) {
        if (transitionMode != 3) {
          if (transitionMode == 4) {
            return 4;
          }
          throw null;
        }
        return 3;
      }
      return 2;
    }
    return 1;
  }

  public static StringBuilder concat(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix);
  }

  public static void checkNonZero(int i) {
    if (i == 0) {
      NullPointerException e = new NullPointerException();
      NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
      throw e;
    }
  }

  @Override
  public final void accept(Object context, Object reason) {
    ((ProgressCallback) context).onFinished();
  }

  @Override
  public final Object apply(Object bundle) {
    Bundle unpackedData = (Bundle) bundle;
    Caption.Builder builder = new Caption.Builder();
    CharSequence text = unpackedData.getCharSequence(Caption.TEXT);
    if (text != null) {
      builder.text = text;
      ArrayList parcelableArrayList = unpackedData.getParcelableArrayList(Caption.SPANS);
      if (parcelableArrayList != null) {
        Spannable spannable = SpannableString.valueOf(text);
        for (Bundle bundle2 : (ArrayList<Bundle>) parcelableArrayList) {
          int start = bundle2.getInt(SpanKeys.START);
          int end = bundle2.getInt(SpanKeys.END);
          int flags = bundle2.getInt(SpanKeys.FLAGS);
          int type = bundle2.getInt(SpanKeys.TYPE, -1);
          Bundle bundle3 = bundle2.getBundle(SpanKeys.DATA);

          if (type != 1) {
            if (type != 2) {
              if (type == 3) {
                spannable.setSpan(new StrikeSpan(), start, end, flags);
              }
            } else {
              bundle3.getClass();
              spannable.setSpan(new ColorSpan(bundle3.getInt(ColorSpan.KEY_RED),
                  bundle3.getInt(ColorSpan.KEY_GREEN), bundle3.getInt(ColorSpan.KEY_BLUE)), start, end, flags);
            }
          } else {
            bundle3.getClass();
            spannable.setSpan(new IndexedKey(Objects.requireNonNull(bundle3.getString(IndexedKey.keyIndexZero)), bundle3.getInt(IndexedKey.keyIndexOne)), start, end, flags);
          }
        }
        builder.text = spannable;
      }
    }
    Layout.Alignment alignment = (Layout.Alignment) unpackedData.getSerializable(Caption.ALIGNMENT);
    if (alignment != null) {
      builder.textAlignment = alignment;
    }
    Layout.Alignment lineAlignment = (Layout.Alignment) unpackedData.getSerializable(Caption.LINE_ALIGNMENT);
    if (lineAlignment != null) {
      builder.multiRowAlignment = lineAlignment;
    }
    Bitmap bitmap = (Bitmap) unpackedData.getParcelable(Caption.BITMAP);
    if (bitmap != null) {
      builder.bitmap = bitmap;
    } else {
      byte[] byteArray = unpackedData.getByteArray(Caption.BITMAP_BYTES);
      if (byteArray != null) {
        builder.bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
      }
    }
    if (unpackedData.containsKey(Caption.TEXT_SIZE) && unpackedData.containsKey(Caption.TEXT_SIZE_UNIT)) {
      float textSize = unpackedData.getFloat(Caption.TEXT_SIZE);
      int textSizeUnit = unpackedData.getInt(Caption.TEXT_SIZE_UNIT);
      builder.textSize = textSize;
      builder.textSizeType = textSizeUnit;
    }
    if (unpackedData.containsKey(Caption.TEXT_COLOR)) {
      builder.textColor = unpackedData.getInt(Caption.TEXT_COLOR);
    }
    if (unpackedData.containsKey(Caption.SHADOW_RADIUS)) {
      builder.shadowRadius = unpackedData.getFloat(Caption.SHADOW_RADIUS);
    }
    if (unpackedData.containsKey(Caption.SHADOW_COLOR)) {
      builder.shadowColor = unpackedData.getInt(Caption.SHADOW_COLOR);
    }
    if (unpackedData.containsKey(Caption.BG_COLOR) && unpackedData.containsKey(Caption.BG_SIZE)) {
      float bgColor = unpackedData.getFloat(Caption.BG_COLOR);
      int bgSize = unpackedData.getInt(Caption.BG_SIZE);
      builder.bgLeft = bgColor;
      builder.bgRight = bgSize;
    }
    if (unpackedData.containsKey(Caption.LINE)) {
      builder.line = unpackedData.getFloat(Caption.LINE);
    }
    if (unpackedData.containsKey(Caption.LINE_TYPE)) {
      builder.lineType = unpackedData.getFloat(Caption.LINE_TYPE);
    }
    if (unpackedData.containsKey(Caption.LINE_ANCHOR)) {
      builder.lineAnchor = unpackedData.getInt(Caption.LINE_ANCHOR);
      builder.lineAnchorSet = true;
    }
    if (!unpackedData.getBoolean(Caption.POSITION_SET, false)) {
      builder.lineAnchorSet = false;
    }
    if (unpackedData.containsKey(Caption.POSITION)) {
      builder.position = unpackedData.getInt(Caption.POSITION);
    }
    if (unpackedData.containsKey(Caption.POSITION_ANCHOR)) {
      builder.size = unpackedData.getFloat(Caption.POSITION_ANCHOR);
    }
    return builder.build();
  }

  @Override
  public final void accept(Object visitor) {
    switch (this.kind) {
      case 1:
        ((AnalyticsObserver) visitor).getClass();
        return;
      default:
        ((AnalyticsObserver) visitor).getClass();
        return;
    }
  }
}
