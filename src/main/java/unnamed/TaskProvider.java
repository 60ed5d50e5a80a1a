/*
 * Packs many zero-argument callbacks into one class. The kind fixed at construction picks the
 * branch that invoke runs, and target is cast to the type that branch expects. Some branches read
 * a value from the target activity's launch intent, and some start a loading or view animation.
 * Two branches forward to a wrapped callback, and one builds a photo adapter. Branches that act
 * only through side effects return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class TaskProvider implements Function0{

    /**
     * Cases 0, 1, 3 to 7 and 9 are handled. The values 2 and 8, and any other value, fall through
     * to the PreviewFragment default.
     */
    public final int kind;
    public final Object target;

    public TaskProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final Object obj = this.target;
        switch (kind) {
            case 0: {
                AiBabyActivity babyActivity = (AiBabyActivity) obj;
                String tag = AiBabyActivity.TAG;
                // Returns the string extra, or null when the launch intent does not carry it.
                return babyActivity.getIntent().getStringExtra(StringCipher.decode("", ""));
            }
            case 1: {
                AiPortraitActivity edit = (AiPortraitActivity) obj;
                AiPortraitScreenBinding binding = edit.binding;
                // Ends the call at this check if the binding was never set, before the animation
                // starts.
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                binding.animationView.playAnimation();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = (Function0) obj;
                String tag = GalleryActivity.logTag;
                // The wrapped callback runs at once on the calling thread; its own return value is
                // discarded and Unit is returned instead.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ImageFragment changeBgFragment = (ImageFragment) obj;
                String tag = ImageFragment.LOG_TAG;
                changeBgFragment.showHintDialog();
                return Unit.INSTANCE;
            }
            case 5: {
                EditActionCallable callable = (EditActionCallable) obj;
                ImageEditTemplateActivity.Companion companion = ImageEditTemplateActivity.COMPANION;
                // Runs the wrapped action directly, in the same way as kind 3 forwards its
                // callback.
                callable.call();
                return Unit.INSTANCE;
            }
            case 6: {
                ChangeBgFragment tabFragment = (ChangeBgFragment) obj;
                ArrayList arrayList;
                EffectPageTab dialogFragment = tabFragment.dialogFragment;
                // Falls back to an empty list when there is no dialog fragment or its items are
                // null, so copyOf never receives null.
                if (dialogFragment == null || (arrayList = dialogFragment.items) == null) {
                    arrayList = new ArrayList();
                }

                ArrayList items = CollectionUtils2.copyOf(arrayList);
                StringCipher.decode("", "");
                SelectablePhotoAdapter adapter = new SelectablePhotoAdapter(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.lj, items);
                // -1 lies outside every valid index from 0 to size-1, so no item starts at the
                // selected position.
                adapter.selectedPosition = -1;
                return adapter;
            }
            case 7: {
                ImageResultNewActivity activity = (ImageResultNewActivity) obj;
                String tag = ImageResultNewActivity.tag;
                return activity.getIntent().getStringExtra(StringCipher.decode("", ""));
            }
            case 9: {
                PortraitResultActivity activity = (PortraitResultActivity) obj;
                String tag = PortraitResultActivity.TAG;
                // Defaults to true when the extra is absent.
                return activity.getIntent().getBooleanExtra(StringCipher.decode("", ""), true);
            }
            default: {
                // Used for kinds 2 and 8 and for every other value not listed above.
                PreviewFragment previewFragment = (PreviewFragment) obj;
                PreviewBinding binding = previewFragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                binding.loadingAnimation.playAnimation();
                return Unit.INSTANCE;
            }
        }
    }
}
