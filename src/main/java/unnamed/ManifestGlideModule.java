package unnamed;

/** A Glide module found by class name (see GlideModuleParser). */
public interface ManifestGlideModule extends com.bumptech.glide.module.GlideModule {
}
