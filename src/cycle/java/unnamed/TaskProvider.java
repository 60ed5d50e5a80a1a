package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class TaskProvider implements Function0{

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
                return babyActivity.getIntent().getStringExtra(StringCipher.decode("", ""));
            }
            case 1: {
                AiPortraitActivity edit = (AiPortraitActivity) obj;
                ActivityAiPortraitBinding binding = edit.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                binding.animationView.play();
                return Unit.INSTANCE;
            }
            case 2: {
                AvatarEditActivity activity = (AvatarEditActivity) obj;
                ActivityAvatarEditBinding binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                ViewUtils.setVisible(binding.resultLayout, true);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                ViewUtils.setVisible(binding.loadingLayout, false);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = (Function0) obj;
                String tag = GalleryActivity.logTag;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ChangeBgFragment3 changeBgFragment = (ChangeBgFragment3) obj;
                String tag = ChangeBgFragment3.LOG_TAG;
                changeBgFragment.showHintDialog();
                return Unit.INSTANCE;
            }
            case 5: {
                EditActionCallable callable = (EditActionCallable) obj;
                ImageEditTemplateActivity.Companion companion = ImageEditTemplateActivity.COMPANION;
                callable.call();
                return Unit.INSTANCE;
            }
            case 6: {
                BackgroundTabFragment tabFragment = (BackgroundTabFragment) obj;
                ArrayList arrayList;
                TabItem2 dialogFragment = tabFragment.dialogFragment;
                if (dialogFragment == null || (arrayList = dialogFragment.items) == null) {
                    arrayList = new ArrayList();
                }

                ArrayList items = CollectionUtils2.copyOf(arrayList);
                StringCipher.decode("", "");
                ItemAdapter adapter = new ItemAdapter(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.lj, items);
                adapter.selectedPosition = -1;
                return adapter;
            }
            case 7: {
                ImageResultNewActivity activity = (ImageResultNewActivity) obj;
                String tag = ImageResultNewActivity.tag;
                return activity.getIntent().getStringExtra(StringCipher.decode("", ""));
            }
            case 8: {
                PortraitDoubleEditActivity activity = (PortraitDoubleEditActivity) obj;
                ActivityPortraitDoubleEditBinding binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                ViewUtils.setVisible(binding.resultLayout, true);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                ViewUtils.setVisible(binding.loadingLayout, false);
                return Unit.INSTANCE;
            }
            case 9: {
                PortraitResultActivity activity = (PortraitResultActivity) obj;
                String tag = PortraitResultActivity.TAG;
                return activity.getIntent().getBooleanExtra(StringCipher.decode("", ""), true);
            }
            default: {
                PreviewFragment previewFragment = (PreviewFragment) obj;
                PreviewBinding binding = previewFragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }

                binding.loadingView.play();
                return Unit.INSTANCE;
            }
        }
    }
}
