/*
 * Builds the settings list and holds the actions its rows lead to. onCreate wires the back button
 * and the RecyclerView, whose adapter takes its rows from buildItems and passes taps to
 * ActionHandler2. onResume rebuilds the list when its size no longer matches a fresh buildItems,
 * which follows changes to AppState.debugUnlocked. BillingCallback ends the restore-purchases
 * query and its progress dialog, TokenListener copies a push token to the clipboard, and
 * SwitchStateJob writes the first switch's state to AppPreferences as a coroutine.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import unnamed.ActionHandler2;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.ClickActionListener;
import unnamed.Function2;
import unnamed.JobHandle;
import unnamed.ResultKt;
import unnamed.SettingAdapter;
import unnamed.SettingItem;
import unnamed.SuspendLambda;

/**
 * The settings screen (opened from the home screen's settings icon): a list of setting rows whose taps
 * ActionHandler2 handles (sub-pages, restore purchases, feedback, share, rate, policy, and the debug rows
 * that show once the version row has been tapped quickly enough times).
 */
public final class SettingActivity extends BaseActivity {
    public static final String TAG = "SettingActivity";
    public static final String tag = TAG;

    /** The preference that keeps the first switch row's state. */
    public static final String KEY_PRIMARY_SWITCH = "setting_primary_switch";

    /**
     * Shown while restore purchases runs; BillingCallback dismisses it and sets it back to null.
     */
    public ProgressDialog progressDialog;
    public BillingCallback billingCallback;
    /** The times of the latest taps on the version row. */
    public final long[] clickTimes = new long[5];
    /** Seconds within which all of them must fall. */
    public final int clickInterval = 2;
    /** The restore-purchases query while it runs. */
    public JobHandle job;

    /**
     * Null until onCreate; onResume checks it before comparing item counts.
     */
    public SettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareda_activity_setting);
        findViewById(R.id.shareda_setting_back).setOnClickListener(new ClickActionListener(this, 4));
        RecyclerView list = findViewById(R.id.shareda_setting_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingAdapter(buildItems());
        adapter.itemClickListener = new ActionHandler2(this, 5);
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Only the counts are compared: 8 rows without debug, and 8 + 10 + 2 = 20 with it, so the
        // list is replaced exactly when the debug rows' presence changes.
        super.onResume();
        // The debug rows appear once unlocked from the version row
        if (adapter != null && adapter.items.size() != buildItems().size()) {
            adapter.setList(buildItems());
        }
    }

    /**
     * Each row is an id, a title string, an icon and a boolean; the ids are not in list order.
     */
    private List<SettingItem> buildItems() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(1, R.string.shareda_setting_general, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(14, R.string.shareda_setting_pro, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(3, R.string.shareda_setting_restore, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(4, R.string.shareda_setting_feedback, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(5, R.string.shareda_setting_share, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(6, R.string.shareda_setting_rate, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(7, R.string.shareda_setting_policy, R.drawable.shareda_ic_setting, false));
        items.add(new SettingItem(8, R.string.shareda_setting_version, R.drawable.shareda_ic_setting, false));
        if (AppState.debugUnlocked) {
            // All debug rows share one title and the same icon, so they differ only by id.
            int[] debugIds = {9, 10, 11, 12, 16, 17, 19, 20, 21, 25};
            for (int id : debugIds) {
                items.add(new SettingItem(id, R.string.shareda_setting_debug, R.drawable.shareda_ic_setting, false));
            }
            // Rows 23 and 24 are the only ones built with the boolean set to true.
            items.add(new SettingItem(23, R.string.shareda_setting_debug, R.drawable.shareda_ic_setting, true));
            items.add(new SettingItem(24, R.string.shareda_setting_debug, R.drawable.shareda_ic_setting, true));
        }
        return items;
    }

    /** Shares the app's store page. */
    public final void share() {
        // A plain-text send of the store link built from this app's package name; the chooser uses
        // the share row's title as its heading.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.shareda_setting_share)));
    }

    /** Receives the restore-purchases answer: closes the progress and tells whether a purchase was found. */
    public final class BillingCallback implements Function1<Boolean, Unit> {
        @Override
        public Unit invoke(Boolean restored) {
            // Clearing job first marks the query as finished even if the activity is closing.
            job = null;
            // The dialog may never have been shown or may be gone already, so it is dismissed only
            // while showing and then dropped.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            // No toast once the activity is finishing, since the answer can arrive after the user
            // left; a null answer counts as not restored.
            if (!isFinishing()) {
                Toast.makeText(SettingActivity.this,
                        Boolean.TRUE.equals(restored) ? R.string.shareda_setting_restored : R.string.shareda_setting_not_restored,
                        Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }

    /** Receives the push token and copies it to the clipboard. */
    public static final class TokenListener {
        public final SettingActivity activity;

        public TokenListener(SettingActivity activity) {
            this.activity = activity;
        }

        public void onToken(String token) {
            // Null tokens are ignored; a real token is also shown in a short toast.
            if (token == null) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("token", token));
            Toast.makeText(activity, token, Toast.LENGTH_SHORT).show();
        }
    }

    /** Keeps the first switch row's state. */
    public static final class SwitchStateJob extends SuspendLambda implements Function2 {
        public final SwitchCompat switchView;
        public final SettingActivity activity;
        public int label;

        /**
         * The switch's checked state is read when the job runs, not when it is built.
         */
        public SwitchStateJob(SwitchCompat switchView, SettingActivity activity, Continuation<? super SwitchStateJob> continuation) {
            super(2, (Continuation) continuation);
            this.switchView = switchView;
            this.activity = activity;
        }

        @Override
        public final Continuation q(Continuation continuation, Object obj) {
            return new SwitchStateJob(switchView, activity, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SwitchStateJob) q((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label == 0) {
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a resume after suspension enters the label 1 branch.
                label = 1;
                if (AppPreferences.saveBoolean(KEY_PRIMARY_SWITCH, switchView.isChecked(), this) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
