package unnamed;

/** A ratio chosen on the crop page sets the crop frame's ratio. */
public final class ThumbnailSelectionListener implements SelectionListener {
    public final CartoonCropFragment fragment;

    public ThumbnailSelectionListener(CartoonCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Integer position) {
        CropLayoutHolder binding = fragment.binding;
        if (binding != null) {
            binding.cropView.setCropRate(fragment.getAdapter().selectedRatio());
        }
    }
}
