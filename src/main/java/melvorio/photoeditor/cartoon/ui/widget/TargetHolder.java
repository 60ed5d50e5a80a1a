/*
 * Holds one HolderTarget in a final field, next to an observer interface that receives the holder,
 * and two empty nested types.
 */
package melvorio.photoeditor.cartoon.ui.widget;

public final class TargetHolder {
    public final HolderTarget target;

    public TargetHolder(HolderTarget target) {
        this.target = target;
    }

    public static interface Observer {
        public void onChanged(TargetHolder holder);
    }

    public static abstract class AbstractCallback {
    }

    public static class Marker {
    }
}
