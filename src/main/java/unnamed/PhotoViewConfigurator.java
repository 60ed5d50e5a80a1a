/*
 * Callback that applies settings to a PhotoView instance passed to it.
 */
package unnamed;

import com.github.chrisbanes.photoview.PhotoView;

public interface PhotoViewConfigurator {
    void configure(PhotoView photoView);
}
