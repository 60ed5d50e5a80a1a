/*
 * Holds a Context and, when cleared, reports one of two analytics actions. The action is chosen by
 * a stored setting and an app-version check, the same rule ImageResultViewModel.onCleared uses.
 * Construction also creates a channel, a rect, a matrix and ten LazyValue wrappers around
 * dimension providers.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;

import unnamed.StringDecoder;
import unnamed.StrokeDimensionProvider;
import unnamed.FirebaseEventLogger;
import unnamed.AppUtils;
import unnamed.AnalyticsEvent;
import unnamed.SizeDimensionProvider;
import unnamed.OffsetDimensionProvider;
import unnamed.ConfigFactory;
import unnamed.MarginDimensionProvider;
import unnamed.ChannelFactory;
import unnamed.LazyValueProvider2;
import unnamed.LayoutDimensionProvider;
import unnamed.KindTask;
import unnamed.SwapFaceAdapterConfig;
import unnamed.AppPreferences;
import unnamed.LazyValue;
import unnamed.LazyDefaultsProvider;
import unnamed.CloseableViewModel;

@SuppressLint("StaticFieldLeak")
public final class LifeTimeResultViewModel extends CloseableViewModel {

    public static final int DEFAULT_VALUE;
    public final Context context;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode("", "");
    }

    public LifeTimeResultViewModel(Context context) {
        super();
        this.context = context;
        ChannelFactory.create(7);
        new RectF();
        new Matrix();
        new LazyValue<>(new StrokeDimensionProvider(4));
        new LazyValue<>(new LazyDefaultsProvider(5));
        new LazyValue<>(new LazyValueProvider2(4));
        new LazyValue<>(new SwapFaceAdapterConfig(4));
        new LazyValue<>(new LayoutDimensionProvider(2));
        new LazyValue<>(new KindTask(1));
        new LazyValue<>(new OffsetDimensionProvider(1));
        new LazyValue<>(new ConfigFactory(1));
        new LazyValue<>(new SizeDimensionProvider(0));
        new LazyValue<>(new MarginDimensionProvider(1));
    }

    @Override
    public final void onCleared() {
        // N is logged only when the stored setting equals 1 and AppUtils reports a changed app
        // version; in every other case M is logged.
        if (AppPreferences.INSTANCE.getSettingInt() != 1 || !AppUtils.isVersionChanged(this.context)) {
            FirebaseEventLogger.logActionWithLabel(this.context, AnalyticsEvent.M, StringDecoder.decode("", ""));
        } else {
            FirebaseEventLogger.logActionWithLabel(this.context, AnalyticsEvent.N, StringDecoder.decode("", ""));
        }
    }
}
