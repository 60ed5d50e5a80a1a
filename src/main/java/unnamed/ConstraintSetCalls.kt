package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

// The renamed ConstraintSet calls of the enhance panels, onto the served constraintlayout API.

/** Copies the constraints of [layout]'s children. */
fun ConstraintSet.e(layout: ConstraintLayout) = clone(layout)

/** Places [viewId] right before [nextId] in the row: its end meets the other's start. */
fun ConstraintSet.f(viewId: Int, nextId: Int) = connect(viewId, ConstraintSet.END, nextId, ConstraintSet.START)

/** Applies the constraints back to [layout]. */
fun ConstraintSet.b(layout: ConstraintLayout) = applyTo(layout)
