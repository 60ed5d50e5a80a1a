/*
 * Click handler that updates a date picker's enabled state, toggles a control, then calls the
 * picker's follow-up methods in a fixed order.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.d picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.d dVar) {
        this.picker = dVar;
    }

    @Override
    public final void onClick(View view) {
        this.picker.U0.setEnabled(this.picker.w0().B());
        this.picker.S0.toggle();
        com.google.android.material.datepicker.d dVar = this.picker;
        dVar.B0(dVar.S0);
        this.picker.z0();
    }
}
