/*
 * Listens to a ViewPager2 of face-swap pages and keeps the shared SwapFaceLayoutView's scroll
 * state and page index current. While the pager settles on a different page, it calls the
 * swap-face fragment's updateUiState(0) once if an unlock is in progress. On each selection it
 * stores the chosen item's source and target in the activity and its view model and passes the
 * previous position to the analytics tracker. It then either posts a delayed task with the already
 * cached video file or starts a background job to cache it. pageIndex is written last, so
 * onPageScrolled compares against the most recently selected page.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;
import melvorio.photoeditor.cartoon.ui.widget.SwapFaceLayoutView;
import melvorio.photoeditor.cartoon.viewmodel.CacheVideoViewModel;

public final class SwapFacePageChangeCallback extends ViewPager2.OnPageChangeCallback {
	public final SwapFaceLayoutView swapFaceView;
	public final Context context;

	public SwapFacePageChangeCallback(final SwapFaceLayoutView swapFaceView, final Context context) {
		this.swapFaceView = swapFaceView;
		this.context = context;
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
		super.onPageScrollStateChanged(state);
		// The field named lastPosition receives the scroll state (idle, dragging or settling), not
		// a page position. onPageScrolled reads it back.
		this.swapFaceView.lastPosition = state;
	}

	@Override
	public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		// Settling (state 2) towards a page other than the current one
		if (this.swapFaceView.lastPosition == 2 && position != this.swapFaceView.pageIndex) {
			StringDecoder.decode("", "");
			// The fragment is looked up by class from the hosting activity. The context must be a
			// SwapFaceActivity, or the cast throws ClassCastException. A fragment of any other
			// type yields null, and nothing more happens.
			final androidx.fragment.app.d fragmentByClass = FragmentNavigator.findFragmentByClass(((SwapFaceActivity)this.context), SwapFaceFragment.class);
			SwapFaceFragment swapFaceFragment;
			if (fragmentByClass instanceof SwapFaceFragment) {
				swapFaceFragment = (SwapFaceFragment)fragmentByClass;
			}
			else {
				swapFaceFragment = null;
			}
			// isRetrying is set before updateUiState runs, so further scroll callbacks during the
			// same settle skip this block while the flag stays true.
			if (swapFaceFragment != null && swapFaceFragment.isUnlockInProgress && !swapFaceFragment.isRetrying) {
				Log.e(StringDecoder.decode("", ""), "onPageScrolled: position = " + position);
				swapFaceFragment.isRetrying = true;
				swapFaceFragment.updateUiState(0);
			}
		}
	}

	@Override
	public final void onPageSelected(final int i) {
		super.onPageSelected(i);
		final SwapFaceLayoutView swapFaceView = this.swapFaceView;
		final SwapFaceHolder swapFaceListener = swapFaceView.swapFaceListener;
		if (swapFaceListener != null) {
			final SwapFaceActivity swapFaceActivity = swapFaceListener.activity;
			// Even when the selection is swallowed here, pageIndex is still updated at the end of
			// the method.
			if (swapFaceActivity.enabled) {
				// A pending flag swallows this one selection
				swapFaceActivity.enabled = false;
			}
			else {
				Logger2.debug(StringDecoder.decode("", ""), "onPageSelected: " + i);
				// The old startMode is kept so that the tracker receives the position being left,
				// after startMode already holds the new page.
				final int previousMode = swapFaceActivity.startMode;
				swapFaceActivity.startMode = i;
				final ArrayList list = swapFaceActivity.pendingItems;
				// The modulo lets page indices run past the list length: with 5 items, page 12
				// maps to item 2. An empty list makes this divide by zero and throw
				// ArithmeticException.
				final FilterLayerItem filterLayerItem = (FilterLayerItem) list.get(i % list.size());
				swapFaceActivity.savedSource = filterLayerItem.label;
				swapFaceActivity.savedTarget = filterLayerItem.name;
				swapFaceActivity.getSwapFaceViewModel().updateSelection(swapFaceActivity.savedSource, swapFaceActivity.savedTarget);
				final Object lock = SwapFaceAnalytics.lock;
				SwapFaceAnalytics.Tracker.getInstance().trackPosition(previousMode);
				final CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
				final String fileName = filterLayerItem.fileName;
				final long durationMs = filterLayerItem.durationMs;
				cacheFiles.getClass();
				if (CloudStoreRepository.CacheFiles.isSwapVideoCached(durationMs, fileName)) {
					// The cached file is expected in the base directory's /.cache/swapFaceVideo
					// folder, under the item's file name.
					final File file = new File(PathUtils.join(AssetUrls.concat(AssetPaths.getBaseDir().concat("/.cache"), "/swapFaceVideo"), "/", filterLayerItem.fileName).toString());
					final View view = swapFaceActivity.viewPager;
					if (view != null) {
						// The task is posted on the pager with a 200 ms delay and only when the
						// pager exists. Without a pager, the cached file goes unused.
						view.postDelayed(new IndexedRunnable(1, swapFaceActivity, file), 200L);
					}
				}
				else {
					final CacheVideoViewModel cacheVideoViewModel = (CacheVideoViewModel)swapFaceActivity.cacheVideoViewModel.getValue();
					final int startMode = swapFaceActivity.startMode;
					// An empty file name starts no caching job. Otherwise the job runs on the IO
					// dispatcher in the view model's scope, receives the new startMode, and is
					// recorded in cacheMap under the file name.
					if (filterLayerItem.fileName.length() != 0) {
						final LaunchedJob job = Coroutines.launch(ComponentUtils.getViewModelScope(cacheVideoViewModel), CoroutineDispatchers.ioDispatcher, new CacheVideoJob(cacheVideoViewModel, filterLayerItem, startMode, null), 2);
						cacheVideoViewModel.cacheMap.put(filterLayerItem.fileName, job);
					}
				}
			}
		}
		// This runs even when no listener is attached or the selection was swallowed, so the
		// settle check in onPageScrolled always compares against the latest selected page.
		swapFaceView.pageIndex = i;
	}
}
