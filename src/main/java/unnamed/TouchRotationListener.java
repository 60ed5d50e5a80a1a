package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener
    implements View.OnTouchListener, OrientationTracker.AngleListener {
  public final PointF lastTouchPoint;
  public final PointF rotationAngles;
  public final RotatingView.RotationRenderer renderer;
  public final float scrollSensitivity;
  public final GestureDetector gestureDetector;
  public volatile float currentAngle;

  /**
   * @param context  The context used to create the GestureDetector.
   * @param renderer The renderer that needs to update its rotation.
   */
  public TouchRotationListener(Context context, RotatingView.RotationRenderer renderer) {
    lastTouchPoint = new PointF();
    rotationAngles = new PointF();
    this.renderer = renderer;
    scrollSensitivity = 25f; // Adjust for more or less sensitivity
    gestureDetector = new GestureDetector(context, this);

    this.currentAngle = (float) Math.PI;
  }

  // Called when the orientation angle changes
  @Override
  public void onAngleChanged(float[] matrix, float angleRadians) {
    this.currentAngle = -angleRadians;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    lastTouchPoint.set(e.getX(), e.getY());
    return true; // Must return true to receive onScroll events
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Calculate the change in screen coordinates
    float dx = (e2.getX() - lastTouchPoint.x) / scrollSensitivity;
    float dy = (e2.getY() - lastTouchPoint.y) / scrollSensitivity;

    lastTouchPoint.set(e2.getX(), e2.getY());

    // Rotate the movement by the current angle
    double angle = currentAngle;
    float cosAngle = (float) Math.cos(angle);
    float sinAngle = (float) Math.sin(angle);

    float deltaX = dx * cosAngle - dy * sinAngle;
    float deltaZ = dx * sinAngle + dy * cosAngle;

    // Apply the delta to yaw (x) and pitch (y)
    rotationAngles.x -= deltaX;

    rotationAngles.y = rotationAngles.y + deltaZ;

    // Keep pitch bounded so you don't rotate completely backwards
    rotationAngles.y = Math.max(-45f, Math.min(45f, rotationAngles.y));

    synchronized (renderer) {
      renderer.pitch = rotationAngles.y;
      float pitchRad = (float) Math.cos(renderer.yaw);
      float yawRad = (float) Math.sin(renderer.yaw);
      Matrix.setRotateM(renderer.pitchMatrix, 0, -renderer.pitch, pitchRad, yawRad, 0.0f);
      Matrix.setRotateM(renderer.yawMatrix, 0, -rotationAngles.x, 0.0F, 1.0F, 0.0F);
    }

    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return renderer.view.performClick();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}
