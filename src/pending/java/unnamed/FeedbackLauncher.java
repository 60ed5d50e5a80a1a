/*
 * One adapter behind several interfaces, where each method casts target to the type its role
 * needs. A given instance must only be used through the methods that match what it was built with.
 * kind matters only in onFeedback and onRate: 1 means an AvatarResultActivity, and any other value
 * means a BaseActivity. The second constructor fixes kind at 7, stores a FirebaseAnalyticsBridge
 * and hooks a callback onto the owner's future.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.zzdes;
import com.google.android.gms.internal.ads.zzgdj;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.FeedbackActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

public final class FeedbackLauncher implements Ab, dq, gP0, RateDialogListener, zzgdj {
    public final int kind;
    public final Object target;

    public FeedbackLauncher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object a(sw exception) {
        return ((Function1Alias) this.target).b(exception);
    }

    @Override
    public View b() {
        return (ConstraintLayout) this.target;
    }

    /**
     * The first keyframe's c() picks Dl0 or qk0 for the whole list; an empty list makes get(0)
     * throw.
     */
    @Override
    public Gj c() {
        ArrayList keyframes = (ArrayList) this.target;
        return ((KeyframeData) keyframes.get(0)).c() ? new Dl0(keyframes) : new qk0(keyframes);
    }

    /**
     * Both branches open FeedbackActivity for a result with request code 18, so the answer reaches
     * the activity's onActivityResult under 18.
     */
    @Override
    public void onFeedback() {
        switch (this.kind) {
            case 1:
                Intent intent = new Intent();
                AvatarResultActivity avatarResultActivity = (AvatarResultActivity) this.target;
                intent.setClass(avatarResultActivity, FeedbackActivity.class);
                avatarResultActivity.startActivityForResult(intent, 18);
                break;
            default:
                Intent intent2 = new Intent();
                BaseActivity baseActivity = (BaseActivity) this.target;
                intent2.setClass(baseActivity, FeedbackActivity.class);
                baseActivity.startActivityForResult(intent2, 18);
                break;
        }
    }

    @Override
    public List e() {
        return (ArrayList) this.target;
    }

    /**
     * True only for a single keyframe whose c() is true. Size is checked first, so an empty list
     * gives false, and so do two keyframes whatever c() returns.
     */
    @Override
    public boolean f() {
        ArrayList keyframes = (ArrayList) this.target;
        return keyframes.size() == 1 && ((KeyframeData) keyframes.get(0)).c();
    }

    /**
     * When RatingHelper.isAvailable returns false, showQsFragment is shown instead of the rating
     * flow.
     */
    @Override
    public void onRate() {
        switch (this.kind) {
            case 1:
                RatingHelper ratingHelper = RatingHelper.INSTANCE;
                ratingHelper.getClass();
                AvatarResultActivity avatarResultActivity = (AvatarResultActivity) this.target;
                if (RatingHelper.isAvailable(avatarResultActivity)) {
                    ratingHelper.getClass();
                    RatingHelper.launch(avatarResultActivity);
                } else {
                    FragmentNavigator.showQsFragment(avatarResultActivity);
                }
                break;
            default:
                RatingHelper ratingHelper2 = RatingHelper.INSTANCE;
                BaseActivity baseActivity = (BaseActivity) this.target;
                ratingHelper2.getClass();
                if (RatingHelper.isAvailable(baseActivity)) {
                    ratingHelper2.getClass();
                    RatingHelper.launch(baseActivity);
                } else {
                    FragmentNavigator.showQsFragment(baseActivity);
                }
                break;
        }
    }

    /**
     * Only the throwable's message, which may be null, is passed on to the target.
     */
    @Override
    public void zza(Throwable th) {
        ((zzdes) this.target).zzb(th.getMessage());
    }

    @Override
    public void zzb(Object obj) {
        ((zzdes) this.target).zza((VY0) obj);
    }

    /**
     * p21 receives this, so it is built only after kind and target are set, and is then registered
     * through zzf on the owner's future.
     */
    public FeedbackLauncher(OwnerHolder ownerHolder, FirebaseAnalyticsBridge firebaseAnalyticsBridge) {
        this.kind = 7;
        this.target = firebaseAnalyticsBridge;
        p21 callback = new p21(this);
        ownerHolder.future.zzf(callback);
    }
}
