/*
 * Callback that shares a swap-face result. When c() runs, it passes the first activity, a fixed
 * text, the second activity's resultPath value and the stored image path to
 * ErrorReporter.shareFileToPackage, then returns WL0.a.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

public final class SwapFaceResultCallback implements Function0Alias {
  public SwapFaceResultCallback(SwapFaceResultActivity activity, SwapFaceResultActivity resultActivity, String imagePath) {
    this.activity = activity;
    this.resultActivity = resultActivity;
    this.imagePath = imagePath;
  }
  public final SwapFaceResultActivity activity;
  public final SwapFaceResultActivity resultActivity;
  public final String imagePath;

  @Override
  public final Object c() {
    String tag = SwapFaceResultActivity.TAG;

    SwapFaceResultActivity swapFaceResultActivity = activity;
    String text = StringDecoder.c("", "");
    // resultPath is read and cast to String when c() runs, not when the callback is built, so the
    // value current at that moment is shared.
    ErrorReporter.shareFileToPackage(swapFaceResultActivity, text, (String) resultActivity.resultPath.getValue(), imagePath);
    return WL0.a;
  }
}
