/*
 * Zero-argument callback whose c() shares an image through AppUtils.shareFileToPackage, passing
 * the result activity as context, the activity's current imagePath and the path captured at
 * construction, then returns WL0.a.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

 public final class ShareTask implements Function0Alias {
  public final PortraitResultActivity resultActivity;
  public final PortraitResultActivity activity;
  public final String imagePath;
  public ShareTask(PortraitResultActivity resultActivity, PortraitResultActivity activity, String imagePath) {
      this.resultActivity = resultActivity;
      this.activity = activity;
      this.imagePath = imagePath;
  }
  @Override
  public final Object c() {
      String tag = PortraitResultActivity.TAG;
      AppUtils.shareFileToPackage(this.resultActivity, StringCodec.decode("", ""), this.activity.imagePath, this.imagePath);
      return WL0.a;
  }
}
