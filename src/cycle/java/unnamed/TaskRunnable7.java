package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

public final class TaskRunnable7 implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable7(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                AiExpressionActivity activity = (AiExpressionActivity) this.target;
                int[] location = new int[2];
                EditLayoutBinding2 editLayoutBinding = activity.binding;
                if (editLayoutBinding == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                editLayoutBinding.actionImage.getLocationInWindow(location);
                float left = (float) location[0];
                float top = (float) location[1];
                DisplayMetrics displayMetrics = DensityUtil.getDisplayMetrics(activity.getApplicationContext());
                float screenWidthHalf = displayMetrics.widthPixels / 2.0F;
                float bottomNavHalfHeight = DensityUtil.getContentHeight(activity, false) / 2.0F;
                activity.peekHeight = left - screenWidthHalf;
                activity.expandedHeight = top - bottomNavHalfHeight;
                return;
            }
            case 1: {
                AiPortraitUnlockActivity activity = (AiPortraitUnlockActivity) this.target;
                PortraitPreviewBinding portraitPreviewBinding = activity.binding;
                if (portraitPreviewBinding == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                int dip11 = DensityUtil.dpToPx(activity, 11);
                int dip16 = DensityUtil.dpToPx(activity, 16);
                PortraitPreviewBinding portraitPreviewBinding2 = activity.binding;
                if (portraitPreviewBinding2 == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                int span = ViewSizer.measureSpan(portraitPreviewBinding2.contentView);
                int coerceAtLeast = 1 < span ? span : 1;
                ViewSizer.setSize(portraitPreviewBinding.contentView, dip11, dip16, coerceAtLeast);
                return;
            }
            case 2: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                Context applicationContext = messaging.c;
                NotificationDelegateInitializer.initNotificationDelegation(applicationContext);
                boolean enabled = messaging.g();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = ProxyRetentionPrefs.getPreferences(applicationContext);
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
                        MessagingRpc topicsSubscriber = messaging.d.rpc;
                        PendingTask task;
                        if (topicsSubscriber.metadata.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            MessengerClient client = MessengerClient.getInstance(topicsSubscriber.context);
                            int requestId;
                            synchronized (client) {
                                requestId = client.nextRequestId++;
                            }
                            task = client.send(new IpcRequest(requestId, 4, bundle));
                        } else {
                            task = TaskUtil.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addListener(new InlineExecutor(), new ProxyRetentionListener(applicationContext, enabled));
                    }
                }
                if (messaging.g()) {
                    messaging.f();
                    return;
                }
                return;
            }
            case 3: {
                androidx.fragment.app.FragmentManager fragmentHost = (androidx.fragment.app.FragmentManager) this.target;
                Objects.requireNonNull(fragmentHost);
                return;
            }
            case 4: {
                GalleryBannerBinding galleryBannerBinding = ((GalleryBannerActivity) this.target).binding;
                if (galleryBannerBinding != null) {
                    ViewUtils.setVisible(galleryBannerBinding.progressView, false);
                    return;
                } else {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            case 5: {
                SubsProFragment2 fragment = (SubsProFragment2) this.target;
                fragment.currentPage++;
                if (fragment.currentPage < 0) {
                    fragment.currentPage = 0;
                }
                if (fragment.currentPage > 30000) {
                    fragment.currentPage = 30000;
                }
                AiPortraitBinding aiPortraitBinding = fragment.binding;
                if (aiPortraitBinding != null) {
                    aiPortraitBinding.pager.setCurrentItem(fragment.currentPage);
                    fragment.scheduleAutoScroll();
                    return;
                } else {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            default: {
                Object companion = PathRegistry.companion;
                PathRegistry registry = PathRegistry.Holder.get();
                DownloadResult.Success result = (DownloadResult.Success) this.target;
                int id = Integer.parseInt(result.name);
                String absolutePath = result.file.getAbsolutePath();
                RuntimeChecks.checkExpressionNotNull(absolutePath, StringDecoder.decode("", ""));
                registry.put(id, absolutePath);
                return;
            }
        }
    }
}
