/*
 * Declares a single-method factory that builds a Renderable from a drawable host, a scene
 * composition and a content layer.
 */
package unnamed;

public interface SegmentFactory {
  Renderable create(DrawableHost drawableHost, SceneComposition composition, ContentLayer layer);
}
