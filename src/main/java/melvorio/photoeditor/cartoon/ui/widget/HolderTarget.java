package melvorio.photoeditor.cartoon.ui.widget;

/** What a {@link TargetHolder} holds. */
public interface HolderTarget {
}
