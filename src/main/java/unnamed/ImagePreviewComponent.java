package unnamed;

/** Injects the image preview fragment (see HiltComponents). */
public interface ImagePreviewComponent {
    void inject(ImagePreviewFragment fragment);
}
