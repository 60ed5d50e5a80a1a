/*
 * Static helper that forwards left, top, right and bottom bounds to RenderNode.setPosition.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodePositioner {
    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }
}
