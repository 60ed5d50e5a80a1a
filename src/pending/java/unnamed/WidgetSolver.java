/*
 * Pins MATCH_PARENT widgets to their container in a constraint LinearSystem. On each axis where
 * the container is not WRAP_CONTENT and the widget is MATCH_PARENT, it creates solver variables
 * for the widget's two anchors on that axis, fixes them with equalities, and stores the resulting
 * position and size on the widget, marking that axis resolved with 2 in place of -1. hasFlag is a
 * separate bit-mask test.
 */
package unnamed;

public final class WidgetSolver {
    public static final boolean[] flags = new boolean[3];

    public static void applyMatchParentConstraints(WidgetContainer widgetContainer, LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        // Both axes start unresolved; an axis that fails its check below stays at -1.
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = widgetContainer.dimensionBehaviours;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (dimensionBehaviourArr[0] != dimensionBehaviour && constraintWidget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor constraintAnchor = constraintWidget.left;
            int i = constraintAnchor.position;
            int width = widgetContainer.getWidth();
            ConstraintAnchor constraintAnchor2 = constraintWidget.right;
            // The right anchor's position counts inward from the container width: width 400, left
            // 16 and right 24 give x 16, a right edge at 376 and width 360.
            int i2 = width - constraintAnchor2.position;
            constraintAnchor.solverVariable = linearSystem.createObjectVariable(constraintAnchor);
            constraintAnchor2.solverVariable = linearSystem.createObjectVariable(constraintAnchor2);
            linearSystem.addEquality(constraintAnchor.solverVariable, i);
            linearSystem.addEquality(constraintAnchor2.solverVariable, i2);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.x = i;
            int i3 = i2 - i;
            constraintWidget.width = i3;
            int i4 = constraintWidget.minWidth;
            // Width is floored at minWidth, so the stored width can exceed the span fixed by the
            // two equalities.
            if (i3 < i4) {
                constraintWidget.width = i4;
            }
        }
        if (widgetContainer.dimensionBehaviours[1] != dimensionBehaviour && constraintWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor constraintAnchor3 = constraintWidget.top;
            int i5 = constraintAnchor3.position;
            int height = widgetContainer.getHeight();
            ConstraintAnchor constraintAnchor4 = constraintWidget.bottom;
            int i6 = height - constraintAnchor4.position;
            constraintAnchor3.solverVariable = linearSystem.createObjectVariable(constraintAnchor3);
            constraintAnchor4.solverVariable = linearSystem.createObjectVariable(constraintAnchor4);
            linearSystem.addEquality(constraintAnchor3.solverVariable, i5);
            linearSystem.addEquality(constraintAnchor4.solverVariable, i6);
            // The baseline is pinned at top + baselineDistance when a baseline distance exists or
            // visibility is 8; otherwise it gets no variable.
            if (constraintWidget.baselineDistance > 0 || constraintWidget.visibility == 8) {
                ConstraintAnchor constraintAnchor5 = constraintWidget.baseline;
                constraintAnchor5.solverVariable = linearSystem.createObjectVariable(constraintAnchor5);
                linearSystem.addEquality(constraintAnchor5.solverVariable, constraintWidget.baselineDistance + i5);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.y = i5;
            int i7 = i6 - i5;
            constraintWidget.height = i7;
            int i8 = constraintWidget.minHeight;
            // Height is floored at minHeight in the same way.
            if (i7 < i8) {
                constraintWidget.height = i8;
            }
        }
    }

    /**
     * True when every bit of the second mask is set in the first: hasFlag(6, 2) is true,
     * hasFlag(4, 6) is false, and a mask of 0 always passes.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
