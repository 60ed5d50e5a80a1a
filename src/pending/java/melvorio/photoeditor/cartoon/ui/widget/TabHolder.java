/*
 * Keeps a tab callback in a final field that the constructor sets once.
 */
package melvorio.photoeditor.cartoon.ui.widget;

public final class TabHolder {
    public final CustomTabLayout.TabEntry.TabCallback listener;

    public TabHolder(TargetHolder targetHolder, CustomTabLayout.TabEntry.TabCallback listener) {
        this.listener = listener;
    }
}
