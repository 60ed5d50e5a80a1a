package unnamed;

/** Injects the neon fragment (see HiltComponents). */
public interface InjectionComponent {
    void inject(ImageNeonFragment fragment);
}
