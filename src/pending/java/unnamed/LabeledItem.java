/*
 * Defines items that expose a text label and also serve as render sinks.
 */
package unnamed;

public interface LabeledItem extends RenderSink {
    String getLabel();
}
