/*
 * Drives a two-step picker screen: it builds and checks the view tree, reads the paths, level,
 * step and photo list passed in, and shows one of two option layouts. When flowType is 1 it shows
 * the first step, whose confirm button opens GalleryActivity. Otherwise it shows style and variant
 * groups whose choices, kept in selectedStyle and selectedVariant, enable or disable the confirm
 * button. Confirming that step launches LifetimeActivity, or runs ApplyPhotoCoroutine for style 2.
 * When the purchase check fails, it instead shows another fragment and sets pendingGalleryOpen, so
 * that onLoadingChanged can launch LifetimeActivity later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ImageSelectionFragment extends CommonFragment implements View.OnClickListener {

    /**
     * Set only by onCreateView, and every later method dereferences it, so onCreateView must have
     * run before onViewCreated, onResult or onClick.
     */
    public		ImageSelectionBinding				binding;
    /**
     * Built only for the second step (flowType other than 1). In the first step it stays null,
     * which is why every use below checks for null first.
     */
    public		OptionBinding						optionBinding;
    /**
     * sourcePath, outputPath and selectedLevel come from the arguments and are only forwarded as
     * extras to GalleryActivity or LifetimeActivity.
     */
    public		String								sourcePath = "";
    public		String								outputPath = EncodedStrings.decode("", "");
    public		int									selectedLevel;
    public 	int									flowType;
    /**
     * Replaced from the arguments, with a fallback to an empty list, so it is non-null after
     * onViewCreated; onClick relies on that for isEmpty and get(0).
     */
    public 	ArrayList<MediaFileInfo>			photoList = new ArrayList<>();
    public 	boolean								isPremiumFlow;
    /**
     * Set when confirm is blocked by the purchase check; onLoadingChanged consumes it once.
     */
    public 	boolean								pendingGalleryOpen = false;

    /**
     * -1 means no choice yet. Valid choices are 0, 1 and 2 for both groups, and confirm stays
     * disabled while either one is -1.
     */
    public     int                                 selectedStyle = -1;
    public     int                                 selectedVariant = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the caller attaches the returned root.
        View view = inflater.inflate(R.layout.ef, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view; for example, if the confirm button is absent, i is R.id.fy when the
        // chain falls through.
        int i = R.id.ec;
        AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, view);
        if (closeButton != null) {
            i = R.id.fy;
            Button confirmButton = (Button) ViewFinder.findChildViewById(R.id.fy, view);
            if (confirmButton != null) {
                i = R.id.pw;
                FrameLayout optionContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.pw, view);
                if (optionContainer != null) {
                    i = R.id.acx;
                    View topView = ViewFinder.findChildViewById(R.id.acx, view);
                    if (topView != null) {
                        i = R.id.ai_;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.ai_, view);
                        if (titleText != null) {
                            i = R.id.ajc;
                            View leftTab = ViewFinder.findChildViewById(R.id.ajc, view);
                            if (leftTab != null) {
                                i = R.id.ajd;
                                View rightTab = ViewFinder.findChildViewById(R.id.ajd, view);
                                if (rightTab != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ImageSelectionBinding(root, closeButton, confirmButton, optionContainer,
                                            topView, titleText, leftTab, rightTab);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read only when r is non-null. Otherwise the fields keep their defaults:
        // flowType 0, which selects the second step, and an empty photoList.
        Bundle arguments = r;
        if (arguments != null) {
            sourcePath = i0().getString(EncodedStrings.decode("", ""));
            outputPath = i0().getString(EncodedStrings.decode("", ""));
            selectedLevel = i0().getInt(EncodedStrings.decode("", ""));
            flowType = i0().getInt(EncodedStrings.decode("", ""));
            photoList = i0().getParcelableArrayList(EncodedStrings.decode("", ""));
            // getParcelableArrayList returns null when the key is absent; the empty-list fallback
            // keeps the isEmpty check in onClick from throwing.
            if (photoList == null) {
                photoList = new ArrayList<>();
            }
        }

        // Only flowType 1 counts as the first step; any other value, including the default 0,
        // gives the option layout.
        isPremiumFlow = (flowType == 1);

        LayoutInflater inflater = LayoutInflater.from(j0());

        int contentLayoutId = isPremiumFlow
                ? R.layout.ja
                : R.layout.jb;

        // Inflated with attachToRoot false and then added by hand after removeAllViews, so the
        // container holds exactly this one content view.
        View content = inflater.inflate(contentLayoutId, binding.optionContainer, false);

        binding.optionContainer.removeAllViews();
        binding.optionContainer.addView(content);

        // Only the second step shows the style and variant options
        bindOptions:
        {
            // The first step skips this whole lookup, leaving optionBinding null.
            if (!isPremiumFlow) {
                int i = R.id.fm;
                LinearLayout styleOption0 = (LinearLayout) ViewFinder.findChildViewById(R.id.fm, content);
                if (styleOption0 != null) {
                    i = R.id.fn;
                    LinearLayout styleOption1 = (LinearLayout) ViewFinder.findChildViewById(R.id.fn, content);
                    if (styleOption1 != null) {
                        i = R.id.fo;
                        LinearLayout styleOption2 = (LinearLayout) ViewFinder.findChildViewById(R.id.fo, content);
                        if (styleOption2 != null) {
                            i = R.id.h2;
                            LinearLayout variantOption0 = (LinearLayout) ViewFinder.findChildViewById(R.id.h2, content);
                            if (variantOption0 != null) {
                                i = R.id.h3;
                                LinearLayout variantOption1 = (LinearLayout) ViewFinder.findChildViewById(R.id.h3, content);
                                if (variantOption1 != null) {
                                    i = R.id.h4;
                                    LinearLayout variantOption2 = (LinearLayout) ViewFinder.findChildViewById(R.id.h4, content);
                                    if (variantOption2 != null) {
                                        i = R.id.aff;
                                        // The five text views are only checked for presence and
                                        // are not kept in the binding.
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aff, content) != null) {
                                            i = R.id.afg;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.afg, content) != null) {
                                                i = R.id.afh;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.afh, content) != null) {
                                                    i = R.id.afi;
                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.afi, content) != null) {
                                                        i = R.id.ahq;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.ahq, content) != null) {
                                                            this.optionBinding = new OptionBinding(
                                                                    (ConstraintLayout) content,
                                                                    styleOption0,
                                                                    styleOption1,
                                                                    styleOption2,
                                                                    variantOption0,
                                                                    variantOption1,
                                                                    variantOption2,
                                                                    1
                                                            );
                                                            // Leaving the labelled block here skips the throw
                                                            // below, which is reached only when a lookup failed.
                                                            break bindOptions;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same error pattern as onCreateView, with i naming the missing option view.
                throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
            }
        }

        if (DensityUtil.isRtl(j0())) {
            // A negative X scale mirrors the close icon horizontally.
            this.binding.closeButton.setScaleX(-1.0f);
        }

        TextView titleText = (TextView) this.binding.titleText;
        Button confirmButton = (Button) this.binding.confirmButton;
        if (isPremiumFlow) {
            // The stored setting is compared with the step's enum ordinal. When it is greater, a
            // coroutine saves user flow state 100; otherwise a flow event is sent for this step
            // instead.
            int settingIntOrMinusOne = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
            EditorMode editorMode = EditorMode.SUGGESTION_FIRST_STEP;
            if (settingIntOrMinusOne > editorMode.ordinal()) {
                CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(this),
                        ViewFinder.launchContext(),
                        new PremiumSuggestionCoroutine(2, null),
                        2
                );
            } else {
                FirebaseEventLogger.sendFlowNewEvent(j0(), editorMode);
            }
            titleText.setText(F(
                    2131886956,
                    1,
                    2
            ));
            // The two tab backgrounds swap between steps: h3 goes on the left tab here and on the
            // right tab in the second step, with h0 on the other tab.
            this.binding.leftTab.setBackgroundResource(R.drawable.h3);
            this.binding.rightTab.setBackgroundResource(R.drawable.h0);
            confirmButton.setText(E(2131886951));
            // The first step has no choices to make, so confirm is enabled at full opacity
            // straight away.
            confirmButton.setAlpha(1.0F);
            confirmButton.setEnabled(true);
        } else {
            int settingIntOrMinusOne = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
            EditorMode editorMode = EditorMode.SUGGESTION_SECOND_STEP;
            if (settingIntOrMinusOne > editorMode.ordinal()) {
                CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(this),
                        ViewFinder.launchContext(),
                        new StandardSuggestionCoroutine(2, null),
                        2
                );
            } else {
                FirebaseEventLogger.sendFlowNewEvent(j0(), editorMode);
            }
            titleText.setText(F(
                    2131886956,
                    2,
                    2
            ));
            this.binding.leftTab.setBackgroundResource(R.drawable.h0);
            this.binding.rightTab.setBackgroundResource(R.drawable.h3);
            confirmButton.setText(E(2131886901));
            // With both selections still -1 on first display, this leaves confirm dimmed and
            // disabled.
            updateButtonState(selectedStyle, selectedVariant);
        }
        this.binding.closeButton.setOnClickListener(this);
        ((Button) this.binding.confirmButton).setOnClickListener(this);

        // Option listeners are registered only when the option layout exists, which is the second
        // step.
        if (optionBinding != null) ((LinearLayout) optionBinding.styleOption0).setOnClickListener(this);
        if (optionBinding != null) ((LinearLayout) optionBinding.styleOption1).setOnClickListener(this);
        if (optionBinding != null) ((LinearLayout) optionBinding.styleOption2).setOnClickListener(this);

        if (optionBinding != null) ((LinearLayout) optionBinding.variantOption1).setOnClickListener(this);
        if (optionBinding != null) ((LinearLayout) optionBinding.variantOption2).setOnClickListener(this);
        if (optionBinding != null) ((LinearLayout) optionBinding.variantOption0).setOnClickListener(this);

        // Both selections start at -1, which matches no branch in either method, so no option is
        // marked selected at first.
        setFirstGroupSelection(selectedStyle);
        setSecondGroupSelection(selectedVariant);
    }

    @Override
    public final void onResult(NotchScreen.NotchInfo notchInfo) {
        // Pushes topView down by the notch information so it clears the display cutout.
        ViewOffsetUtils.applyTopMargin(binding.topView, notchInfo);
    }

    @Override
    public final String getScreenName() {
        // Returns the static screenTag, which is the same for every instance.
        return screenTag;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // The flag is cleared before launching, so a later loading callback does not launch
        // LifetimeActivity a second time.
        if (isLoading && pendingGalleryOpen) {
            pendingGalleryOpen = false;
            launchLifetimeActivity(photoList, selectedStyle, selectedVariant);
        }

    }


    @Override
    public final void onClick(View v) {

        // The style ids map to values out of layout order: fm gives 1, fn gives 0 and fo gives 2.
        // setFirstGroupSelection uses the same mapping, so the view highlighted is always the one
        // clicked.
        int id = v.getId();

        if (id == R.id.ec) {
            if (K()) {
                FragmentNavigator.popFragmentByClass(x(), ImageSelectionFragment.class);
            }
            return;
        }

        if (id == R.id.fm) {
            this.selectedStyle = 1;
            setFirstGroupSelection(1);
            updateButtonState(1, this.selectedVariant);
            return;
        }

        if (id == R.id.fn) {
            this.selectedStyle = 0;
            setFirstGroupSelection(0);
            updateButtonState(0, this.selectedVariant);
            return;
        }

        if (id == R.id.fo) {
            this.selectedStyle = 2;
            setFirstGroupSelection(2);
            updateButtonState(2, this.selectedVariant);
            return;
        }

        if (id == R.id.fy) {
            if (K()) {
                // The first step ignores style and variant and passes outputPath, selectedLevel
                // and sourcePath to GalleryActivity.
                if (this.isPremiumFlow) {
                    String str = this.outputPath;
                    Integer num = this.selectedLevel;
                    MainActivity mainActivity = null;
                    Context context = z();
                    // The gallery opens only when z() is a MainActivity; any other context makes
                    // the click do nothing.
                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        Intent intent = new Intent(z(), GalleryActivity.class);
                        intent.putExtra(EncodedStrings.decode("", ""), str);
                        intent.putExtra(EncodedStrings.decode("", ""), num);
                        intent.putExtra(EncodedStrings.decode("", ""), this.sourcePath);
                        mainActivity.startActivity(intent);
                        mainActivity.overridePendingTransition(R.anim.au, R.anim.q);
                        return;
                    }
                    return;
                } else if (this.selectedStyle == -1 || this.selectedVariant == -1) {
                    return;
                } else {
                    // An empty list stops here, which also protects the get(0) in the style 2
                    // branch.
                    if (this.photoList.isEmpty()) {
                        return;
                    }
                    // When the check fails, the launch is deferred. The flag is set and another
                    // fragment is shown with a bundle, and onLoadingChanged later launches with
                    // whatever selections the fields hold at that time.
                    if (!BillingPreferences.checkPurchaseState()) {
                        this.pendingGalleryOpen = true;
                        Bundle bundle = new Bundle();
                        bundle.putString(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
                        FragmentNavigator navigator = FragmentNavigator.instance;
                        androidx.fragment.app.FragmentHostActivity fragment = h0();
                        EncodedStrings.decode("", "");
                        FragmentNavigator.showFragment(
                                navigator,
                                fragment,
                                bundle,
                                false, false, 60
                        );
                        return;
                    }
                    int i23 = this.selectedStyle;
                    // Styles 0 and 1 go straight to LifetimeActivity. Style 2 instead runs
                    // ApplyPhotoCoroutine on the IO dispatcher with only the first photo of the
                    // list.
                    if (i23 != 2) {
                        launchLifetimeActivity(this.photoList, i23, this.selectedVariant);
                        return;
                    } else {
                        ApplyPhotoCoroutine coroutine = new ApplyPhotoCoroutine(this.photoList.get(0), this, null);
                        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), CoroutineDispatchers.ioDispatcher, coroutine, 2);
                        return;
                    }
                }
            }
            return;
        }

        // The variant ids also map out of order: h2 gives 2, h3 gives 0 and h4 gives 1, matching
        // setSecondGroupSelection.
        if (id == R.id.h2) {
            this.selectedVariant = 2;
            setSecondGroupSelection(2);
            updateButtonState(this.selectedStyle, 2);
            return;
        }

        if (id == R.id.h3) {
            this.selectedVariant = 0;
            setSecondGroupSelection(0);
            updateButtonState(this.selectedStyle, 0);
            return;
        }
        if (id == R.id.h4) {
            this.selectedVariant = 1;
            setSecondGroupSelection(1);
            updateButtonState(this.selectedStyle, 1);
            return;
        }
        return;
    }


    /**
     * Builds an explicit intent for LifetimeActivity. The intent carries the fragment's paths and
     * level plus the given list, style and variant, and it is sent with the same enter and exit
     * animations used for GalleryActivity.
     */
    public final void launchLifetimeActivity(ArrayList arrayList, int i, int i2) {
        Intent intent = new Intent();
        intent.putExtra(EncodedStrings.decode("", ""), this.sourcePath);
        intent.putExtra(EncodedStrings.decode("", ""), this.outputPath);
        intent.putExtra(EncodedStrings.decode("", ""), this.selectedLevel);
        intent.putParcelableArrayListExtra(EncodedStrings.decode("", ""), arrayList);
        intent.putExtra(EncodedStrings.decode("", ""), i);
        intent.putExtra(EncodedStrings.decode("", ""), i2);
        intent.setClass(j0(), LifetimeActivity.class);
        p0(intent);
        Activity x = x();
        if (x != null) {
            x.overridePendingTransition(R.anim.au, R.anim.q);
        }
    }

    /**
     * Maps a style value to the highlighted view: 1 selects styleOption0, 0 selects styleOption1
     * and 2 selects styleOption2, clearing the other two. Any other value, such as -1, changes
     * nothing, and in the first step every branch is skipped by the null checks.
     */
    public final void setFirstGroupSelection(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    OptionBinding optionBinding = this.optionBinding;
                    if (optionBinding != null) {
                        View view = (LinearLayout) optionBinding.styleOption0;
                        if (view != null) {
                            view.setSelected(false);
                        }
                    }
                    OptionBinding optionBinding2 = this.optionBinding;
                    if (optionBinding2 != null) {
                        View view2 = (LinearLayout) optionBinding2.styleOption1;
                        if (view2 != null) {
                            view2.setSelected(false);
                        }
                    }
                    OptionBinding optionBinding3 = this.optionBinding;
                    if (optionBinding3 != null) {
                        View view3 = (LinearLayout) optionBinding3.styleOption2;
                        if (view3 != null) {
                            view3.setSelected(true);
                        }
                    }
                }
            } else {
                OptionBinding optionBinding4 = this.optionBinding;
                if (optionBinding4 != null) {
                    View view4 = (LinearLayout) optionBinding4.styleOption0;
                    if (view4 != null) {
                        view4.setSelected(true);
                    }
                }
                OptionBinding optionBinding5 = this.optionBinding;
                if (optionBinding5 != null) {
                    View view5 = (LinearLayout) optionBinding5.styleOption1;
                    if (view5 != null) {
                        view5.setSelected(false);
                    }
                }
                OptionBinding optionBinding6 = this.optionBinding;
                if (optionBinding6 != null) {
                    View view6 = (LinearLayout) optionBinding6.styleOption2;
                    if (view6 != null) {
                        view6.setSelected(false);
                    }
                }
            }
        } else {
            OptionBinding optionBinding7 = this.optionBinding;
            if (optionBinding7 != null) {
                View view7 = (LinearLayout) optionBinding7.styleOption0;
                if (view7 != null) {
                    view7.setSelected(false);
                }
            }
            OptionBinding optionBinding8 = this.optionBinding;
            if (optionBinding8 != null) {
                View view8 = (LinearLayout) optionBinding8.styleOption1;
                if (view8 != null) {
                    view8.setSelected(true);
                }
            }
            OptionBinding optionBinding9 = this.optionBinding;
            if (optionBinding9 != null) {
                View view9 = (LinearLayout) optionBinding9.styleOption2;
                if (view9 != null) {
                    view9.setSelected(false);
                }
            }
        }
    }

    /**
     * Maps a variant value to the highlighted view: 2 selects variantOption0, 0 selects
     * variantOption1 and 1 selects variantOption2, clearing the other two. Other values change
     * nothing.
     */
    public final void setSecondGroupSelection(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    OptionBinding optionBinding = this.optionBinding;
                    if (optionBinding != null) {
                        View view = (LinearLayout) optionBinding.variantOption2;
                        if (view != null) {
                            view.setSelected(false);
                        }
                    }
                    OptionBinding optionBinding2 = this.optionBinding;
                    if (optionBinding2 != null) {
                        View view2 = (LinearLayout) optionBinding2.variantOption1;
                        if (view2 != null) {
                            view2.setSelected(false);
                        }
                    }
                    OptionBinding optionBinding3 = this.optionBinding;
                    if (optionBinding3 != null) {
                        View view3 = (LinearLayout) optionBinding3.variantOption0;
                        if (view3 != null) {
                            view3.setSelected(true);
                        }
                    }
                }
            } else {
                OptionBinding optionBinding4 = this.optionBinding;
                if (optionBinding4 != null) {
                    View view4 = (LinearLayout) optionBinding4.variantOption2;
                    if (view4 != null) {
                        view4.setSelected(true);
                    }
                }
                OptionBinding optionBinding5 = this.optionBinding;
                if (optionBinding5 != null) {
                    View view5 = (LinearLayout) optionBinding5.variantOption1;
                    if (view5 != null) {
                        view5.setSelected(false);
                    }
                }
                OptionBinding optionBinding6 = this.optionBinding;
                if (optionBinding6 != null) {
                    View view6 = (LinearLayout) optionBinding6.variantOption0;
                    if (view6 != null) {
                        view6.setSelected(false);
                    }
                }
            }
        } else {
            OptionBinding optionBinding7 = this.optionBinding;
            if (optionBinding7 != null) {
                View view7 = (LinearLayout) optionBinding7.variantOption2;
                if (view7 != null) {
                    view7.setSelected(false);
                }
            }
            OptionBinding optionBinding8 = this.optionBinding;
            if (optionBinding8 != null) {
                View view8 = (LinearLayout) optionBinding8.variantOption1;
                if (view8 != null) {
                    view8.setSelected(true);
                }
            }
            OptionBinding optionBinding9 = this.optionBinding;
            if (optionBinding9 != null) {
                View view9 = (LinearLayout) optionBinding9.variantOption0;
                if (view9 != null) {
                    view9.setSelected(false);
                }
            }
        }
    }

    /**
     * Dims confirm to alpha 0.2 and disables it if either selection is -1. For example, (1, -1)
     * disables it and (2, 0) enables it at full alpha.
     */
    public final void updateButtonState(int i, int i2) {
        if (i == -1 || i2 == -1) {
            ((Button) this.binding.confirmButton).setAlpha(0.2f);
            ((Button) this.binding.confirmButton).setEnabled(false);
            return;
        }
        ((Button) this.binding.confirmButton).setAlpha(1.0f);
        ((Button) this.binding.confirmButton).setEnabled(true);
    }

    /**
     * Shared by all instances and returned by getScreenName.
     */
    public static final String screenTag = EncodedStrings.decode("", "");

}
