package unnamed;

public final class AnimationEndListener implements KeyframeAnimation.UpdateListener {
    public final ContentLayer host;

    public AnimationEndListener(ContentLayer contentLayer) {
        host = contentLayer;
    }

    @Override
    public final void onUpdate() {
        ContentLayer host = this.host;
        boolean complete = host.visibilityAnimation.getFloatValue() == 1.0f;
        if (complete != host.visible) {
            host.visible = complete;
            host.drawable.invalidateSelf();
        }
    }
}
