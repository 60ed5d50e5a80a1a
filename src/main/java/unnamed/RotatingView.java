package unnamed;

public final class RotatingView {
    /** The view and the angles a touch drag sets: pitch and yaw with their rotation matrices. */
    public static class RotationRenderer {
        public final android.view.View view;
        public float pitch;
        public float yaw;
        public final float[] pitchMatrix = new float[16];
        public final float[] yawMatrix = new float[16];

        public RotationRenderer(android.view.View view) {
            this.view = view;
        }
    }
}
