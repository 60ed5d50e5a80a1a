/*
 * Runs one template request for $temp against the TemplatesViewModel. It makes sure a save path
 * exists for the template's style and loads the template. If the cache lacks the template, it
 * reports a load error, then continues anyway. Next it either shows a saved result bitmap or hands
 * off to the view model to upload the source image or request a special or normal result. Before
 * each suspending call it stores the scope and save path in L$0 and L$1 and sets a label from 1 to
 * 7; invokeSuspend resumes from that label. Events reach the UI through the view model's
 * eventChannel.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsHelper;
import unnamed.CloudStoreRepository;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineState;
import unnamed.TemplateFileStore;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PhotoFilterItem;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.UploadStatusBean;
import unnamed.ViewEvent;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel$requestTemplates$1",
        f = "TemplatesViewModel.kt", l = { 222, 224, 242, 249, 255, 257, 262 }, m = "invokeSuspend")
public final class RequestTemplates extends SuspendLambda implements Function2 {
        // Save path read before any suspension; the later bitmap check uses this value, not the
        // one reserved in the store.
        public String L$1;
        public int label;
        public Object L$0;
        // Captured view model, template and server flag; create copies them so each invocation has
        // its own label and slots.
        public final TemplatesViewModel this$0;
        public final PhotoFilterItem $temp;
        public final boolean $useTest;

        public RequestTemplates(TemplatesViewModel templatesViewModel, PhotoFilterItem photoFilterItem, boolean useTest, Continuation<? super RequestTemplates>
                        continuation) {
            super(2, continuation);
            this.this$0 = templatesViewModel;
            this.$temp = photoFilterItem;
            this.$useTest = useTest;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((RequestTemplates) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object scope) {
            RequestTemplates requestTemplates = new RequestTemplates(this.this$0, this.$temp, this.$useTest, continuation);
            requestTemplates.L$0 = scope;
            return requestTemplates;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            PhotoFilterItem temp = this.$temp;
            TemplatesViewModel templatesViewModel = this.this$0;
            String savedPath;
            CoroutineScope coroutineScope;
            templateChecked: {
                errorSent: {
                    // Label 0 is the first entry, 1 follows loadTemplate and 2 follows the error
                    // event; 3 to 7 follow final calls and only check the result and return.
                    switch (this.label) {
                        case 0: {
                            ResultKt.throwOnFailure(result);
                            coroutineScope = (CoroutineScope) this.L$0;
                            TemplateFileStore stylePaths = templatesViewModel.fileStore;
                            // The path is read before any reservation, so for a new style
                            // savedPath stays empty in this call.
                            savedPath = stylePaths.getSavePath(temp.style);
                            if (TextUtils.isEmpty(savedPath)) {
                                // no result saved for this style yet: reserve a new save path
                                String newStyle = temp.style;
                                // The new path is the save directory plus the hash code of a
                                // random UUID; that hash is an int and can be negative.
                                String savePath = stylePaths.getSaveDir() + File.separator + UUID.randomUUID().hashCode();
                                // The style becomes current and is mapped to the new path, so a
                                // later request for the same style finds a path.
                                stylePaths.currentStyle = newStyle;
                                stylePaths.savePaths.put(newStyle, savePath);
                            }
                            this.L$0 = coroutineScope;
                            this.L$1 = savedPath;
                            this.label = 1;
                            // The scope and path are stored first, so the case 1 branch can
                            // restore them after loadTemplate resumes.
                            if (TemplatesViewModel.loadTemplate(templatesViewModel, temp, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        }
                        // Resuming after loadTemplate leaves the switch and goes on to the cache
                        // check below.
                        case 1:
                            savedPath = this.L$1;
                            coroutineScope = (CoroutineScope) this.L$0;
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            savedPath = this.L$1;
                            coroutineScope = (CoroutineScope) this.L$0;
                            ResultKt.throwOnFailure(result);
                            // Resuming after the error event skips the cache check and goes
                            // straight to the analytics log.
                            break errorSent;
                        case 3:
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        case 4:
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        case 5:
                        case 6:
                        case 7:
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    // A template available in the cache files skips both the error event and the
                    // analytics log.
                    if (CloudStoreRepository.cacheFiles.isAvailable(temp)) {
                        break templateChecked;
                    }
                    // Error code 1028 is sent to the UI; the request still goes on afterwards to
                    // the saved-bitmap check.
                    ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                    this.L$0 = coroutineScope;
                    this.L$1 = savedPath;
                    this.label = 2;
                    if (templatesViewModel.eventChannel.send(errorEvent, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Reached only after the error event was sent, whether that send suspended or not.
                Analytics2.logActionWithLabel(AnalyticsHelper.buildLabel("", "", MelvoRioApplication.Companion.getContext(), AnalyticsEvent.SOURCE), AnalyticsEvent.ERROR_TEMPLATE_LOAD,
                        StringDecoder.decode("", ""));
            }
            // Trace: on the first request for a style, savedPath is empty, so no bitmap is loaded
            // and the flow goes on to upload or request.
            if (!TextUtils.isEmpty(savedPath)) {
                Bitmap bitmap = BitmapLoader.load(savedPath);
                if (BitmapUtils.isValid(bitmap)) {
                    // If the scope is no longer active, nothing is sent and the call ends.
                    if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                        return Unit.INSTANCE;
                    }
                    ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bitmap, null);
                    // The slots are cleared because no step after this send reads them again.
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 3;
                    if (templatesViewModel.eventChannel.send(imageEvent, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            UploadStatusBean uploadStatusBean = templatesViewModel.requestState;
            AtomicBoolean isUploadImg = templatesViewModel.isUploadImg;
            boolean useTest = this.$useTest;
            // With no upload state or no original image URL, the image must be uploaded first;
            // isUploadImg and the server choice are recorded before uploading.
            if (uploadStatusBean == null || uploadStatusBean.mOrgImgUrl == null) {
                isUploadImg.set(true);
                templatesViewModel.useTestServer = useTest;
                this.L$0 = null;
                this.L$1 = null;
                this.label = 4;
                if (TemplatesViewModel.uploadImage(templatesViewModel, coroutineScope, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            }
            // Same server as the last upload, so the uploaded image is reused; the choice between
            // special and normal reads currentTemplates, not $temp.
            if (useTest == templatesViewModel.useTestServer) {
                PhotoFilterItem currentTemplate = templatesViewModel.currentTemplates;
                if (currentTemplate != null && currentTemplate.isSpecial) {
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 5;
                    if (templatesViewModel.requestSpecial(coroutineScope, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 6;
                    if (templatesViewModel.requestNormal(coroutineScope, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            } else {
                // server changed: upload the image again
                templatesViewModel.useTestServer = useTest;
                // Marking an upload in progress before uploadImage runs matches the first-upload
                // branch above.
                isUploadImg.set(true);
                this.L$0 = null;
                this.L$1 = null;
                this.label = 7;
                if (TemplatesViewModel.uploadImage(templatesViewModel, coroutineScope, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }
