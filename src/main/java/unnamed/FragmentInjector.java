package unnamed;

/** Injects the fragments that own a dependency component (see HiltComponents). */
public interface FragmentInjector {
    void inject(ImageEnhanceSubNewFragment fragment);

    void injectImageTemplatesFragment(ImageTemplatesFragment fragment);
}
