/*
 * Builds a screen from layout R.layout.ep, routes taps on its views through one click handler, and
 * calls SubsProViewModel.purchase when the purchase view is tapped. onCreateView has to run first,
 * because it is the only place binding is set, and onViewCreated, onClick and onResult each throw
 * while binding is null. onViewCreated also registers ObserveProStatus with BillingPreferences for
 * the purchase key. Each value that observer receives logs an event, removes this fragment and
 * shows a RemoveAdsDialog. The view model comes from a ViewModelLazy whose store, extras and
 * factory providers all read one shared owner Lazy.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class RemoveAdsFragment extends CommonFragment implements View.OnClickListener {

	/**
	 * Created on the first getValue, so SubsProViewModel is not built until the purchase branch of
	 * onClick asks for it.
	 */
	public final androidx.lifecycle.ViewModelLazy viewModel;
	/**
	 * Holds the views kept by onCreateView and stays null until that method gets past every
	 * lookup. Every reader checks it and throws an uninitialized-property error while it is null.
	 */
	public BeautyEditViewModel binding;
	/**
	 * Returned by getScreenName and put into the argument Bundle of the RemoveAdsDialog opened by
	 * ObserveProStatus.
	 */
	public static final String TAG;

	static {
		TAG = StringDecoder.decode("", "");
	}

	public RemoveAdsFragment() {
		OwnerProvider ownerProvider = new OwnerProvider(this);
		// NONE means the Lazy is not synchronized, so it should be read from one thread. The
		// store, extras and factory providers share this one Lazy, so the owner is computed once
		// and then reused.
		final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(SubsProViewModel.class);
		ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
		CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
		// Falls back to the fragment's own factory when the owner provides none
		final class DefaultFactory extends Lambda implements Function0 {

			public DefaultFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// Reading the shared Lazy here resolves the owner if the store or extras provider
				// has not already done so.
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) (Object) ownerLazy).getValue();
				androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner;
				if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)
					defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
				else
					defaultOwner = null;
				androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory;
				if (defaultOwner != null) {
					defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
					if (defaultViewModelProviderFactory != null)
						return defaultViewModelProviderFactory;
				}
				// Reached when the owner does not implement HasDefaultViewModelProviderFactory or
				// when it returns a null factory.
				defaultViewModelProviderFactory = RemoveAdsFragment.this.getDefaultViewModelProviderFactory();
				return defaultViewModelProviderFactory;
			}
		}

		DefaultFactory factoryProvider = new DefaultFactory();
		// ViewModelLazy calls these providers only when the view model is first requested, not
		// while this constructor runs.
		viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false, and the inflated root is the view that is returned and cast to
		// ConstraintLayout below.
		View view = inflater.inflate(R.layout.ep, group, false);
		// missingId is set before each lookup, so on the first null result the exception names
		// exactly that id. For example, a null at R.id.jj leaves missingId as R.id.jj, and the
		// message carries that id's resource name. Several views are only checked for presence and
		// are not kept.
		int missingId = R.id.ei;
		android.widget.FrameLayout layout = (FrameLayout) ov.m(R.id.ei, view);
		if (layout != null) {
			missingId = R.id.jj;
			if ((ConstraintLayout) ov.m(R.id.jj, view) != null) {
				missingId = R.id.s4;
				if ((AppCompatImageView) ov.m(R.id.s4, view) != null) {
					missingId = R.id.s6;
					if ((AppCompatImageView) ov.m(R.id.s6, view) != null) {
						missingId = R.id.s7;
						if ((AppCompatImageView) ov.m(R.id.s7, view) != null) {
							missingId = R.id.tt;
							AppCompatImageView imageView = (AppCompatImageView) ov.m(R.id.tt,
									view);
							if (imageView != null) {
								missingId = R.id.wf;
								if ((AppCompatImageView) ov.m(R.id.wf, view) != null) {
									missingId = R.id.adb;
									if ((AppCompatTextView) ov.m(R.id.adb, view) != null) {
										missingId = R.id.adc;
										AppCompatTextView textView1 = (AppCompatTextView) ov.m(
												R.id.adc, view);
										if (textView1 != null) {
											missingId = R.id.aeb;
											AppCompatTextView textView2 = (AppCompatTextView) ov.m(R.id.aeb, view);
											if (textView2 != null) {
												missingId = R.id.aeo;
												if ((AppCompatTextView) ov.m(R.id.aeo, view) != null) {
													missingId = R.id.aep;
													if ((AppCompatTextView) ov.m(R.id.aep, view) != null) {
														missingId = R.id.af0;
														if ((AppCompatTextView) ov.m(R.id.af0, view) != null) {
															missingId = R.id.ag4;
															if ((AppCompatTextView) ov.m(R.id.ag4, view) != null) {
																missingId = R.id.agj;
																AppCompatTextView textView3 = (AppCompatTextView) ov.m(
																		R.id.agj, view);
																if (textView3 != null) {
																	missingId = R.id.ahb;
																	AppCompatTextView textView4 = (AppCompatTextView) ov.m(
																			R.id.ahb, view);
																	if (textView4 != null) {
																		missingId = R.id.ai0;
																		AppCompatTextView textView5 = (AppCompatTextView) ov.m(
																				R.id.ai0, view);
																		if (textView5 != null) {
																			missingId = R.id.ak4;
																			View view2 = ov.m(
																					R.id.ak4, view);
																			if (view2 != null) {
																				// Reached only when none of the lookups returned
																				// null. The kept views are passed to the binding
																				// constructor in this order.
																				ConstraintLayout root = (ConstraintLayout) view;
																				binding = new BeautyEditViewModel(root,
																						layout,
																						imageView,
																						textView1,
																						textView2,
																						textView3,
																						textView4,
																						textView5,
																						view2);
																				return root;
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
								}
							}
						}
					}
				}
			}
		}

		// Every null lookup falls through to here, and getResourceName turns the recorded id into
		// its resource name for the message.
		String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(s);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Logs a REMOVE_ADS event with a label each time the view is created, before any other
		// setup.
		FirebaseEventLogger.logActionWithLabel(z(), AnalyticsEvent.REMOVE_ADS,
				StringDecoder.decode("", ""));
		LifecycleOwner lifecycleOwner = G();
		String lifecycleScope = StringDecoder.decode("", "");
		// Hands CoroutineStarters.n the lifecycle scope of the owner that G returns, plus a
		// FragmentContinuation bound to this fragment.
		CoroutineStarters.n(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new FragmentContinuation(this, null), 3);
		ViewUtils viewUtils = ViewUtils.INSTANCE;
		BeautyEditViewModel binding = this.binding;
		// binding is set in onCreateView. If that method has not completed, this throws rather
		// than going on with a null binding.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		String valueOfBinding = StringDecoder.decode("", "");
		AppCompatTextView titleText = (AppCompatTextView) binding.titleView;
		String titleString = D().getString(2131886814);
		Intrinsics.checkNotNullExpressionValue(titleString,
				StringDecoder.decode("", ""));
		// Color.parseColor throws IllegalArgumentException if the decoded color string is
		// malformed.
		int titleColor = Color.parseColor(StringDecoder.decode("", ""));
		viewUtils.getClass();
		ViewUtils.highlightText(titleText, titleString, titleColor);
		BeautyEditViewModel binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		AppCompatTextView buttonOneView = (AppCompatTextView) binding1.buttonOne;
		AppCompatTextView buttonTwoView = (AppCompatTextView) binding1.buttonTwo;
		// This fragment is the OnClickListener for the layout and all three buttons, and onClick
		// tells them apart by view id.
		ViewUtils.setClickListeners(this, binding1.layout, buttonOneView, buttonTwoView, binding1.buttonThree);
		// Reacts to the observed flag by closing this screen and showing the dialog
		@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.RemoveAdsFragment$onViewCreated$1", f = "RemoveAdsFragment.kt", l = {}, m = "invokeSuspend")
		final class ObserveProStatus extends SuspendLambda implements Function2 {

			public ObserveProStatus(Continuation<? super ObserveProStatus> continuation) {
				super(2, (Continuation) continuation);
			}

			@Override
			public final Object invoke(Object value, Object continuation) {
				Boolean flag = (Boolean) value;
				return ((ObserveProStatus) q((Continuation) continuation, flag)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Continuation q(Continuation continuation, Object value) {
				return new ObserveProStatus(continuation);
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows a failed result before any side effect runs.
				ResultKt.throwOnFailure(obj);
				String tag = RemoveAdsFragment.TAG;
				androidx.fragment.app.Fragment fragment = RemoveAdsFragment.this;
				FirebaseEventLogger.logActionWithLabel(fragment.getContext(), AnalyticsEvent.REMOVE_ADS, StringDecoder.decode("", ""));
				CoroutineStarters.n(LifecycleOwnerKt.getLifecycleScope(fragment),
						ov.d().plus(fE.b), new RemoveAdsContinuation(2, null), 2);
				// Removes this fragment class before the dialog is created. requireActivity on the
				// following lines throws IllegalStateException if the fragment has no activity by
				// then.
				FragmentNavigator.popFragmentByClass(fragment.requireActivity(), RemoveAdsFragment.class);
				Bundle bundle = new Bundle();
				bundle.putString(StringDecoder.decode("", ""),
						RemoveAdsFragment.TAG);
				FragmentNavigator navigator = FragmentNavigator.instance;
				androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
				String valueOfHost = StringDecoder.decode("", "");
				navigator.getClass();
				// The dialog gets the Bundle carrying TAG and is shown on the activity's fragment
				// manager, not on this fragment's manager.
				BaseDialogFragment dialog = FragmentNavigator.instantiateFragment(host, RemoveAdsDialog.class, bundle);
				String s = StringDecoder.decode("",
						"");
				((RemoveAdsDialog) dialog).showSafely(host.getSupportFragmentManager());
				return Unit.INSTANCE;
			}
		}

		ObserveProStatus observeProStatus = new ObserveProStatus(null);
		// Passes the fragment's own lifecycle scope, not the view lifecycle's scope, together with
		// the observer.
		BillingPreferences.INSTANCE.observe(BillingPreferences.PurchaseKeys.getPurchaseKey(),
				LifecycleOwnerKt.getLifecycleScope(this), observeProStatus);
	}

	@Override
	public final String getScreenName() {
		return TAG;
	}

	@Override
	public final void onClick(View view) {
		// For a null view, clickedId stays null and no branch runs, because every comparison needs
		// a non-null id equal to a view's id.
		Integer clickedId;
		if (view != null)
			clickedId = view.getId();
		else
			clickedId = null;
		BeautyEditViewModel binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		int layoutId = binding.layout.getId();
		// Ids are tested in this order: layout, buttonOne, buttonTwo, buttonThree, and the first
		// match wins. The layout closes the screen, buttonOne and buttonTwo call openPolicy with 0
		// and 1, and buttonThree starts a purchase.
		if (clickedId == null || clickedId.intValue() != layoutId) {
			BeautyEditViewModel binding1 = this.binding;
			if (binding1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}

			int buttonOneId = ((AppCompatTextView) binding1.buttonOne).getId();
			if (clickedId == null || clickedId.intValue() != buttonOneId) {
				BeautyEditViewModel binding2 = this.binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
					throw null;
				}

				int buttonTwoId = ((AppCompatTextView) binding2.buttonTwo).getId();
				if (clickedId == null || clickedId.intValue() != buttonTwoId) {
					BeautyEditViewModel binding3 = this.binding;
					if (binding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(
								"", ""));
						throw null;
					}

					int buttonThreeId = binding3.buttonThree.getId();
					if (clickedId != null && clickedId.intValue() == buttonThreeId) {
						FirebaseEventLogger.logActionWithLabel(z(), AnalyticsEvent.REMOVE_ADS, StringDecoder.decode("", ""));
						SubsProViewModel subsProViewModel = (SubsProViewModel) viewModel.getValue();
						androidx.fragment.app.FragmentActivity activity = h0();
						String valueOfActivity = StringDecoder.decode("", "");
						String productId = StringDecoder.decode("", "");
						String planId = SubsProViewModel.PLAN_ID;
						// purchase receives the FragmentActivity from h0, a product id and a plan
						// string, and each string is decoded at this call.
						subsProViewModel.purchase(activity, productId, StringDecoder.decode("", ""));
					}
				} else {
					openPolicy(1);
				}
			} else {
				openPolicy(0);
			}
		} else {
			FragmentNavigator navigator = FragmentNavigator.instance;
			androidx.fragment.app.FragmentActivity activity = x();
			navigator.getClass();
			// Uses removeFragmentByClass here, while the purchase observer uses
			// popFragmentByClass.
			FragmentNavigator.removeFragmentByClass(activity, RemoveAdsFragment.class);
		}
	}

	@Override
	public final void onResult(NotchHelper.NotchInfo notchInfo) {
		BeautyEditViewModel binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		// Sets the layout's top margin from the notch info on each result. It reads binding, so it
		// throws if it is called before onCreateView completes.
		ViewOffsetUtils.applyTopMargin(binding.layout, notchInfo);
	}
}
