/*
 * Reacts to app bar scroll offsets for one of three screens, chosen by which constructor ran: the
 * templates result page, the baby page, or, when neither is set, the trending fragment. Each
 * branch turns the offset i into a fraction of getTotalScrollRange and uses it to drive view alpha
 * or visibility.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
    public final HomeTrendingNewFragment owner;
    public final melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity babyPage;
    public melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity templatesPage;
    public ActivityTemplatesResultBinding templatesBinding;

    public AppBarOffsetListener(HomeTrendingNewFragment owner)
    {
        this.owner = owner;
        this.babyPage = null;
    }

    public AppBarOffsetListener(melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity babyPage)
    {
        this.owner = null;
        this.babyPage = babyPage;
    }

    public AppBarOffsetListener(melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity templatesPage, ActivityTemplatesResultBinding binding)
    {
        // Delegating leaves owner and babyPage null, so with a non-null page, onOffsetChanged
        // takes the templates branch.
        this((HomeTrendingNewFragment) null);
        this.templatesPage = templatesPage;
        this.templatesBinding = binding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i)
    {
        if (templatesPage != null)
        {
            // the templates result page fades its toolbar in as the header collapses and then offers the back-to-top button
            int range = appBarLayout.getTotalScrollRange();
            // Example: range 400 and i -200 give scrollOffset 200 and alpha 0.5. The back-to-top
            // button shows only once -i reaches 400, and a zero range gives alpha 0 with the
            // button hidden.
            templatesPage.scrollOffset = -i;
            templatesBinding.toolbarBackground.setAlpha(range > 0 ? Math.min(1.0F, (float)-i / (float)range) : 0.0F);
            ViewUtils.setVisible(templatesBinding.scrollTopButton, range > 0 && -i >= range);
            return;
        }
        if (babyPage != null)
        {
            // the baby page's header fades out as the bar scrolls away
            int range = appBarLayout.getTotalScrollRange();
            // Example: range 300 and i -150 give 0.5, so frameOne's alpha becomes 0.5. A null
            // binding skips the update.
            float collapsed = range != 0 ? (float)Math.abs(i) / (float)range : 0.0F;
            if (babyPage.binding != null)
            {
                babyPage.binding.frameOne.setAlpha(1.0F - Math.min(collapsed, 1.0F));
            }
            return;
        }
        String s = owner.TAG;
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float f;
        if (totalScrollRange != 0)
        {
            f = (float)Math.abs(i) / (float)totalScrollRange;
        } else
        {
            f = 0.0F;
        }
        // The banner term scales f by 1.5. Example: range 300 and i -150 give f 0.5, so 0.75 is
        // passed to FloatClamps.v.
        float f1 = 1.0F - FloatClamps.v(1.5F * f, 1.0F);
        View view = owner.offerBannerView;
        if (view != null)
        {
            view.setAlpha(FloatClamps.u(f1, 0.0F));
        }
        ViewUtils.setVisible(owner.offerBannerContainer, f > 0.0F);
        // The animation term grows only past half collapse: f 0.5 gives 0, and f 0.75 gives 0.5,
        // before FloatClamps.u.
        float f3 = FloatClamps.u((f - 0.5F) * 2.0F, 0.0F);
        if (owner.binding != null)
        {
            owner.binding.animationView.setAlpha(FloatClamps.v(f3, 1.0F));
            if (owner.binding != null)
            {
                owner.binding.animationView.setProgress(FloatClamps.v(f3, 1.0F));
                return;
            } else
            {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        } else
        {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
    }
}
