/*
 * Declares the auto-size text operations an implementer provides, plus a shared flag for whether
 * the running SDK level is at least 27.
 */
package unnamed;

import android.os.Build;

public interface AutoSizeTextDelegate {

    @Deprecated
    boolean isApi27OrHigher = Build.VERSION.SDK_INT >= 27;

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
                                                     int autoSizeStepGranularity, int unit);

    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);

    int getAutoSizeStepGranularity();
}
