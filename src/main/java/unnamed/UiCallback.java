/*
 * Routes several screens' event handlers through one Function1, chosen by kind. invoke casts
 * receiver to the screen for that kind and the argument to the event's type, so a kind paired with
 * the wrong receiver fails with ClassCastException. Kinds 0 and 1 react to event codes on the
 * gender and avatar edit screens, 2 relays out an edit fragment, 3 queries purchases, 5 fills the
 * home offer banner, 6 drives the flash offer countdown and 7 resets the background selection.
 * Kind 4 and any unlisted kind show an alert on the store avatar screen, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class UiCallback implements Function1 {
   /**
    * Chooses the branch in invoke; it must match the runtime type of receiver.
    */
   public final int kind;
   /**
    * Screen object that the chosen branch casts and acts on.
    */
   public final Object receiver;

   public UiCallback(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object receiver2) {
      Object t = this.receiver;
      String tag;
      LayoutBinding binding;
      Context context;
      String bannerLabel;
      RequestBuilder<Drawable> requestBuilder;
      String text;
      int txtColor;
      // No case 4 exists, so 4 and any value outside 0-7 take the default branch.
      switch (this.kind) {
         case 0:
            Integer genderEvent = (Integer)receiver2;
            tag = AiGenderEditActivity.TAG;
            // Only event 20 acts; null or any other value is ignored. adShown is set before
            // storage permission is requested, and the page index is reset last.
            if (genderEvent != null && genderEvent == 20) {
               AiGenderEditActivity genderActivity = (AiGenderEditActivity)t;
               genderActivity.adShown = true;
               genderActivity.requestStoragePermission();
               ((EventViewModel)genderActivity.viewModel.getValue()).resetPageIndex();
            }

            return Unit.INSTANCE;
         case 1:
            FormattedArgs avatarEvent = (FormattedArgs)receiver2;
            tag = AvatarEditActivity.LOG_TAG;
            // Code 4103 acts only while a storage check is pending; clearing the flag right after
            // the check means a repeated 4103 does not check again before the back event is sent.
            if (avatarEvent.code == 4103) {
               AvatarEditActivity avatarActivity = (AvatarEditActivity)t;
               if (avatarActivity.isPendingStorageCheck()) {
                  avatarActivity.checkStoragePermission();
                  avatarActivity.setPendingStorageCheck(false);
                  avatarActivity.getEventViewModel().sendBackEvent();
               }
            }

            return Unit.INSTANCE;
         case 2:
            ((Boolean)receiver2).booleanValue();
            // The Boolean argument is only unboxed, so its value does not change what happens,
            // though a null argument throws.
            BasePhotoEditFragment editFragment = (BasePhotoEditFragment)t;
            // imageRect is read and checked non-null twice, giving its width and then its height
            // to relayout before the enter animation is reported finished.
            Rect imageRect = editFragment.imageRect;
            Preconditions.checkNotNull(imageRect);
            int width = imageRect.width();
            imageRect = editFragment.imageRect;
            Preconditions.checkNotNull(imageRect);
            BasePhotoEditFragment.relayout(editFragment, width, imageRect.height());
            editFragment.onEnterAnimationEnd();
            return Unit.INSTANCE;
         case 3:
            ((Boolean)receiver2).booleanValue();
            ConsumePurchasesFragment purchasesFragment = (ConsumePurchasesFragment)t;
            // Progress is hidden first; if subsProViewModel is uninitialized the branch throws
            // instead of querying.
            purchasesFragment.showProgress(null, false);
            if (purchasesFragment.subsProViewModel == null) {
               Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            } else {
               // Results reach a PurchasesCallback in mode 1 bound to this fragment, wrapped in
               // PurchasesQueryCallback, and the query uses the application context rather than
               // the fragment's.
               PurchasesCallback consumeCallback = new PurchasesCallback(purchasesFragment, 1);
               tag = SubsProViewModel.TAG;
               BillingClientHelper clientWrapper = BillingClientHelper.getInstance();
               MelvoRioApplication application = MelvoRioApplication.instance;
               clientWrapper.queryPurchases(MelvoRioApplication.Companion.getContext(), new PurchasesQueryCallback(consumeCallback));
               return Unit.INSTANCE;
            }
         case 5:
            String eventTag = (String)receiver2;
            tag = HomeTrendingNewFragment.TAG;
            // Only a matching tag acts. Any pending job is cancelled first, and pageTag is set
            // back to an empty string at the end of the branch whatever the purchase state.
            if (TextUtils.equals(eventTag, StringDecoder.decode("", ""))) {
               HomeTrendingNewFragment homeFragment = (HomeTrendingNewFragment)t;
               Deferred pendingJob = homeFragment.pendingJob;
               if (pendingJob != null) {
                  pendingJob.cancel(null);
               }

               // Purchasers get no banner change. For others, loaded promo info drives the banner;
               // if it is not loaded yet, checkDailyLimit starts and its job is kept in pendingJob
               // so a later matching event cancels it.
               if (!BillingPreferences.checkPurchaseState()) {
                  if (PromInfo.loaded) {
                     PromInfo promInfo = PromInfo.load();
                     if (promInfo != null) {
                        // Lottie banners are built in a coroutine on the IO dispatcher; other
                        // banners load with Glide straight into bannerImage.
                        if (promInfo.isLottieHomeOfferBanner) {
                           CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(homeFragment), CoroutineDispatchers.ioDispatcher, new BannerLoadBlock(homeFragment, promInfo, null), 2);
                        } else {
                           requestBuilder = Glide.with(homeFragment).load(PromInfo.buildPromPath(promInfo.homeOfferBanner));
                           binding = homeFragment.binding;
                           if (binding == null) {
                              Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                              throw null;
                           }

                           requestBuilder.into(binding.bannerImage);
                        }

                        bannerLabel = promInfo.homeOfferBannerLabel;
                        // An empty or null label hides the icon; otherwise the icon is shown and
                        // loaded from the label's promo path.
                        if (TextUtils.isEmpty(bannerLabel)) {
                           binding = homeFragment.binding;
                           if (binding == null) {
                              Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                              throw null;
                           }

                           ViewUtils.setVisible(binding.bannerIcon, false);
                        } else {
                           binding = homeFragment.binding;
                           if (binding == null) {
                              Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                              throw null;
                           }

                           ViewUtils.setVisible(binding.bannerIcon, true);
                           requestBuilder = Glide.with(homeFragment).load(PromInfo.buildPromPath(bannerLabel));
                           binding = homeFragment.binding;
                           if (binding == null) {
                              Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                              throw null;
                           }

                           requestBuilder.into(binding.bannerIcon);
                        }

                        binding = homeFragment.binding;
                        if (binding == null) {
                           Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                           throw null;
                        }

                        context = homeFragment.j0();
                        // The title map is looked up by the locale key derived from the fragment's
                        // context.
                        text = promInfo.homeOfferBannerTitle.get(DensityUtil.getLocaleKey(context));
                        // Fall back to the default title when there is none for the locale
                        String title = text == null || text.length() == 0 ? promInfo.homeOfferBannerTitleDefault : text;
                        binding.bannerTitle.setText(title);
                        binding = homeFragment.binding;
                        if (binding == null) {
                           Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                           throw null;
                        }

                        // Color.parseColor throws IllegalArgumentException if mainTextColor is not
                        // a parsable color string.
                        txtColor = Color.parseColor(promInfo.mainTextColor);
                        binding.bannerTitle.setTextColor(txtColor);
                        binding = homeFragment.binding;
                        if (binding == null) {
                           Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                           throw null;
                        }

                        // The container is shown only after image, title and color are set, and
                        // then banner visibility and bottom padding are updated to match.
                        ViewUtils.setVisible(binding.bannerContainer, true);
                        homeFragment.updateBannerVisibility(true);
                        homeFragment.updateBottomPadding(true);
                     } else {
                        binding = homeFragment.binding;
                        if (binding == null) {
                           Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                           throw null;
                        }

                        ViewUtils.setVisible(binding.bannerContainer, false);
                     }
                  } else {
                     homeFragment.pendingJob = ExtKt.checkDailyLimit(LifecycleScopes.getLifecycleScope(homeFragment), new DailyLimitCallback(homeFragment, 3), new BackPressHandler(homeFragment, 2));
                  }
               }

               ((EventViewModel)homeFragment.eventViewModel.getValue()).pageTag.setValue("");
            }

            return Unit.INSTANCE;
         case 6:
            long countdown = (Long)receiver2;
            ImageEditTemplateActivity.Companion templateCompanion = ImageEditTemplateActivity.Companion;
            ImageEditTemplateActivity templateActivity = (ImageEditTemplateActivity)t;
            EditorBinding editorBinding;
            // -1 and 0 both end the offer: the pro animation shows only to non-purchasers, and
            // flipping stops before the banner is hidden. Any other value, such as 5000, starts
            // flipping, hides the pro animation and shows the banner with that countdown.
            if (countdown == -1L || countdown == 0L) {
               editorBinding = templateActivity.binding;
               if (editorBinding == null) {
                  Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }

               ViewUtils.setVisible((CustomLottieAnimationView)editorBinding.bannerGroup.proLottie, !BillingPreferences.checkPurchaseState());
               editorBinding = templateActivity.binding;
               if (editorBinding == null) {
                  Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }

               ((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner).stopFlipping();
               editorBinding = templateActivity.binding;
               if (editorBinding == null) {
                  Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }

               ViewUtils.setVisible((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner, false);
            } else {
               editorBinding = templateActivity.binding;
               if (editorBinding == null) {
                  Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }

               ((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner).startFlipping();
               editorBinding = templateActivity.binding;
               if (editorBinding == null) {
                  Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }

               ViewUtils.setVisible((CustomLottieAnimationView)editorBinding.bannerGroup.proLottie, false);
               // While ImageTemplatesEditorFragment is added the banner stays hidden even with
               // time left, and the countdown text is not updated.
               if (PlatformHelper.isFragmentAdded(templateActivity, ImageTemplatesEditorFragment.class)) {
                  editorBinding = templateActivity.binding;
                  if (editorBinding == null) {
                     Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                     throw null;
                  }

                  ViewUtils.setVisible((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner, false);
               } else {
                  editorBinding = templateActivity.binding;
                  if (editorBinding == null) {
                     Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                     throw null;
                  }

                  ViewUtils.setVisible((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner, true);
                  editorBinding = templateActivity.binding;
                  if (editorBinding == null) {
                     Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                     throw null;
                  }

                  ((FlashOfferBannerView)editorBinding.bannerGroup.flashOfferBanner).setCountDownTimeText(countdown);
               }
            }

            return Unit.INSTANCE;
         case 7:
            FormattedArgs bgEvent = (FormattedArgs)receiver2;
            ChangeBgFragment.Companion bgCompanion = ChangeBgFragment.Companion;
            int eventCode = bgEvent.code;
            ChangeBgFragment changeBgFragment = (ChangeBgFragment)t;
            // Code 4101 resets the shared selection to index 0 and id -1 and passes -1 to the
            // style adapter, which rebinds the previously selected row so its highlight clears.
            // The back event is sent for every code.
            if (eventCode == 4101) {
               SelectionState.selectedIndex = 0;
               SelectionState.selectedId = -1;
               changeBgFragment.getStyleAdapter().setSelectedPosition(SelectionState.selectedId);
            }

            ((EventViewModel)changeBgFragment.eventViewModel.getValue()).sendBackEvent();
            return Unit.INSTANCE;
         default:
            ((Integer)receiver2).intValue();
            // The Integer argument is only unboxed; the resource string is fetched and checked
            // non-null before the dialog opens.
            tag = StoreAiAvatarEditActivity.TAG;
            StoreAiAvatarEditActivity storeActivity = (StoreAiAvatarEditActivity)t;
            Preconditions.checkNotNullExpressionValue(storeActivity.getResources().getString(2131886154), StringDecoder.decode("", ""));
            storeActivity.showAlertDialog();
            return Unit.INSTANCE;
      }
   }
}
