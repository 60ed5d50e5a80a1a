/*
 * Hosts a ViewPager2 inside a vertical linear layout inflated from a fixed layout, with the pager
 * also set to scroll vertically. The pager's adapter comes from adapterLazy through getMAdapter,
 * and a SwapFacePageChangeCallback built with this view and the context receives its page changes.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ExceptionUtils;
import unnamed.LazyValue;
import unnamed.MediaAdapter;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.SwapFaceAdapterConfig;
import unnamed.SwapFaceHolder;
import unnamed.SwapFacePageChangeCallback;

public final class SwapFaceLayoutView extends LinearLayout {
    public final LazyValue adapterLazy;
    public final ViewPager2 viewPager;
    public SwapFaceHolder swapFaceListener;
    public final ArrayList pageItems;
    public int pageIndex;
    public int lastPosition;

    public SwapFaceLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.checkParameters("", "", context, "", "");
        this.adapterLazy = new LazyValue(new SwapFaceAdapterConfig(6));
        this.pageItems = new ArrayList();
        // Starts at -1, a value no pager position can take.
        this.lastPosition = -1;
        // 1 is LinearLayout's vertical orientation.
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.mc, this);

        View findViewById = findViewById(R.id.ak8);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode("", ""));
        this.viewPager = (ViewPager2) findViewById;
        // The callback is registered before the adapter is set.
        viewPager.registerOnPageChangeCallback(new SwapFacePageChangeCallback(this, context));
        viewPager.setAdapter(getMAdapter());
        // 1 is ViewPager2's vertical orientation, so pages are swiped up and down.
        viewPager.setOrientation(1);
    }

    /**
     * Casts whatever adapterLazy holds to MediaAdapter; the cast throws if it holds any other
     * type.
     */
    public final MediaAdapter getMAdapter() {
        return (MediaAdapter) adapterLazy.getValue();
    }
    public final static int DEFAULT_PAGE = 0;
}
