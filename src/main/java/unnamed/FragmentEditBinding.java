/*
 * Holds direct references to the views of an editing screen layout, so callers reach each view
 * through a field instead of a lookup by id. Every reference is set once in the constructor and
 * never reassigned. getRoot hands back the outer ConstraintLayout as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView;

public final class FragmentEditBinding implements ViewBinding2
 {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout toolbarLayout;

  public final FrameLayout originContainer;

  public final EditOriginView originView;

  public final FrameLayout overlayContainer;

  public final FrameLayout previewContainer;

  public final FrameLayout cropContainer;

  public final FrameLayout maskContainer;

  public final FrameLayout resultContainer;

  public final EditDisplayView displayView;

  public final FrameLayout footerContainer;

  public final FlashOfferBannerView flashBannerView;

  public final FrameLayout topContainer;

  public final FrameLayout middleContainer;

  public final FrameLayout bottomContainer;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final CustomLottieAnimationView loadingAnimation;

  public final CustomLottieAnimationView progressAnimation;

  /**
   * The parameter order is not the field order: the root comes first, then the top, middle,
   * bottom, left and right containers, the banner and the two animations, and so on down to the
   * footer. Twelve parameters are FrameLayouts, so passing two of them in swapped positions still
   * compiles and silently wires the wrong view to a field.
   */
  public FragmentEditBinding(ConstraintLayout rootView, FrameLayout topContainer,
                             FrameLayout middleContainer, FrameLayout bottomContainer,
                             FrameLayout leftContainer, FrameLayout rightContainer,
                             FlashOfferBannerView flashBannerView, CustomLottieAnimationView loadingAnimation,
                             CustomLottieAnimationView progressAnimation,
                             FrameLayout previewContainer, FrameLayout overlayContainer,
                             ConstraintLayout toolbarLayout, EditDisplayView displayView,
                             FrameLayout originContainer, FrameLayout cropContainer,
                             FrameLayout maskContainer, EditOriginView originView,
                             FrameLayout resultContainer, FrameLayout footerContainer) {
    this.rootLayout = rootView;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.flashBannerView = flashBannerView;
    this.loadingAnimation = loadingAnimation;
    this.progressAnimation = progressAnimation;
    this.previewContainer = previewContainer;
    this.overlayContainer = overlayContainer;
    this.toolbarLayout = toolbarLayout;
    this.displayView = displayView;
    this.originContainer = originContainer;
    this.cropContainer = cropContainer;
    this.maskContainer = maskContainer;
    this.originView = originView;
    this.resultContainer = resultContainer;
    this.footerContainer = footerContainer;
  }

  @Override
  public View getRoot() {
    // Returns the ConstraintLayout passed first to the constructor. The toolbar layout is a
    // separate ConstraintLayout field and is never the root.
    return rootLayout;
  }

 }
