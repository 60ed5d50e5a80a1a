package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The adjust page's colour buttons (kind 2): the tapped colour becomes the tab's colour, the buttons and
 * the seek bar show it and the photo is drawn with it. The language page's confirm button (kind 3): the
 * language picked in the list is stored, the app takes its locale, the page closes and the screen below
 * is drawn again in that language.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ColorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2 && this.target instanceof AdjustFragment) {
            AdjustFragment page = (AdjustFragment) this.target;
            int index = (Integer) view.getTag();
            if (page.editMode == 1) {
                page.currentParams.startId = AdjustFragment.colorValues[index];
            } else if (page.editMode == 0) {
                page.currentParams.endId = AdjustFragment.toneValues[index];
            }
            page.updateColorButtons();
            page.updateSeekBars();
            ViewUtils.setVisible(page.tabBar, page.filterView != null && !page.filterView.isIdle() && !page.hasChanges);
            BasePhotoEditFragment.applyFilterParams(page, page.currentParams);
            return;
        }
        if (this.kind != 3 || !(this.target instanceof OptionListFragment)) {
            return;
        }
        OptionListFragment page = (OptionListFragment) this.target;
        int index = page.selectedIndex;
        if (!page.K() || index < 0 || index >= LanguageUtils.SUPPORTED_LANGUAGES.size()) {
            return;
        }
        FragmentActivity activity = page.h0();
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LanguageUtils.LoadLanguageTask(index, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        LanguageUtils.setAppLocale(activity, index);
        DialogLauncher.removeFragmentByClass(activity, OptionListFragment.class);
        activity.recreate();
    }
}
