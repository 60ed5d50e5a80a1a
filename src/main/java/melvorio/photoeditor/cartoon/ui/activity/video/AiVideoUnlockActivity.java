/*
 * Hosts the unlock step for an AI video. onCreate runs a fingerprint check, sets the layout,
 * copies selected values from the lazily read argument bundle, together with the video key, into a
 * new bundle, and places one of two unlock fragments in container qe according to a boolean
 * argument. It then hands AiVideoInitDataCoroutine to LifecycleLauncher at STARTED and registers a
 * back-press handler. showMaskView and dismissMaskView switch the overlay that onCreate looks up.
 */
package melvorio.photoeditor.cartoon.ui.activity.video;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import java.nio.charset.Charset;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

import unnamed.AiVideoInitDataCoroutine;
import unnamed.AiVideoUnlockFragment;
import unnamed.AiVideoUnlockMultiFragment;
import unnamed.ArgsInitializer;
import unnamed.ArityLambda;
import unnamed.BackPressedCallbacks;
import unnamed.BackPressedHandler;
import unnamed.ClassReflection;
import unnamed.EncodedStrings;
import unnamed.FragmentNavigator;
import unnamed.IntentExtraProvider;
import unnamed.LazyValue;
import unnamed.LifecycleLauncher;
import unnamed.ModeSetup;
import unnamed.RangeCalculator;
import unnamed.TextCharsets;
import unnamed.UnlockIntegrity;
import unnamed.ValueProducer;
import unnamed.ViewUtils;

public final class AiVideoUnlockActivity extends BaseActivity {
    public static final String TAG = EncodedStrings.decode("", "");
    /**
     * Set in onCreate from id qc. The show and dismiss methods write View.VISIBLE (0) and
     * View.GONE (8) to it.
     */
    public View maskView;

    /**
     * Read once in onCreate. A null bundle skips fragment setup, but the coroutine and back
     * handler are still registered.
     */
    public final LazyValue argsLazy;
    /**
     * Read only when the argument bundle is present, and passed to the fragment through the copied
     * bundle.
     */
    public final LazyValue videoKeyLazy;

    public final ViewModelLazy viewModel;

    /**
     * Wires the lazy view model and the two lazy values in the same way as the result activity;
     * nothing is read until onCreate.
     */
    public AiVideoUnlockActivity() {
        final class FactoryProducer extends ArityLambda implements ValueProducer {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoUnlockActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends ArityLambda implements ValueProducer {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoUnlockActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements ValueProducer {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoUnlockActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy<>(ClassReflection.getKClass(AiVideoViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
        argsLazy = new LazyValue<>(new ArgsInitializer(this, 4));
        videoKeyLazy = new LazyValue<>(new IntentExtraProvider(this, 5));
    }

    @Override
    public final void dismissMaskView() {
        ViewUtils.setVisibilityIfChanged(8, this.maskView);
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the result activity, this setup runs before the fingerprint check.
        ModeSetup.apply(this);
        // Integrity check: a slice of the fingerprint has to match the expected bytes.
        try {
            // Takes 31 characters, indexes 2531 to 2561; a shorter fingerprint throws and is
            // caught below.
            String slice = UnlockIntegrity.getFingerprint(this).substring(2531, 2562);
            Charset charset = TextCharsets.defaultCharset;
            byte[] actual = slice.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // Same split as the check above: a sampled prefix on even milliseconds and a full
            // comparison on odd ones. Only an all-match result of 0x8000000 passes.
            if (System.currentTimeMillis() % 2 == 0L) {
                RangeCalculator random = UnlockIntegrity.random;
                int half = actual.length / 2;
                int index = 0;
                int limit = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    UnlockIntegrity.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                UnlockIntegrity.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UnlockIntegrity.fail();
            throw null;
        }
        setContentView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ao);
        this.maskView = findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qc);
        Bundle bundle = (Bundle)this.argsLazy.getValue();
        if (bundle != null) {
            // A fresh bundle is built, so the fragment sees only the copied keys and none of the
            // other arguments.
            Bundle stbdl = new Bundle();
            String str0 = EncodedStrings.decode("", "");
            String str1 = EncodedStrings.decode("", "");
            String str2 = EncodedStrings.decode("", "");
            String str3 = EncodedStrings.decode("", "");
            String str4 = EncodedStrings.decode("", "");
            String str5 = EncodedStrings.decode("", "");

            stbdl.putString(
                    str0,
                    bundle.getString(str1));
            stbdl.putString(
                    str2,
                    bundle.getString(str3));
            stbdl.putString(
                    str4,
                    bundle.getString(str5));
            // A missing boolean key reads as false.
            stbdl.putBoolean(
                    EncodedStrings.decode("", ""),
                    bundle.getBoolean(
                            EncodedStrings.decode("", "")));
            stbdl.putString(
                    EncodedStrings.decode("", ""),
                    (String)this.videoKeyLazy.getValue());
            // Chooses the single-unlock fragment when the flag is true. An absent flag reads false
            // and selects AiVideoUnlockMultiFragment.
            if (bundle.getBoolean(EncodedStrings.decode("", ""))) {
                FragmentNavigator.instantiateFragmentForActivity(this, AiVideoUnlockFragment.class, stbdl, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qe, true, true);
            } else {
                FragmentNavigator.instantiateFragmentForActivity(this, AiVideoUnlockMultiFragment.class, stbdl, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qe, true, true);
            }
        }
        // Registered after the fragment is placed and is given Lifecycle.State.STARTED.
        LifecycleLauncher.launchRepeatOnLifecycle(this, Lifecycle.State.STARTED,
            new AiVideoInitDataCoroutine(this, null));
        // Registered with the activity as owner, so the handler is tied to this activity's
        // lifecycle.
        BackPressedCallbacks.addCallback(getOnBackPressedDispatcher(), this,
            new BackPressedHandler(this, 1));
    }

    @Override
    public final void showMaskView() {
        ViewUtils.setVisibilityIfChanged(0, this.maskView);
    }
}
