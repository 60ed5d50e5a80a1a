package unnamed;

/** Once the crop page's view is laid out: the photo goes into the crop view with the chosen ratio. */
public final class FragmentRunnable implements Runnable {
    public final CartoonCropFragment fragment;
    public final int kind;

    public FragmentRunnable(CartoonCropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        CropLayoutHolder binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.cropView.setBitmap(fragment.bitmap);
        binding.cropView.refresh();
        binding.cropView.setCropRate(fragment.getAdapter().selectedRatio());
    }
}
