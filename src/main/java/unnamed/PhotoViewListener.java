package unnamed;

/** A photo view's tap listener under the name the gallery preview implements: configured with the tapped view. */
public interface PhotoViewListener extends PhotoViewConfigurator {
}
