/*
 * Measures constraint widgets through a ConstraintLayout measurer and re-solves a container at a
 * given size. measure fills one shared Measure object from a widget, hands it to the measurer, and
 * copies the measured size and baseline back; solveLayout sets a container's size and runs the
 * solve on the container given to the constructor; collectVariableWidgets gathers the children
 * whose size depends on constraints. Because currentMeasure is reused, its values hold only until
 * the next measure call.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    /**
     * Refilled by collectVariableWidgets on every call, never appended to across calls.
     */
    public final ArrayList<ConstraintWidget> variableWidgets = new ArrayList<>();
    public final Measure currentMeasure = new Measure();
    public final ConstraintWidgetContainer container;

    public static final class Measure {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean needsSolverPass;
        public int measureStrategy;
    }

    /**
     * measure casts any Measurer to ConstraintLayout.b, so other implementations throw
     * ClassCastException.
     */
    public interface Measurer {
    }

    public ConstraintMeasurer(ConstraintWidgetContainer constraintWidgetContainer) {
        this.container = constraintWidgetContainer;
    }

    public final boolean measure(int strategy, Measurer measurer, ConstraintWidget constraintWidget) {
        ConstraintWidget.DimensionBehaviour[] behaviors = constraintWidget.U;
        Measure measure = this.currentMeasure;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = constraintWidget.getWidth();
        measure.verticalDimension = constraintWidget.getHeight();
        // needsSolverPass is cleared first so the returned flag reflects only what the measurer
        // sets during this call.
        measure.needsSolverPass = false;
        measure.measureStrategy = strategy;
        // An axis is ratio-sized only when it is MATCH_CONSTRAINT and Y_2 is positive; with t for
        // that axis equal to 4 it is reported to the measurer as FIXED, while the widget's own
        // behaviours in U stay unchanged.
        boolean horizontalMatch = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalRatio = horizontalMatch && constraintWidget.Y_2 > 0.0f;
        boolean verticalRatio = verticalMatch && constraintWidget.Y_2 > 0.0f;
        if (horizontalRatio && constraintWidget.t[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && constraintWidget.t[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        ((ConstraintLayout.b) measurer).b(constraintWidget, measure);
        constraintWidget.setWidth(measure.measuredWidth);
        constraintWidget.setHeight(measure.measuredHeight);
        constraintWidget.E = measure.measuredHasBaseline;
        constraintWidget.c0 = measure.measuredBaseline;
        // a positive baseline distance means the widget has a baseline
        constraintWidget.E = constraintWidget.c0 > 0;
        measure.measureStrategy = 0;
        return measure.needsSolverPass;
    }

    public final void solveLayout(ConstraintWidgetContainer constraintWidgetContainer, int pass, int width, int height) {
        int minWidth = constraintWidgetContainer.d0;
        int minHeight = constraintWidgetContainer.e0;
        constraintWidgetContainer.d0 = 0;
        constraintWidgetContainer.e0 = 0;
        constraintWidgetContainer.setWidth(width);
        constraintWidgetContainer.setHeight(height);
        // The saved d0 and e0 values are restored after resizing, with negatives clamped: -5
        // becomes 0 and 12 stays 12.
        if (minWidth < 0) {
            constraintWidgetContainer.d0 = 0;
        } else {
            constraintWidgetContainer.d0 = minWidth;
        }
        if (minHeight < 0) {
            constraintWidgetContainer.e0 = 0;
        } else {
            constraintWidgetContainer.e0 = minHeight;
        }
        // The pass value and R() go to the container held by this measurer, not to the argument,
        // unless the two are the same object.
        ConstraintWidgetContainer container = this.container;
        container.x0 = pass;
        container.R();
    }

    public final void collectVariableWidgets(ConstraintWidgetContainer constraintWidgetContainer) {
        ArrayList<ConstraintWidget> arrayList = this.variableWidgets;
        arrayList.clear();
        int size = constraintWidgetContainer.u0.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget constraintWidget = constraintWidgetContainer.u0.get(index);
            ConstraintWidget.DimensionBehaviour[] behaviors = constraintWidget.U;
            ConstraintWidget.DimensionBehaviour horizontal = behaviors[0];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // A widget that is MATCH_CONSTRAINT on both axes is still added once.
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                arrayList.add(constraintWidget);
            }
        }
        constraintWidgetContainer.w0.b = true;
    }
}
