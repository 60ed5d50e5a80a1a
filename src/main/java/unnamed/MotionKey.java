/*
 * Abstract base for a keyed entry tied to one view. It holds the view id and type (-1 until set),
 * a constraint name and a map of ConstraintAttribute values. Subclasses list attributes, collect
 * values, parse XML attributes and clone.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MotionKey {
    public HashMap<String, androidx.constraintlayout.widget.ConstraintAttribute> constraints;
    public String constraintName = null;
    public int viewId = -1;
    public int viewType = -1;

    public abstract void addAttributes(HashSet<String> hashSet);

    public abstract void addValues(HashMap<String, ConstraintValue> hashMap);

    public void addIds(HashMap<String, Integer> hashMap) {
    }

    @Override
    public abstract MotionKey clone();

    /**
     * The constraints map is shared by reference, so later changes to it show in both objects.
     */
    public MotionKey copyFrom(MotionKey motionKey) {
        this.viewId = motionKey.viewId;
        this.viewType = motionKey.viewType;
        this.constraintName = motionKey.constraintName;
        this.constraints = motionKey.constraints;
        return this;
    }

    public abstract void parseAttributes(Context context, AttributeSet attributeSet);
}
