/*
 * Holds the suspension state of PortraitViewModel.uploadDoubleSourceImage, whose body suspends at
 * six points; the fields are the slots available for values across those pauses. Resuming stores
 * the result, flags the label and calls the method again with this object.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel",
   f = "PortraitViewModel.kt",
   l = {214, 228, 238, 248, 260, 291},
   m = "uploadDoubleSourceImage"
)
public final class UploadDoubleSourceContinuation extends ContinuationImpl {
   public int label;
   public CoroutineScope2 scope;
   public StyleModel firstStyle;
   public StyleModel secondStyle;
   public String fileUrl;
   public String url1;
   public UploadProvider uploadProvider;
   public String L$6;
   public String L$7;
   public String L$8;
   public int I$0;
   public Object result;
   public final PortraitViewModel model;

   public UploadDoubleSourceContinuation(PortraitViewModel model, ContinuationImpl completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The scope and both styles are passed as null, so on resume the call has only this
      // continuation to go on.
      return PortraitViewModel.uploadDoubleSourceImage(this.model, (CoroutineScope2)null, (StyleModel)null, (StyleModel)null, this);
   }
}
