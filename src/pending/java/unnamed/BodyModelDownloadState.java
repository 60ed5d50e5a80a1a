/*
 * Holds the suspended state of LoadModelUtils.downloadBodyModels and resumes that call when the
 * awaited work completes.
 */
package unnamed;

@DebugMetadata(
    c = "melvorio.photoeditor.cartoon.utils.LoadModelUtils",
    f = "LoadModelUtils.kt",
    l = {113},
    m = "downloadBodyModels"
)
public final class BodyModelDownloadState extends ContinuationImpl {
  public Object result;
  public int label;
  public final LoadModelUtils loader;

  public BodyModelDownloadState(LoadModelUtils loader, ContinuationImpl continuation) {
    super(continuation);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, then re-enters downloadBodyModels with this object as the
    // continuation and null for the other arguments.
    this.label |= Integer.MIN_VALUE;
    return LoadModelUtils.downloadBodyModels(this.loader, null, null, this);
  }
}
