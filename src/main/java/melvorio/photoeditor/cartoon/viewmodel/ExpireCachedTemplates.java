/*
 * Re-downloads stale templates across a list of StylePack objects. Every template of every pack is
 * visited. One is fetched again when its downloadState is 1, TemplateDownloader reports it as not
 * downloaded, and its recorded download time is more than a day old. While the network is reported
 * unavailable, items in state 3 are first reset to 1 so they join the same check. invoke builds a
 * fresh instance through create, then runs invokeSuspend, which can suspend inside a download and
 * later resume at the same item. The list passed in is returned as the result, with its items
 * changed in place.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PhotoFilterItem;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.StylePack;
import unnamed.SuspendLambda;
import unnamed.TemplateDownloader;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel$editTemplatesCategories$1", f = "TemplatesViewModel.kt", l = { 123 }, m = "invokeSuspend")
public final class ExpireCachedTemplates extends SuspendLambda implements Function2 {
        // Outer iterator over the packs, kept across a suspension so the resumed call continues
        // with the packs not yet visited.
        public Iterator L$1;
        // Template list of the pack being walked when the call suspended; it is only stored and
        // restored.
        public Iterable L$2;
        // Inner iterator over the current pack's templates, kept so the resumed call restarts at
        // the item after the one being downloaded.
        public Iterator L$3;
        // Resume point: 0 on first entry, 1 after a download suspended; any other value makes
        // invokeSuspend throw IllegalStateException.
        public int label;
        // Holds the pack list given to create; it is read back as the return value after a resume.
        public Object L$0;

        public ExpireCachedTemplates(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Object invoke(Object list, Object continuation) {
            // The first argument must be a List and the second a Continuation, otherwise the casts
            // throw ClassCastException; each call runs on its own new instance, so separate walks
            // never share iterators.
            return ((ExpireCachedTemplates) create((Continuation) continuation, (List) list)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object obj) {
            ExpireCachedTemplates expireCachedTemplates = new ExpireCachedTemplates(2, continuation);
            expireCachedTemplates.L$0 = obj;
            return expireCachedTemplates;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A non-zero label means this call resumes a suspended download, so the saved
            // iterators are restored instead of starting over.
            int i = this.label;
            Iterable packs;
            Iterator packIterator;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                Iterator itemIterator = this.L$3;
                Iterable items = this.L$2;
                packIterator = this.L$1;
                packs = (Iterable) this.L$0;
                // Rethrows when the resumed download completed with a failure, which ends the
                // whole walk at that item.
                ResultKt.throwOnFailure(obj);
                // finish the style pack that was being checked before suspending
                while (itemIterator.hasNext()) {
                    PhotoFilterItem photoFilterItem = (PhotoFilterItem) itemIterator.next();
                    // Example: with the network down, an item in state 3 becomes state 1 here and
                    // is then checked by the age test on the next line.
                    if (!TemplateDownloader.isNetworkAvailable() && photoFilterItem.downloadState == 3) {
                        photoFilterItem.downloadState = 1;
                    }
                    if (photoFilterItem.downloadState == 1 && !TemplateDownloader.isDownloaded(photoFilterItem.resourceUrl)) {
                        // Example: a time recorded 25 hours ago gives 90,000,000 ms, above
                        // 86,400,000, so the item is downloaded; exactly 24 hours does not
                        // qualify, and a stored time of 0 skips the item.
                        long downloadTime = TemplateDownloader.getDownloadTime(photoFilterItem.resourceUrl);
                        // refresh entries older than one day
                        if (downloadTime != 0L && System.currentTimeMillis() - downloadTime > 86400000L) {
                            String url = photoFilterItem.resourceUrl;
                            // All four slots and the label are stored before calling download,
                            // because once download suspends this frame is gone and only these
                            // fields remain.
                            this.L$0 = packs;
                            this.L$1 = packIterator;
                            this.L$2 = items;
                            this.L$3 = itemIterator;
                            this.label = 1;
                            // If download completes without suspending, the loop simply moves on
                            // to the next item in the same call.
                            if (TemplateDownloader.download(url, true, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }
                }
            } else {
                ResultKt.throwOnFailure(obj);
                // First entry: the list stored by create is walked from its first pack.
                packs = (List) this.L$0;
                packIterator = packs.iterator();
            }
            // After a resume, this loop takes the next pack from the restored iterator, so no pack
            // is walked twice.
            while (packIterator.hasNext()) {
                // Each pack's templates list is iterated directly, so a null list would throw
                // NullPointerException.
                ArrayList items = ((StylePack) packIterator.next()).templates;
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    PhotoFilterItem photoFilterItem = (PhotoFilterItem) itemIterator.next();
                    if (!TemplateDownloader.isNetworkAvailable() && photoFilterItem.downloadState == 3) {
                        photoFilterItem.downloadState = 1;
                    }
                    if (photoFilterItem.downloadState == 1 && !TemplateDownloader.isDownloaded(photoFilterItem.resourceUrl)) {
                        long downloadTime = TemplateDownloader.getDownloadTime(photoFilterItem.resourceUrl);
                        // refresh entries older than one day
                        if (downloadTime != 0L && System.currentTimeMillis() - downloadTime > 86400000L) {
                            String url = photoFilterItem.resourceUrl;
                            this.L$0 = packs;
                            this.L$1 = packIterator;
                            this.L$2 = items;
                            this.L$3 = itemIterator;
                            this.label = 1;
                            if (TemplateDownloader.download(url, true, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }
                }
            }
            // Returns the same list object it received, not a copy.
            return packs;
        }
    }
