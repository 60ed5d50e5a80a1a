/*
 * Static wrappers around three platform calls that each exist only from API level 29, so callers
 * must check the SDK level before using any of them.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.view.WindowInsets;

public final class ViewApi {
	public static RenderNode createOffscreenShadowNode() {
		return new RenderNode("OffscreenLayer.shadow");
	}

	public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets insets) {
		return new WindowInsets.Builder(insets);
	}

	public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
		builder.setOffloadedPlayback(offloaded);
	}
}
