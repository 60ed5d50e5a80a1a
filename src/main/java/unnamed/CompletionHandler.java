package unnamed;

/** Called with a job's cause (null when it completed normally) once it completes (kotlinx's CompletionHandler). */
public interface CompletionHandler extends Function1<Throwable, UnitValue> {
}
