/*
 * A ConstraintWidget that keeps an ordered list of child widgets, emptying it together with the
 * base state and passing each frame to every child after handling it itself.
 */
package unnamed;

import java.util.ArrayList;

public class NodeContainer extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void clearChildren() {
        this.children.clear();
        super.clearChildren();
    }

    @Override
    public final void dispatchFrame(ResultBinding frame) {
        super.dispatchFrame(frame);
        // The size is read once, so children added during dispatch are not visited in this pass.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).dispatchFrame(frame);
        }
    }

    public void refreshChildren() {
        if (this.children == null) {
            return;
        }
        int length = this.children.size();
        for (int i = 0; i < length; i++) {
            ConstraintWidget widget = this.children.get(i);
            // Only children that are themselves NodeContainers are visited, recursing through
            // nested containers; other widgets are skipped.
            if (widget instanceof NodeContainer) {
                ((NodeContainer)widget).refreshChildren();
            }
        }
    }
}
