/*
 * Shows a two-column grid of JsonConfigEntry items with a back button and a second button that
 * adds AiVideoFragment to the R.id.qe container. onCreate inflates the layout, checks each
 * required view in turn, and builds the binding. It then starts three lifecycle-bound coroutines
 * and wires up the adapter and the click handlers. The view model and the adapter are created
 * lazily on first use, and the adapter reads the activity's unlockStates map to decide whether
 * each item's icon is visible. startUnlock packs one entry's fields into a Bundle and opens
 * AiVideoUnlockActivity. binding stays null until onCreate assigns it.
 */
package melvorio.photoeditor.cartoon.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.LinkedHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

import unnamed.ActivityTaskSupplier;
import unnamed.ActivityValueSupplier3;
import unnamed.AdapterClickListener;
import unnamed.AiVideoBinding;
import unnamed.AiVideoFragment;
import unnamed.AiVideoInitCoroutine;
import unnamed.AiVideoInitDataCoroutine2;
import unnamed.AiVideoInitDataScope;
import unnamed.ArityLambda;
import unnamed.BaseItemAdapter;
import unnamed.ExtraValueSupplier;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.ImageLoadTarget;
import unnamed.JsonConfigEntry;
import unnamed.LazyValue;
import unnamed.LifecycleHelper;
import unnamed.NotchHelper;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.Reflection;
import unnamed.StringDecoder;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class AiVideoActivity extends BaseActivity implements View.OnClickListener
{

	public static final String TAG = StringDecoder.decode("", "");
	/**
	 * Assigned only in onCreate after every required view is found; each reader checks it for null
	 * and reaches the uninitialized-property error instead of using it.
	 */
	public AiVideoBinding binding;
	/**
	 * Resolved on first getValue, so the producers below only call into the activity after it is
	 * attached; asking for the view model store earlier makes ComponentActivity throw.
	 */
	public final ViewModelLazy viewModelLazy;
	/**
	 * Holds the AiVideoAdapter; onCreate casts its value to that type both when setting the
	 * RecyclerView adapter and when setting the item click listener.
	 */
	public final LazyValue adapterLazy;
	/**
	 * Maps entry keys to Boolean flags; the adapter treats a missing key as false, so an empty map
	 * hides every item's icon.
	 */
	public final LinkedHashMap unlockStates;
	public final LazyValue secondaryLazy;

	/**
	 * Only builds lazy holders and the map here; nothing touches views or the view model store
	 * until onCreate or later.
	 */
	public AiVideoActivity()
	{
		// ===== FACTORY OWNER LAMBDA =====
		final class FactoryProducer extends ArityLambda implements Function0
		{
			public FactoryProducer()
			{
				super(0);
			}

			@Override
			public final Object invoke()
			{
				// Supplies the factory that ViewModelLazy uses to create AiVideoViewModel when no
				// instance exists in the store yet.
				return AiVideoActivity.this.getDefaultViewModelProviderFactory();
			}
		}
		FactoryProducer factoryProducer = new FactoryProducer();

		// ===== STORE OWNER LAMBDA =====
		final class StoreProducer extends ArityLambda implements Function0
		{
			public StoreProducer()
			{
				super(0);
			}

			@Override
			public final Object invoke()
			{
				// Returning the activity's own store scopes the view model to this activity, so it
				// survives configuration changes.
				return AiVideoActivity.this.getViewModelStore();
			}
		}

		// ===== EXTRAS OWNER LAMBDA =====
		final class ExtrasProducer extends ArityLambda implements Function0
		{
			public ExtrasProducer()
			{
				super(0);
			}

			@Override
			public final Object invoke()
			{
				return AiVideoActivity.this.getDefaultViewModelCreationExtras();
			}
		}

		// Argument order is store, factory, extras, which differs from the order the producers are
		// declared in above.
		viewModelLazy = new ViewModelLazy<>(Reflection.toKotlinClass(AiVideoViewModel.class), new StoreProducer(),
			factoryProducer, new ExtrasProducer());
		adapterLazy = new LazyValue<>(new ActivityValueSupplier3(this, 4));
		unlockStates = new LinkedHashMap<>();
		secondaryLazy = new LazyValue<>(new ExtraValueSupplier(this, 4));
	}

	/**
	 * Static accessor that lets code outside the instance reach the view model; the first call
	 * creates it.
	 */
	public static final AiVideoViewModel getViewModel(final AiVideoActivity aiVideoActivity)
	{
		return (AiVideoViewModel) aiVideoActivity.viewModelLazy.getValue();
	}

	@Override
	public final String getTAG()
	{
		return AiVideoActivity.TAG;
	}

	@Override
	public void onClick(final View view)
	{
		// Boxed so a null view can be represented. A null view makes value null, which fails both
		// id checks, so the click does nothing.
		Integer value;
		if (view != null)
		{
			value = view.getId();
		}
		else
		{
			value = null;
		}
		final AiVideoBinding binding2 = this.binding;
		if (binding2 == null)
		{
			Preconditions.throwUninitialized(StringDecoder.decode("", ""));
			throw null;
		}
		final int id = binding2.backButton.getId();
		// Comparing an Integer with an int unboxes it. For example, if value equals the back
		// button's id, the else branch calls onBackPressed.
		if (value == null || value != id)
		{
			final AiVideoBinding b = this.binding;
			if (b == null)
			{
				Preconditions.throwUninitialized(StringDecoder.decode("", ""));
				throw null;
			}
			final int id2 = b.buttonLayout.getId();
			if (value != null && value == id2)
			{
				// Opens the fragment inside the screen's container
				final Class clazz = AiVideoFragment.class;
				// Passes null arguments; the two true flags are forwarded to FragmentNavigator as
				// they stand.
				FragmentNavigator.addFragment(this, clazz, null, R.id.qe, true, true);
			}
		}
		else
		{
			this.onBackPressed();
		}
	}

	@Override
	public final void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		final View inflate = this.getLayoutInflater().inflate(R.layout.al, null, false);
		// Id of the view being looked up, reported if it is missing
		int missingId = R.id.ec;
		// Each lookup first stores its id in missingId, so when one fails the exception below
		// names that id. For example, a missing R.id.m_ leaves missingId at m_.
		final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findById(R.id.ec, inflate);
		if (appCompatImageView != null)
		{
			missingId = R.id.ez;
			final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findById(R.id.ez, inflate);
			if (constraintLayout != null)
			{
				missingId = R.id.m_;
				final View m = ViewFinder.findById(R.id.m_, inflate);
				if (m != null)
				{
					missingId = R.id.qe;
					final FrameLayout frameLayout = (FrameLayout) ViewFinder.findById(
						R.id.qe, inflate);
					if (frameLayout != null)
					{
						missingId = R.id.u5;
						final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findById(
							R.id.u5, inflate);
						if (appCompatImageView2 != null)
						{
							// The inflated root itself is cast and used as the binding root and
							// the content view.
							final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
							missingId = R.id.a3v;
							final View m2 = ViewFinder.findById(R.id.a3v, inflate);
							if (m2 != null)
							{
								missingId = R.id.aej;
								final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findById(
									R.id.aej, inflate);
								if (appCompatTextView != null)
								{
									missingId = R.id.ai7;
									final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findById(
										R.id.ai7, inflate);
									if (appCompatTextView2 != null)
									{
										missingId = R.id.ajp;
										final RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(R.id.ajp, inflate);
										if (recyclerView != null)
										{
											this.binding = new AiVideoBinding(constraintLayout2, appCompatImageView, constraintLayout, m, frameLayout, m2, recyclerView);
											this.setContentView(constraintLayout2);
											// Three coroutine bodies are tied to the CREATED,
											// RESUMED and STARTED lifecycle states; binding is
											// already assigned here, so they can read it.
											LifecycleHelper.launchWhen(this, Lifecycle.State.CREATED, new AiVideoInitDataScope(this, null));
											LifecycleHelper.launchWhen(this, Lifecycle.State.RESUMED, new AiVideoInitCoroutine(this, null));
											LifecycleHelper.launchWhen(this, Lifecycle.State.STARTED, new AiVideoInitDataCoroutine2(this, null));
											final AiVideoBinding binding = this.binding;
											if (binding == null)
											{
												Preconditions.throwUninitialized(StringDecoder.decode("", ""));
												throw null;
											}
											// Two columns. With the item animator removed below,
											// notified item changes are applied without animation.
											final GridLayoutManager layout = new GridLayoutManager((Context) this, 2);
											binding.recyclerView.setLayoutManager(layout);
											final AiVideoBinding binding2 = this.binding;
											if (binding2 == null)
											{
												Preconditions.throwUninitialized(StringDecoder.decode("", ""));
												throw null;
											}
											binding2.recyclerView.setAdapter((AiVideoActivity.AiVideoAdapter) this.adapterLazy.getValue());
											final AiVideoBinding binding3 = this.binding;
											if (binding3 == null)
											{
												Preconditions.throwUninitialized(StringDecoder.decode("", ""));
												throw null;
											}
											binding3.recyclerView.setItemAnimator(null);
											final AiVideoBinding binding4 = this.binding;
											if (binding4 == null)
											{
												Preconditions.throwUninitialized(StringDecoder.decode("", ""));
												throw null;
											}
											final AppCompatImageView backButton = binding4.backButton;
											final ConstraintLayout buttonLayout = binding4.buttonLayout;
											// Both views share this activity's onClick, which
											// tells them apart by id; the adapter's item clicks go
											// to a separate AdapterClickListener.
											ViewUtils.setOnClickListeners(this, backButton, buttonLayout);
											((AiVideoActivity.AiVideoAdapter) this.adapterLazy.getValue())
												.itemClickListener = new AdapterClickListener(this, 2);
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup above returned null; getResourceName turns missingId into a
		// readable resource name for the message.
		throw new NullPointerException(
			"Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onNewIntent(final Intent intent)
	{
		Preconditions.checkNotNullParameter(intent, "intent");
		super.onNewIntent(intent);
		final String k = StringDecoder.decode("", "");
		// Pops the back stack when the boolean extra under the decoded key is true, or when an
		// AiVideoFragment is already present; otherwise the new intent changes nothing.
		if (intent.getBooleanExtra(k, false) || PlatformHelper.hasFragment(this, AiVideoFragment.class))
		{
			FragmentNavigator.popBackStackSafely(this);
		}
	}

	@Override
	public final void onResult(final NotchHelper.NotchInfo notchInfo)
	{
		super.onResult(notchInfo);
		final AiVideoBinding binding = this.binding;
		if (binding == null)
		{
			Preconditions.throwUninitialized(StringDecoder.decode("", ""));
			throw null;
		}
		// The base class handles the notch result first; this then offsets topSpace to match the
		// reported notch.
		ViewOffsetUtils.applyNotchOffset(binding.topSpace, notchInfo);
	}

	/**
	 * Fills a Bundle with the entry's label, normalizedKey, its value for the current locale and
	 * enabled flag, and wraps it as one extra on the intent.
	 */
	public final void startUnlock(final JsonConfigEntry jsonConfigEntry)
	{
		final Bundle bundle = new Bundle();
		bundle.putString(StringDecoder.decode("", ""), jsonConfigEntry.label);
		bundle.putString(StringDecoder.decode("", ""), jsonConfigEntry.normalizedKey);
		bundle.putString(StringDecoder.decode("", ""), jsonConfigEntry.getValueForLocale(this));
		bundle.putBoolean(StringDecoder.decode("", ""), jsonConfigEntry.enabled);
		this.startActivity(new Intent(this, AiVideoUnlockActivity.class).putExtra(StringDecoder.decode("", ""), bundle));
	}

	/**
	 * Inner class, so convert can read the enclosing activity's unlockStates directly.
	 */
	public final class AiVideoAdapter extends BaseItemAdapter
	{

		public final Context context;
		/**
		 * Pixel size of R.dimen.og as a float, used as the corner radius for every item's rounded
		 * outline.
		 */
		public final float cornerRadius;

		public AiVideoAdapter(final Context context)
		{
			super(R.layout.ga, null);
			this.context = context;
			this.cornerRadius = (float) context.getResources().getDimensionPixelSize(R.dimen.og);
		}

		/**
		 * Starts the Lottie animation before the image load, then passes the Lottie view to
		 * ImageLoadTarget along with the image view so the target can act on both.
		 */
		@Override
		public final void convert(final BaseViewHolder baseViewHolder, final Object o)
		{
			final JsonConfigEntry jsonConfigEntry = (JsonConfigEntry) o;
			Preconditions.checkNotNullParameter(baseViewHolder, "holder");
			Preconditions.checkNotNullParameter(jsonConfigEntry, "item");
			final AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.vi);
			final LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.aji);
			lottieAnimationView.playAnimation();
			final ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.t5);
			((TextView) baseViewHolder.getView(R.id.t6)).setText(jsonConfigEntry.getValueForLocale(this.context));
			// normalizedKey serves as the Glide load source for the item image.
			final com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(this.context).load(jsonConfigEntry.normalizedKey);
			request.into(new ImageLoadTarget(shapeableImageView, lottieAnimationView, null, false, new ActivityTaskSupplier(lottieAnimationView, 1)));
			// The lock icon shows only for items marked in the unlock states
			if ((Boolean) AiVideoActivity.this.unlockStates.getOrDefault(jsonConfigEntry.key, Boolean.FALSE))
			{
				ViewUtils.setVisible(appCompatImageView, true);
				return;
			}
			ViewUtils.setVisible(appCompatImageView, false);
		}

		@Override
		public final BaseViewHolder createItemViewHolder(final ViewGroup viewGroup, final int n)
		{
			final BaseViewHolder viewHolder = super.createItemViewHolder(viewGroup, n);
			final View lottieAnimationView = (LottieAnimationView) viewHolder.getView(R.id.aji);
			// Outline is set once per created holder, not in convert; it rounds the view's current
			// width and height by cornerRadius, and clipping below makes it visible.
			lottieAnimationView.setOutlineProvider(new ViewOutlineProvider()
			{

				@Override
				public final void getOutline(final View view, final Outline outline)
				{
					Preconditions.checkNotNullParameter(view, StringDecoder.decode("", ""));
					Preconditions.checkNotNullParameter(outline, StringDecoder.decode("", ""));
					outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AiVideoAdapter.this.cornerRadius);
				}
			});
			lottieAnimationView.setClipToOutline(true);
			return viewHolder;
		}

		@Override
		public final void onViewRecycled(final RecyclerView.ViewHolder e)
		{
			final BaseViewHolder baseViewHolder = (BaseViewHolder) e;
			Preconditions.checkNotNullParameter(baseViewHolder, "holder");
			super.onViewRecycled(baseViewHolder);
			final ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.t5);
			// Clearing the Glide request on recycle keeps a pending load for an old item from
			// landing in a reused view.
			Glide.with(this.context).clear(shapeableImageView);
		}
	}
}
