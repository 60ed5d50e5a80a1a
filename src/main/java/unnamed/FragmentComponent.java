package unnamed;

/** Injects the cartoon crop fragment (see HiltComponents). */
public interface FragmentComponent {
    void inject(CartoonCropFragment fragment);
}
