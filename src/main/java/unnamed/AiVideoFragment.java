/*
 * Shows a list of items, each with a thumbnail, date, title and a status panel with a live
 * countdown, and opens the video screen from its top bar. onCreateView builds the binding, and
 * onViewCreated depends on it: it rebinds the top bar and filter panel, starts LoadVideosAction
 * and ObserveStateAction through CoroutineLauncher, and wires the adapter, layout manager and
 * click listeners. The view model is shared through stores obtained from h0(), and Z and Y start
 * and cancel that view model's countdown timer. AiVideoAdapter redraws a row in full from its
 * status, or in part from payloads that refresh the countdown, the expiry time or the expired
 * state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

public final class AiVideoFragment extends CommonFragment implements View.OnClickListener {

    public static final String screenName = StringDecoder.decode("", "");
    /**
     * Set only in onCreateView; every later method that reads it throws through Preconditions if
     * it is still null.
     */
    public FragmentAiVideoBinding binding;
    /**
     * Both are rebuilt in onViewCreated from the child bindings held by binding; onClick reads the
     * title view from topBarBinding.
     */
    public TopBarBinding topBarBinding;
    public FilterPanelBinding listBinding;
    public ImageMessageDialog callback;

    public final ViewModelLazy viewModelLazy;
    /**
     * onViewCreated fetches the adapter several times and relies on getting one instance, because
     * the click ids and the listener must be set on the adapter the RecyclerView was given.
     */
    public final LazyValue adapterLazy =
            new LazyValue(new IntentExtraSupplier(this, 4));

    /**
     * ViewModelLazy calls the three producers only when the view model is first requested, so
     * building the fragment does not call h0().
     */
    public AiVideoFragment() {
        final class StoreProducer extends ArityLambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiVideoFragment.this.h0().getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiVideoFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        final class FactoryProducer extends ArityLambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiVideoFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        // View model shared with the hosting activity
        this.viewModelLazy = new ViewModelLazy<>(Reflection.a(AiVideoViewModel.class), new StoreProducer(),
                new FactoryProducer(), new ExtrasProducer());
    }

    /**
     * Looks up each required child in turn and sets missingId before each lookup, so the thrown
     * NullPointerException names the first view that is absent. For example, a layout without
     * R.id.yb passes the back button and top bar checks, then fails with the resource name of
     * R.id.yb.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                R.layout.db,
                container, false);
        int missingId = R.id.ec;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findViewById(
                R.id.ec,
                view);
        if (backButton != null) {
            missingId = R.id.xz;
            View topBarView = ViewFinder.findViewById(
                    R.id.xz, view);
            if (topBarView != null) {
                TopBarBinding topBar = TopBarBinding.bind(topBarView);
                missingId = R.id.yb;
                View filterPanelView = ViewFinder.findViewById(
                        R.id.yb, view);
                if (filterPanelView != null) {
                    FilterPanelBinding filterPanel = FilterPanelBinding.bind(filterPanelView);
                    missingId = R.id.a3v;
                    View contentView = ViewFinder.findViewById(
                            R.id.a3v, view);
                    if (contentView != null) {
                        missingId = R.id.a51;
                        CircularProgressView circularProgressView = (CircularProgressView) ViewFinder.findViewById(
                                R.id.a51,
                                view);
                        if (circularProgressView != null) {
                            missingId = R.id.ai7;
                            // This text view is only checked for presence; it is not kept in the
                            // binding.
                            if (((AppCompatTextView) ViewFinder.findViewById(
                                    R.id.ai7, view)) != null) {
                                this.binding = new FragmentAiVideoBinding((ConstraintLayout) view, backButton, topBar, filterPanel, contentView, circularProgressView);
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                Preconditions.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels any running timer and clears the field. Clearing it is what lets Z's null check pass
     * again, so the next Z starts a new timer instead of keeping a cancelled one.
     */
    @Override
    public final void Y() {
        this.Q = true;
        AiVideoViewModel viewModel = getViewModel();
        CountDownTimer countdownTimer = viewModel.countDownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        viewModel.countDownTimer = null;
    }

    /**
     * Creates and starts a CountdownTimerTask only when the view model holds none, so repeated
     * calls never stack timers on the shared view model.
     */
    @Override
    public final void Z() {
        this.Q = true;
        AiVideoViewModel viewModel = getViewModel();
        if (viewModel.countDownTimer == null) {
            CountdownTimerTask countdownTimerTask = new CountdownTimerTask(viewModel);
            viewModel.countDownTimer = countdownTimerTask;
            countdownTimerTask.start();
        }
    }

    /**
     * The order matters: the child bindings are rebuilt first, then the list is set up, and each
     * step reads the field that was just written. If any of them is null, the matching branch
     * throws through Preconditions.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentAiVideoBinding fragmentAiVideoBinding = this.binding;
        if (fragmentAiVideoBinding != null) {
            this.topBarBinding = TopBarBinding.bind((ConstraintLayout) fragmentAiVideoBinding.topBar.rootLayout);
            FragmentAiVideoBinding fragmentAiVideoBinding2 = this.binding;
            if (fragmentAiVideoBinding2 != null) {
                this.listBinding = FilterPanelBinding.bind(fragmentAiVideoBinding2.filterPanel.rootView);
                LifecycleOwner viewLifecycleOwner = G();
                StringDecoder.decode("", "");
                // Two separate launches on the same lifecycle scope, one loading and one
                // observing; each action gets this fragment.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, new LoadVideosAction(this, null), 3);
                LifecycleOwner viewLifecycleOwner2 = G();
                StringDecoder.decode("", "");
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner2), null, new ObserveStateAction(this, null), 3);
                FilterPanelBinding filterPanelBinding = this.listBinding;
                if (filterPanelBinding != null) {
                    filterPanelBinding.recyclerView.setAdapter(getAdapter());
                    FilterPanelBinding filterPanelBinding2 = this.listBinding;
                    if (filterPanelBinding2 != null) {
                        // Orientation 1 is vertical, not reversed.
                        filterPanelBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(j0(), 1, false));
                        FilterPanelBinding filterPanelBinding3 = this.listBinding;
                        if (filterPanelBinding3 != null) {
                            // With no item animator, payload-driven row refreshes redraw in place
                            // without change animations.
                            filterPanelBinding3.recyclerView.setItemAnimator(null);
                            FragmentAiVideoBinding fragmentAiVideoBinding3 = this.binding;
                            if (fragmentAiVideoBinding3 != null) {
                                TopBarBinding topBarBinding2 = this.topBarBinding;
                                if (topBarBinding2 != null) {
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) topBarBinding2.titleView;
                                    // The back button and the title text both route to onClick.
                                    ViewUtils.setClickListeners(this, fragmentAiVideoBinding3.backButton, appCompatTextView);
                                    // Clicks on these two child ids inside a row go to the
                                    // CallbackAdapter built around this fragment.
                                    getAdapter().addChildClickIds(R.id.hr, R.id.gu);
                                    getAdapter().childClickListener = new CallbackAdapter(this);
                                    return;
                                }
                                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    /**
     * targetId becomes the back button's id when that button was clicked, and the title's id
     * otherwise. Only a click that matches targetId opens the video screen, so the back button and
     * the title act alike, and a null view or any other view returns. Example: a title click
     * differs from the back id, so targetId takes the title id, the two match, and
     * openAiVideoActivity runs.
     */
    @Override
    public final void onClick(View view) {
        int targetId;
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        FragmentAiVideoBinding fragmentAiVideoBinding = this.binding;
        if (fragmentAiVideoBinding != null) {
            int id = fragmentAiVideoBinding.backButton.getId();
            if (clickedId == null || clickedId.intValue() != id) {
                TopBarBinding topBarBinding2 = this.topBarBinding;
                if (topBarBinding2 != null) {
                    targetId = ((AppCompatTextView) topBarBinding2.titleView).getId();
                } else {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                targetId = id;
            }
            if (clickedId == null || clickedId.intValue() != targetId) {
                return;
            }
            openAiVideoActivity();
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    /**
     * Needs the binding from onCreateView; if it runs earlier, the null check throws.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        FragmentAiVideoBinding fragmentAiVideoBinding = this.binding;
        if (fragmentAiVideoBinding != null) {
            ViewOffsetUtils.applyTopMargin(fragmentAiVideoBinding.contentView, notchInfo);
        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    public final AiVideoAdapter getAdapter() {
        return (AiVideoAdapter) this.adapterLazy.getValue();
    }

    public final AiVideoViewModel getViewModel() {
        return (AiVideoViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing when K() is false. When x() is an AiVideoUnlockActivity, it starts
     * AiVideoActivity with an explicit intent and finishes the current activity, and any exception
     * is printed and logged rather than thrown. In any other host it pops this fragment class
     * through FragmentNavigator.
     */
    public final void openAiVideoActivity() {
        if (!K()) {
            return;
        }
        if (x() instanceof AiVideoUnlockActivity) {
            FragmentActivity activity = x();
            AiVideoUnlockActivity aiVideoUnlockActivity = null;
            if (activity instanceof AiVideoUnlockActivity) {
                aiVideoUnlockActivity = (AiVideoUnlockActivity) activity;
            }
            if (aiVideoUnlockActivity != null) {
                aiVideoUnlockActivity.getMAppExitUtils().getClass();
                String tag = AiVideoUnlockActivity.TAG;
                System.currentTimeMillis();
                try {
                    Intent intent = new Intent();
                    intent.setClass(aiVideoUnlockActivity, AiVideoActivity.class);
                    aiVideoUnlockActivity.startActivity(intent);
                    // Finishing after startActivity takes the unlock screen off the back stack
                    // once the new screen is requested.
                    aiVideoUnlockActivity.finish();
                    AppLogger.log(tag, StringDecoder.decode("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.logConcat("Back to AiVideoActivity: ", e.getMessage(), tag);
                }
            }
        } else {
            FragmentNavigator.popFragmentByClass(h0(), AiVideoFragment.class);
        }
    }

    public final class AiVideoAdapter extends BaseItemAdapter {
        public final Context context;
        /**
         * Length in seconds of the countdown shown for status 0 and 1 rows; it drives both the
         * progress bar and the remaining-time text.
         */
        public final int countdownSeconds = 300;
        /**
         * 32400000 ms is 9 hours, added to completedTime to get the moment a finished item
         * expires.
         */
        public final int expiryMillis = 32400000;

        public AiVideoAdapter(Context context) {
            super(R.layout.gb, null);
            StringDecoder.decode("", "");
            this.context = context;
        }

        /**
         * Used when there are no payloads; performs a full bind.
         */
        @Override
        public final void convert(BaseViewHolder holder, Object item) {
            bindItem(holder, (ItemModel) item);
        }

        // Partial updates driven by payloads: countdown progress, expiry timer or expired state
        @Override
        public final void convert(BaseViewHolder holder, Object itemObject, List list) {
            ItemModel itemModel = (ItemModel) itemObject;
            Preconditions.checkNotNullParameter(holder, "holder");
            Preconditions.checkNotNullParameter(itemModel, "item");
            // An empty payload list means a full rebind. Otherwise each payload updates only its
            // own part of the row, and payloads that match none of the three are ignored.
            if (list.isEmpty()) {
                bindItem(holder, itemModel);
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Preconditions.areEqual(next, StringDecoder.decode("", ""))) {
                    // Only rows with status 0 or 1 count down. The elapsed time is whole seconds
                    // of now minus whole seconds of createdTime, and the result is floored at 0.
                    // Example: createdTime 1000 ms and now 121500 ms give 121 - 1 = 120 elapsed,
                    // so remaining = 300 - 120 = 180 and progress = (300 - 180) / 300 * 100 = 40.
                    if (ArrayUtils.asList(new Integer[]{0, 1}).contains(itemModel.status)) {
                        long createdTime = itemModel.createdTime;
                        long currentTimeMillis = System.currentTimeMillis();
                        itemModel.remainingSeconds = Math.max(0L, ((long) this.countdownSeconds) - ((currentTimeMillis / TimeUnit.SECONDS.toMillis(1)) - (createdTime / TimeUnit.SECONDS.toMillis(1))));
                        ((ProgressBar) holder.getView(R.id.a46)).setProgress((int) (((float) (((long) this.countdownSeconds) - itemModel.remainingSeconds)) / ((float) this.countdownSeconds) * 100.0f));
                        TextView countdownView = (AppCompatTextView) holder.getView(R.id.ais);
                        long remainingSeconds = itemModel.remainingSeconds;
                        Context context = this.context;
                        Preconditions.checkNotNullParameter(context, "context");
                        // The string resource is filled with whole minutes and leftover seconds;
                        // 180 seconds gives 3 and 0.
                        String countdownText = context.getString(2131886987, remainingSeconds / 60, remainingSeconds % 60);
                        Preconditions.checkNotNullExpressionValue(countdownText, StringDecoder.decode("", ""));
                        countdownView.setText(countdownText);
                    }
                } else if (Preconditions.areEqual(next, StringDecoder.decode("", ""))) {
                    ((AppCompatTextView) holder.getView(R.id.adl)).setText(formatDuration(Math.max(0L, ((long) this.expiryMillis) + itemModel.completedTime - System.currentTimeMillis())));
                } else if (Preconditions.areEqual(next, StringDecoder.decode("", ""))) {
                    ((AppCompatTextView) holder.getView(R.id.adl)).setText(formatDuration(0L));
                }
            }
        }

        /**
         * Loads the thumbnail from item.localPath. If that load fails, Glide's error request loads
         * AppConfig.imageBaseUrl followed by remotePath. It then writes the date and title and
         * shows the status layouts that match item.status.
         */
        public final void bindItem(BaseViewHolder holder, ItemModel item) {
            Preconditions.checkNotNullParameter(holder, "holder");
            Preconditions.checkNotNullParameter(item, "item");
            holder.getView(R.id.zo);
            AppCompatImageView thumbnailView = (AppCompatImageView) holder.getView(R.id.xg);
            View imageGradientView = holder.getView(R.id.akm);
            AppCompatTextView dateView = (AppCompatTextView) holder.getView(R.id.aei);
            AppCompatTextView titleView = (AppCompatTextView) holder.getView(R.id.aiu);
            View resultQueuedLayout = holder.getView(R.id.kc);
            ProgressBar cartoonProgress = (ProgressBar) holder.getView(R.id.a46);
            AppCompatTextView tvCountdown = (AppCompatTextView) holder.getView(R.id.ais);
            AppCompatTextView tvAge = (AppCompatTextView) holder.getView(R.id.air);
            AppCompatImageView ivResultStatus = (AppCompatImageView) holder.getView(R.id.vj);
            View resultProgressLayout = holder.getView(R.id.ka);
            View resultCompleteLayout = holder.getView(R.id.kb);
            View resultErrorLayout = holder.getView(R.id.kd);
            Context context = this.context;
            RequestBuilder localRequest = Glide.with(context).load(new File(item.localPath));
            com.bumptech.glide.RequestManager remoteRequests = Glide.with(context);
            AppConfig appConfig = AppConfig.INSTANCE;
            appConfig.getClass();
            localRequest.error(remoteRequests.load(AppConfig.imageBaseUrl + item.remotePath)).into(thumbnailView);
            long createdTime = item.createdTime;
            Date date = new Date(createdTime);
            // Formats createdTime in the device's default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            String format = simpleDateFormat.format(date);
            Preconditions.checkNotNullExpressionValue(format, StringDecoder.decode("", ""));
            dateView.setText(format);
            titleView.setText(item.title);
            // The badge is hidden up front so a recycled row does not keep it; only status 2 may
            // show it again, from showBadge.
            ViewUtils.setVisible(ivResultStatus, false);
            int status = item.status;
            // Status 0 and 1 show the queued layout and status 2 the progress layout. Status 3 and
            // 5 show the complete layout and status 4 the error layout, with the gradient visible
            // only for queued and error. Any other value returns early, leaving the visibility the
            // recycled holder already had.
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            if (status != 4) {
                                if (status != 5) {
                                    return;
                                }
                            } else {
                                ViewUtils.setVisible(resultQueuedLayout, false);
                                ViewUtils.setVisible(resultProgressLayout, false);
                                ViewUtils.setVisible(resultCompleteLayout, false);
                                ViewUtils.setVisible(resultErrorLayout, true);
                                ViewUtils.setVisible(imageGradientView, true);
                                return;
                            }
                        }
                        ViewUtils.setVisible(resultQueuedLayout, false);
                        ViewUtils.setVisible(resultProgressLayout, false);
                        ViewUtils.setVisible(resultCompleteLayout, true);
                        ViewUtils.setVisible(resultErrorLayout, false);
                        ViewUtils.setVisible(imageGradientView, false);
                        return;
                    }
                    ViewUtils.setVisible(resultQueuedLayout, false);
                    ViewUtils.setVisible(resultProgressLayout, true);
                    ViewUtils.setVisible(resultCompleteLayout, false);
                    ViewUtils.setVisible(resultErrorLayout, false);
                    ViewUtils.setVisible(ivResultStatus, item.showBadge);
                    ViewUtils.setVisible(imageGradientView, false);
                    return;
                }
                ViewUtils.setVisible(resultQueuedLayout, true);
                ViewUtils.setVisible(resultProgressLayout, false);
                ViewUtils.setVisible(resultCompleteLayout, false);
                ViewUtils.setVisible(resultErrorLayout, false);
                ViewUtils.setVisible(imageGradientView, true);
                return;
            }
            ViewUtils.setVisible(resultQueuedLayout, true);
            ViewUtils.setVisible(resultProgressLayout, false);
            ViewUtils.setVisible(resultCompleteLayout, false);
            ViewUtils.setVisible(resultErrorLayout, false);
            ViewUtils.setVisible(imageGradientView, true);
        }

        /**
         * Splits milliseconds into whole hours, minutes within the hour and seconds within the
         * minute, and passes them as three longs to the format pattern. Hours are not capped at
         * 24. Example: 3725000 ms gives 1 hour, then 125000 % 3600000 / 60000 = 2 minutes, then
         * 3725000 % 60000 / 1000 = 5 seconds.
         */
        public static String formatDuration(long mill) {
            long hours = mill / ((long) 3600000);
            long hourRemainder = mill % ((long) 3600000);
            long minuteMillis = (long) 60000;
            long minutes = hourRemainder / minuteMillis;
            long seconds = (mill % ((long) 60000)) / 1000;
            Object[] args = {Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)};
            String format = String.format(Locale.getDefault(), StringDecoder.decode("", ""), Arrays.copyOf(args, 3));
            StringDecoder.decode("", "");
            return format;
        }

    }


    /** The latest AI video templates from the cloud store. */
    public java.util.List templates;
}
