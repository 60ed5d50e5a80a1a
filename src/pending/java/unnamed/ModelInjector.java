/*
 * Fills fields of editor fragments with objects taken from one provider inside the ProviderHolder,
 * while the dependency config comes from the ActivityGraph. Each inject method calls
 * source.provider.get() once per call, and most assign the result to a field on the target. Which
 * object get() returns, shared or new, depends on that provider.
 */
package unnamed;

public final class ModelInjector extends FragmentInjector {
   public final ProviderHolder source;
   public final ActivityGraph provider;

   public ModelInjector(ProviderHolder source, ActivityGraph provider) {
      this.source = source;
      this.provider = provider;
   }

   @Override
   public final ViewModelFactories.Dependencies getConfig() {
      // Config is not cached here; each call asks the ActivityGraph again.
      return this.provider.getDependencies();
   }

   @Override
   public final void injectExclusionMode(ExclusionMode target) {
      PreviewBitmapCache cache = this.source.provider.get();
   }

   @Override
   public final void injectImageTemplatesFragment(ImageTemplatesFragment target) {
      target.saveHelper = this.source.provider.get();
   }

   @Override
   public final void injectImageTemplatesEditorFragment(ImageTemplatesEditorFragment target) {
      PreviewBitmapCache cache = this.source.provider.get();
   }

   @Override
   public final void injectOutlineImageFragment(OutlineImageFragment target) {
      target.sourceHolder = this.source.provider.get();
   }

   @Override
   public final void injectAiCartoonFragment(AiCartoonFragment target) {
      target.sourceHolder = this.source.provider.get();
   }

   @Override
   public final void injectCartoonCropFragment(CartoonCropFragment target) {
      target.viewModel = this.source.provider.get();
   }

   @Override
   public final void injectChangeBgFragment2(ChangeBgFragment2 target) {
      PreviewBitmapCache cache = this.source.provider.get();
   }

   @Override
   public final void injectImageEnhanceSubNewFragment(ImageEnhanceSubNewFragment target) {
      target.binding = this.source.provider.get();
   }

   @Override
   public final void injectImageEnhanceNewFragment(ImageEnhanceNewFragment target) {
      target.imageData = this.source.provider.get();
   }

   @Override
   public final void injectImageAdjustFragment(ImageAdjustFragment target) {
      target.imageSource = this.source.provider.get();
   }

   @Override
   public final void injectEditFragment(EditFragment target) {
      target.editorModel = this.source.provider.get();
   }

   @Override
   public final void injectChangeBgFragment3(ChangeBgFragment3 target) {
      target.sourceHolder = this.source.provider.get();
   }

   @Override
   public final void injectImagePreviewFragment(ImagePreviewFragment target) {
      target.controller = this.source.provider.get();
   }

   @Override
   public final void injectImageNeonFragment(ImageNeonFragment target) {
      target.imageData = this.source.provider.get();
   }

   @Override
   public final void injectChangeBgFragment(ChangeBgFragment target) {
      PreviewBitmapCache cache = this.source.provider.get();
   }
}
