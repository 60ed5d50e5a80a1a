package unnamed;

public final class OrientationTracker {
    /** Told the device rotation matrix and the roll angle. */
    public interface AngleListener {
        void onAngleChanged(float[] matrix, float angleRadians);
    }
}
