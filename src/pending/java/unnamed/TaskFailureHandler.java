/*
 * When a task fails, stores the value given at construction into the holder's lastLogTime.
 */
package unnamed;

/**
 * A handler for task failures.
 */
public final class TaskFailureHandler implements FailureCallback {
  public final MeasurementApiLogger holder;
  public final long value;

  public TaskFailureHandler(MeasurementApiLogger holder, long value) {
    this.holder = holder;
    this.value = value;
  }

  @Override
  public final void onFailure(Exception exception) {
    holder.lastLogTime.set(value);
  }
}
