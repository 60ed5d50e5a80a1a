/*
 * A SwitchCompat that looks up two declared SwitchCompat methods by reflection when built, one
 * with no parameters and one taking a float, and calls them after setting the checked state. If a
 * lookup throws, the exception is printed and the field stays null, and setCheckedWithAnimation
 * then only sets the checked state.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class SwitchCompatFix extends SwitchCompat {
    public Method refreshMethod = null;
    public Method setThumbPositionMethod = null;

    public SwitchCompatFix(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            this.refreshMethod = SwitchCompat.class.getDeclaredMethod(StringDecoder.decode("", ""));
            this.setThumbPositionMethod = SwitchCompat.class.getDeclaredMethod(StringDecoder.decode("", ""), Float.TYPE);
            this.refreshMethod.setAccessible(true);
            this.setThumbPositionMethod.setAccessible(true);
        } catch (InflateException | NullPointerException | SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setCheckedWithAnimation(boolean z) {
        super.setChecked(z);
        try {
            // The checked state becomes the float argument: checked gives 1.0, unchecked 0.0.
            int isChecked = isChecked() ? 1 : 0;
            if (this.refreshMethod != null && this.setThumbPositionMethod != null) {
                // The no-argument method runs first, then the float one.
                this.refreshMethod.invoke(this);
                this.setThumbPositionMethod.invoke(this, Float.valueOf(isChecked));
            }
        } catch (IllegalAccessException | SecurityException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
