/*
 * Attaches an Effect at a given time and later detaches at a time.
 */
package unnamed;

public interface RenderSink {
    Effect attach(long time, jI0 block, ContextBuilder contextBuilder);

    void detach(long time, ClickHandler2 clickHandler2);
}
