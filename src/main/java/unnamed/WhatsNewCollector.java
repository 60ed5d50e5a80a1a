/*
 * Receives each list emitted by the fragment's bannersState, replaces the fragment's whatsNewBeans
 * with it, and draws only the first item into the bound views. The item's key picks the icon, its
 * subtitle the title colour, its flagged bit the badge, and its animationUrl chooses between a
 * Lottie animation, whose listeners are reset on each emission, and a Glide image load. An empty
 * list removes the fragment instead. Every view access reads this$0.binding again and ends in a
 * throw when it is null, so emit needs the fragment's views to be bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class WhatsNewCollector<T> implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /**
     * The fragment whose list and views are updated; its binding is read on every access rather
     * than cached here.
     */
    public final WhatsNewFragment this$0;
    public final CoroutineScopeAlias $scope;

    public WhatsNewCollector(WhatsNewFragment whatsNewFragment, CoroutineScopeAlias coroutineScope) {
        this.this$0 = whatsNewFragment;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation nv) {
        List list = (List) o;
        ArrayList arrayList = this.this$0.whatsNewBeans;
        // Clearing first leaves only the latest emission; for example, an emission of three items
        // followed by one of one item leaves one item, not four.
        arrayList.clear();
        this.this$0.whatsNewBeans.addAll(CollectionLookups.g0(list));
        boolean isEmpty = this.this$0.whatsNewBeans.isEmpty();
        if (!isEmpty) {
            // Only index 0 is drawn. The fragment's onClick and close logging also read index 0,
            // so they act on the same item.
            ParsedSpecItem parsedSpecItem = (ParsedSpecItem) this.this$0.whatsNewBeans.get(0);
            String str = parsedSpecItem.key;
            // A null or empty key falls back to the bundled drawable R.drawable.a1k, so the icon
            // from an earlier item never stays on screen.
            if (str != null && str.length() != 0) {
                Context context = this.this$0.j0();
                // Glide loads the key itself as the image source into iconImage.
                com.bumptech.glide.RequestBuilder load = com.bumptech.glide.a_2.c(context).b(context).load(parsedSpecItem.key);
                WhatsNewBinding whatsNewBinding = this.this$0.binding;
                if (whatsNewBinding != null) {
                    load.into((AppCompatImageView) whatsNewBinding.iconImage);
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                WhatsNewBinding whatsNewBinding2 = this.this$0.binding;
                if (whatsNewBinding2 != null) {
                    ((AppCompatImageView) whatsNewBinding2.iconImage).setImageResource(R.drawable.a1k);
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            String str2 = parsedSpecItem.subtitle;
            if (str2 != null && str2.length() != 0) {
                // Color.parseColor reads the subtitle as a colour string, for example "#FF0000"
                // gives opaque red, and throws IllegalArgumentException for text it cannot parse.
                int iParseColor = Color.parseColor(parsedSpecItem.subtitle);
                WhatsNewBinding whatsNewBinding3 = this.this$0.binding;
                if (whatsNewBinding3 != null) {
                    ((AppCompatTextView) whatsNewBinding3.titleText).setTextColor(iParseColor);
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                // Without a subtitle the title colour is -1, which as an ARGB int is opaque white.
                WhatsNewBinding whatsNewBinding4 = this.this$0.binding;
                if (whatsNewBinding4 != null) {
                    ((AppCompatTextView) whatsNewBinding4.titleText).setTextColor(-1);
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            WhatsNewBinding whatsNewBinding5 = this.this$0.binding;
            if (whatsNewBinding5 != null) {
                // The badge shows only when checkPurchaseState() is false and the item is flagged;
                // if either condition fails, it is hidden.
                ViewUtils.setVisible((AppCompatImageView) whatsNewBinding5.badgeImage, !BillingPreferences.checkPurchaseState() && parsedSpecItem.flagged);
                // The animation branch needs a non-null animationUrl for which KotlinTextOps.q
                // returns true; any other url, including null, falls through to the Glide branch
                // below.
                if (parsedSpecItem.animationUrl != null && KotlinTextOps.q(parsedSpecItem.animationUrl, StringDecoder.decode("", ""), false)) {
                    // Old animator listeners are removed before a new one is added, so repeated
                    // emissions do not stack listeners on the same view.
                    WhatsNewBinding whatsNewBinding6 = this.this$0.binding;
                    if (whatsNewBinding6 != null) {
                        ((CustomLottieAnimationView) whatsNewBinding6.animationView).removeAllAnimatorListeners();
                        WhatsNewBinding whatsNewBinding7 = this.this$0.binding;
                        if (whatsNewBinding7 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        // Only reload the animation when the url changed.
                        if (!Intrinsics3.a(((CustomLottieAnimationView) whatsNewBinding7.animationView).getTag(), parsedSpecItem.animationUrl)) {
                            // The failure listener is installed before the url is handed over, so
                            // a failed load reaches LottieFailureListener for this fragment.
                            WhatsNewBinding whatsNewBinding8 = this.this$0.binding;
                            if (whatsNewBinding8 != null) {
                                ((CustomLottieAnimationView) whatsNewBinding8.animationView).setFailureListener(new LottieFailureListener(this.this$0));
                                WhatsNewBinding whatsNewBinding9 = this.this$0.binding;
                                if (whatsNewBinding9 != null) {
                                    ((CustomLottieAnimationView) whatsNewBinding9.animationView).setAnimationFromUrl(parsedSpecItem.animationUrl);
                                } else {
                                    Intrinsics3.j(StringDecoder.decode("", ""));
                                    throw null;
                                }
                            } else {
                                Intrinsics3.j(StringDecoder.decode("", ""));
                                throw null;
                            }
                        }
                        // The tag is written after the comparison, so the next emission with the
                        // same url skips the reload but still replays the animation.
                        WhatsNewBinding whatsNewBinding10 = this.this$0.binding;
                        if (whatsNewBinding10 != null) {
                            ((CustomLottieAnimationView) whatsNewBinding10.animationView).setTag(parsedSpecItem.animationUrl);
                            // A new LottieAnimationListener bound to this item is attached on
                            // every emission, after the old listeners were cleared above.
                            WhatsNewBinding whatsNewBinding11 = this.this$0.binding;
                            if (whatsNewBinding11 != null) {
                                ((CustomLottieAnimationView) whatsNewBinding11.animationView).addAnimatorListener(new LottieAnimationListener(this.this$0, parsedSpecItem));
                                WhatsNewBinding whatsNewBinding12 = this.this$0.binding;
                                if (whatsNewBinding12 != null) {
                                    ((CustomLottieAnimationView) whatsNewBinding12.animationView).playAnimation();
                                } else {
                                    Intrinsics3.j(StringDecoder.decode("", ""));
                                    throw null;
                                }
                            } else {
                                Intrinsics3.j(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } else {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        // The animation branch returns here, so configureClickableArea and the
                        // showing of the title and close button below run only on the Glide
                        // branch.
                        return WL0.a;
                    }
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                // On this branch the root becomes clickable and focusable and gets its background
                // before the title and close button are made visible.
                this.this$0.configureClickableArea();
                WhatsNewBinding whatsNewBinding13 = this.this$0.binding;
                if (whatsNewBinding13 != null) {
                    ViewUtils.setVisible((AppCompatTextView) whatsNewBinding13.titleText, true);
                    WhatsNewBinding whatsNewBinding14 = this.this$0.binding;
                    if (whatsNewBinding14 != null) {
                        ViewUtils.setVisible((AppCompatImageView) whatsNewBinding14.closeButton, true);
                        Context context = this.this$0.j0();
                        // animationUrl, which may be null here, is loaded by Glide as a plain
                        // image into the Lottie view; this works because that view is an
                        // ImageView.
                        com.bumptech.glide.RequestBuilder load2 = com.bumptech.glide.a_2.c(context).b(context).load(parsedSpecItem.animationUrl);
                        WhatsNewBinding whatsNewBinding15 = this.this$0.binding;
                        if (whatsNewBinding15 != null) {
                            android.widget.ImageView lottieViewTarget = (CustomLottieAnimationView) whatsNewBinding15.animationView;
                            load2.into(lottieViewTarget);
                        } else {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            // Nothing left to show, so the fragment closes itself.
            FragmentNavigator.removeFragmentByClass(this.this$0.h0(), WhatsNewFragment.class);
        }
        return WL0.a;
    }
}
