/*
 * Plain mutable holder for a title, a subtitle and five boolean flags, with no behavior.
 */
package unnamed;

public final class SettingsState {
    public String title;
    public String subtitle;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isChecked;
    public boolean isLoading;
    public boolean isSelected;
}
