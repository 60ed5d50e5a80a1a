package unnamed;

/** A Glide module found by class name (see Fa0). */
public interface ManifestGlideModule extends com.bumptech.glide.module.GlideModule {
}
