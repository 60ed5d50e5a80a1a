/*
 * Shows a preview of a pushed item whose JSON arrives through itemKey. onCreateView must run
 * first: it inflates the layout and stores its views in binding, which the playback listener and
 * onViewCreated read. onViewCreated decodes the JSON into previewItem, loads the image with Glide
 * and fills in the title and subtitle, then logs an analytics event. When the URL ends with the
 * decoded suffix, it also sets up a looping ExoPlayer. onResume and onPause start and pause that
 * player, and onDestroy removes the listener and releases it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlinx.serialization.DeserializationStrategy;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class PreviewFragment extends CommonFragment {
	/**
	 * Set once in the static initializer from a decoded string and returned by getScreenName.
	 */
	public static final String screenName;
	/**
	 * Read only through getPlayer. The lifecycle callbacks ask for the player even when the
	 * preview shows an image and never gets a media item.
	 */
	public final LazyValue player;
	public final Player.Listener playbackListener;
	/**
	 * The JSON text read through a LazyValue built from an IntentExtraProvider. An empty value
	 * makes onViewCreated remove the fragment, and getPushBean decodes the same text.
	 */
	public final LazyValue itemKey;
	/**
	 * Null until onCreateView. Every later access checks it and reports an uninitialized property
	 * instead of dereferencing null.
	 */
	public PreviewBinding binding;
	/**
	 * Decoded in onViewCreated. Every read tolerates null, falling back to null text or skipping
	 * the step.
	 */
	public PreviewItem previewItem;

	@Override
	public final String getScreenName() {
		return screenName;
	}

	public PreviewFragment() {
		PlayerFactory playerFactory = new PlayerFactory(this, 10);
		player = new LazyValue<>(playerFactory);
		IntentExtraProvider itemKeyProvider = new IntentExtraProvider(this, 9);
		itemKey = new LazyValue<>(itemKeyProvider);

		// Shows the loading animation while buffering and hides it once ready.
		playbackListener = new Player.Listener() {
			@Override
			public final void onPlaybackStateChanged(int state) {
				PreviewFragment fragment = PreviewFragment.this;
				// 2 and 3 are Player.STATE_BUFFERING and STATE_READY. Idle and ended states leave
				// the animation as it is.
				if (state != 2) {
					if (state == 3) {
						PreviewBinding binding = fragment.binding;
						if (binding == null) {
							Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
							throw null;
						}
						ViewUtils.setVisible(binding.loadingAnimation, false);

						PreviewBinding binding2 = fragment.binding;
						if (binding2 == null) {
							Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
							throw null;
						}
						// Hiding the view does not stop the Lottie animation, so it is cleared as
						// well.
						binding2.loadingAnimation.clearAnimation();
					}
				} else {
					PreviewBinding binding = fragment.binding;
					if (binding == null) {
						Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
						throw null;
					}
					ViewUtils.setVisible(binding.loadingAnimation, true);

					PreviewBinding binding2 = fragment.binding;
					if (binding2 == null) {
						Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
						throw null;
					}
					binding2.loadingAnimation.playAnimation();
				}
			}
		};
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Preconditions.checkNotNullParameter(inflater, "inflater");

		// Inflated without a parent and not attached, because the fragment attaches the returned
		// root itself.
		View root = inflater.inflate(R.layout.en, null, false);
		// id always holds the view being looked up, so the exception can name the first one
		// missing. For example, a failed R.id.pt lookup leaves id at R.id.pt.
		int id = R.id.eq;
		AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.eq, root);
		if (imageView != null) {
			id = R.id.ho;
			AppCompatTextView textView1 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ho, root);
			if (textView1 != null) {
				id = R.id.pt;
				FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.pt, root);
				if (frameLayout != null) {
					id = R.id.wc;
					AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.wc, root);
					if (imageView2 != null) {
						id = R.id.a0e;
						CustomLottieAnimationView lottieView = (CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.a0e, root);
						if (lottieView != null) {
							id = R.id.a5m;
							PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(R.id.a5m, root);
							if (playerView != null) {
								id = R.id.ah3;
								AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ah3, root);
								if (titleView != null) {
									id = R.id.ah4;
									AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ah4, root);
									if (subtitleView != null) {
										id = R.id.akb;
										View dividerView = ViewFinder.findChildViewById(R.id.akb, root);
										if (dividerView != null) {
											// The layout root must be a FrameLayout. All ten views
											// are kept in one binding so later code needs no
											// further lookups.
											FrameLayout rootLayout = (FrameLayout) root;
											binding = new PreviewBinding(rootLayout, imageView, textView1, frameLayout, imageView2, lottieView, playerView, titleView, subtitleView, dividerView);
											return rootLayout;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
		throw new NullPointerException(s);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The listener is removed before release so late state changes cannot reach the binding.
		getPlayer().removeListener(playbackListener);
		getPlayer().release();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Paired with onResume, so looping media stops while the screen is hidden.
		getPlayer().pause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// In image mode the player has no media item, so this only sets playWhenReady.
		getPlayer().play();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Preconditions.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		LazyValue itemKeyLazy = itemKey;
		// With no JSON there is nothing to decode. The fragment is removed and no views, listeners
		// or player are set up.
		if (((String) itemKeyLazy.getValue()).length() == 0) {
			// Nothing to show: remove this fragment.
			FragmentNavigator.removeFragment(requireActivity(), PreviewFragment.class);
		} else {
			// The 20dp corner radius converted to pixels for RoundedOutlineProvider.
			float radius = DensityUtil.dpToPx(requireContext(), 20.0f);

			PreviewBinding binding = this.binding;
			if (binding == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			// The outline set next only clips children because clipping to the outline is enabled
			// here.
			binding.contentFrame.setClipToOutline(true);

			PreviewBinding binding2 = this.binding;
			if (binding2 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			RoundedOutlineProvider outlineProvider = new RoundedOutlineProvider(radius);
			binding2.contentFrame.setOutlineProvider(outlineProvider);

			JsonCodec json = ExtKt.jsonConfig;

			String value = (String) itemKeyLazy.getValue();

			json.getClass();
			// Nothing catches a decode failure here, unlike in getPushBean, so a malformed value
			// throws out of onViewCreated.
			this.previewItem = (PreviewItem) json.decodeFromString((DeserializationStrategy) PreviewItem.Companion.serializer(), value);

			PreviewBinding binding3 = this.binding;
			if (binding3 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			// Started before the image request so the animation runs while Glide loads.
			// ImageLottieTarget is handed the same view.
			binding3.loadingAnimation.playAnimation();

			Context context = requireContext();
			RequestManager imageRequestBuilder = com.bumptech.glide.Glide.with(context);

			PreviewItem item = this.previewItem;
			// With no previewItem, Glide receives a null model.
			RequestBuilder<Drawable> request = imageRequestBuilder.load(item != null ? item.mediaUrl : null);

			PreviewBinding binding4 = this.binding;
			if (binding4 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			PreviewItem itemForImage = this.previewItem;
			if (itemForImage != null) {
				String imageUrl = itemForImage.mediaUrl;
			}

			TaskProvider callback = new TaskProvider(this, 10);
			AppCompatImageView thumbnail = binding4.previewImage;
			CustomLottieAnimationView lottieView = binding4.loadingAnimation;
			// The target receives both the thumbnail and the loading animation, plus a
			// TaskProvider callback bound to this fragment.
			request.into(new ImageLottieTarget(thumbnail, lottieView, null, false, callback));

			PreviewBinding binding5 = this.binding;
			if (binding5 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			PreviewItem item2 = this.previewItem;
			String s = item2 != null ? item2.subtitle : null;
			// A null subtitle or title clears the text instead of leaving the layout's default.
			binding5.subtitleText.setText(s);

			PreviewBinding binding6 = this.binding;
			if (binding6 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			PreviewItem item3 = this.previewItem;
			String s1 = item3 != null ? item3.title : null;
			binding6.titleText.setText(s1);

			PreviewItem item4 = this.previewItem;
			if (item4 != null) {
				String v = item4.trackingLabel;
				if (v != null) {
					// The label is prefixed. For example, trackingLabel "sale" logs "Push_sale",
					// and a null label logs nothing.
					FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.PUSH_PREVIEW, "Push_".concat(v));
				}
			}

			// Matching media is played in the player view; anything else is shown as an image.
			PreviewItem item5 = this.previewItem;
			String mediaUrl;
			// Only a non-null mediaUrl ending with the decoded suffix goes to the player. Anything
			// else shows the image and hides the player view.
			if (item5 != null && (mediaUrl = item5.mediaUrl) != null && Analytics.endsWith(mediaUrl, StringDecoder.decode("", ""), false)) {
				PreviewBinding binding7 = this.binding;
				if (binding7 == null) {
					Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
					throw null;
				}
				ViewUtils.setVisible(binding7.previewImage, false);

				PreviewBinding binding8 = this.binding;
				if (binding8 == null) {
					Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
					throw null;
				}
				ViewUtils.setVisible(binding8.playerView, true);

				// Added only in this branch, and it is what drives the loading animation on
				// buffering and ready.
				getPlayer().addListener(playbackListener);

				Player playerHandle = getPlayer();
				PreviewItem item6 = this.previewItem;
				if (item6 != null) {
					String url = item6.mediaUrl;
					// A blank URL leaves the player view visible but with no player and no media.
					if (url != null && !StringUtils.isBlank(url)) {
						PreviewItem item7 = this.previewItem;
						if (item7 != null) {
							String playUrl = item7.mediaUrl;
							if (playUrl != null) {
								PreviewBinding binding9 = this.binding;
								if (binding9 == null) {
									Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
									throw null;
								}
								// The view is bound to the player before media is set, so the
								// first frame renders into it.
								binding9.playerView.setPlayer(playerHandle);

								MediaItem playbackItem = MediaItem.fromUri(playUrl);

								StringDecoder.decode("", "");
								playerHandle.setMediaItem(playbackItem);

								// 1 is Player.REPEAT_MODE_ONE, which loops the single item.
								// prepare followed by setPlayWhenReady(true) starts playback once
								// it is ready, and buffering reaches playbackListener.
								playerHandle.setRepeatMode(1);
								playerHandle.prepare();
								playerHandle.setPlayWhenReady(true);
							}
						}
					}
				}
			} else {
				PreviewBinding binding7 = this.binding;
				if (binding7 == null) {
					Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
					throw null;
				}
				ViewUtils.setVisible(binding7.previewImage, true);

				PreviewBinding binding8 = this.binding;
				if (binding8 == null) {
					Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
					throw null;
				}
				ViewUtils.setVisible(binding8.playerView, false);
			}

			PreviewBinding binding7 = this.binding;
			if (binding7 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			FragmentClickListener fragmentClickListener = new FragmentClickListener(this);
			// The three click targets are wired separately: the icon, the whole root layout and
			// the action text.
			binding7.iconImage.setOnClickListener(fragmentClickListener);

			PreviewBinding binding8 = this.binding;
			if (binding8 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			FragmentBackClickListener backClickListener = new FragmentBackClickListener(this);
			binding8.rootLayout.setOnClickListener(backClickListener);

			PreviewBinding binding9 = this.binding;
			if (binding9 == null) {
				Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
				throw null;
			}
			ViewClickHandler viewClickHandler = new ViewClickHandler(this, 2);
			binding9.actionText.setOnClickListener(viewClickHandler);
		}
	}

	static {
		// Decoded once when the class loads, so every instance reports the same name.
		String c = StringDecoder.decode("", "");
		screenName = c;
	}

	public final ExoPlayer getPlayer() {
		// The LazyValue holds an untyped value, and it is cast to ExoPlayer on every call.
		return (ExoPlayer) player.getValue();
	}

    /** The activity the preview is shown in (null once detached). */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        // Returns getActivity(), which is null before attach and after detach.
        return getActivity();
    }

    /** The push this preview was opened for, read from the same argument as [previewItem] (null if it holds none). */
    @SuppressWarnings("unchecked")
    public final PushBean getPushBean() {
        // An empty value returns null without attempting a decode.
        String value = (String) itemKey.getValue();
        if (value == null || value.length() == 0) {
            return null;
        }
        // A RuntimeException, which covers serialization errors and a failed cast, becomes null
        // instead of propagating.
        try {
            return (PushBean) ExtKt.jsonConfig.decodeFromString(
                    (kotlinx.serialization.DeserializationStrategy) (Object) PushBean.Companion.serializer(), value);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
