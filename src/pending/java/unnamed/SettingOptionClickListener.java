/*
 * Handles a tap in a settings dialog. It launches a background save job, checks secondOption and
 * unchecks firstOption, and closes the dialog. It then rewrites the subtitle of the second
 * settings row with string resource 2131886680 and redraws the list.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;

public final class SettingOptionClickListener implements View.OnClickListener {

	public final androidx.appcompat.app.d dialog;
	public final AppCompatRadioButton firstOption;
	public final AppCompatRadioButton secondOption;
	public final SettingActivity activity;

	public SettingOptionClickListener(SettingActivity activity, AppCompatRadioButton firstOption,
			AppCompatRadioButton secondOption, androidx.appcompat.app.d dialog) {
		super();
		this.activity = activity;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

		String tag = SettingActivity.TAG;
		// The save runs on the background dispatcher within a scope taken from the activity's
		// lifecycle, so the radio buttons and dialog update without waiting for it.
		CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this.activity), ViewFinder.backgroundDispatcher(), new SettingsSaveJob(2, null), 2);
		this.firstOption.setChecked(false);
		this.secondOption.setChecked(true);
		this.dialog.dismiss();

		BaseItemAdapter adapter = this.activity.settingsAdapter;
		if (adapter != null) {
			// Index 1 is the second row, so the adapter must hold at least two items or get
			// throws.
			SettingOption item = (SettingOption) adapter.items.get(1);
			if (item != null) {
				String string = this.activity.getString(2131886680);
				Preconditions.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
				item.subtitle = string;
			}
		}

		RecyclerView.Adapter<?> adapter2 = this.activity.settingsAdapter;
		if (adapter2 != null) {
			// notifyDataSetChanged redraws every row, so the new subtitle appears.
			adapter2.notifyDataSetChanged();
		}

	}

}
