/*
 * Keeps the gallery's media lists for the UI. The constructor starts collecting the app
 * component's cartoon and photo flows in the view model scope, then feeds two posting LiveData
 * lists into one MediatorLiveData, each through its own merger bound to that mediator and this
 * view model. refresh cancels any earlier load job held on the shared app component and starts a
 * new one on the IO dispatcher, and onCleared cancels whatever job is stored there.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppComponent;
import kotlinx.coroutines.channels.BufferOverflow;
import unnamed.CallbackHandler;
import unnamed.CartoonMerger;
import unnamed.Collector;
import unnamed.ViewModelAlias;
import unnamed.CollectorHolder;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.EmptyList;
import unnamed.FaceSwapJob;
import unnamed.FlowCollectors;
import unnamed.Function0;
import unnamed.MediaFileInfo;
import androidx.lifecycle.MediatorLiveData;
import unnamed.PhotoMerger;
import unnamed.PickerLoadCoroutine;
import unnamed.PostingLiveData;
import kotlin.Unit;
import unnamed.ViewModelScopeKt;

/**
 * 相册数据源
 *
 */
public final class GalleryViewModel extends ViewModelAlias {
    public final PostingLiveData<List<MediaFileInfo>> photoItems;
    public final PostingLiveData<List<MediaFileInfo>> cartoonItems;
    public final MediatorLiveData<List<MediaFileInfo>> allItems;

    public GalleryViewModel() {
        FlowCollectors.launchCollect(
                AppComponent.Companion.getInstance().cartoonFlow,
                ViewModelScopeKt.viewModelScope(this),
                CollectorHolder.Companion.collector, AppComponent.Companion.getInstance().scope);

        // The photo flow buffers up to 128 pending values, and with DROP_OLDEST the oldest is
        // discarded instead of suspending the emitter when the collector falls behind.
        FlowCollectors.launchCollect(
                FlowCollectors.buffer(AppComponent.Companion.getInstance().photoFlow, 128, BufferOverflow.DROP_OLDEST),
                ViewModelScopeKt.viewModelScope(this), new Collector(0),
                EmptyList.INSTANCE);

        photoItems = new PostingLiveData<>(0);
        cartoonItems = new PostingLiveData<>(0);

        MediatorLiveData<List<MediaFileInfo>> fileInfos = new MediatorLiveData<>();

        final PhotoMerger photoMerger = new PhotoMerger(fileInfos, this);
        fileInfos.addSource(photoItems, new ListenerAdapter(photoMerger));
        final CartoonMerger cartoonMerger = new CartoonMerger(fileInfos, this);
        fileInfos.addSource(cartoonItems, new ListenerAdapter(cartoonMerger));

        allItems = fileInfos;
    }

    @Override
    public final void onCleared() {
        final unnamed.JobHandle job;
        // The job is stored on the singleton component, not on this instance, so clearing any
        // GalleryViewModel cancels whichever refresh is stored there.
        job = AppComponent.Companion.getInstance().refreshJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void refresh(Function0<Unit> listener) {
        final AppComponent component = AppComponent.Companion.getInstance();
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(this);
        unnamed.JobHandle runningJob = component.refreshJob;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        FaceSwapJob refreshJob = CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.IO, new PickerLoadCoroutine(component, null), 2);
        // The completion cause is ignored, so the listener is called the same way whatever ends
        // the job.
        if (listener != null) refreshJob.invokeOnCompletion(cause -> listener.invoke());
        component.refreshJob = refreshJob;
    }

    /**
     * Returns list followed by other, with null arguments counting as empty, and keeps only the
     * first item for each hashCode value; for [a, b] and [b, c] with distinct hash codes the
     * result is [a, b, c]. Later items are dropped whenever their hashCode matches an earlier one,
     * even if they are not equal.
     */
    public static ArrayList<MediaFileInfo> mergeDistinct(List<? extends MediaFileInfo> list, List<? extends MediaFileInfo> other) {
        final ArrayList<MediaFileInfo> combinedList = new ArrayList<>();
        if (list != null) {
            combinedList.addAll(list);
        }
        if (other != null) {
            combinedList.addAll(other);
        }

        final ArrayList distinctList = new ArrayList<>();
        final HashSet cache = new HashSet();
        for (Object item : (Iterable) combinedList) {
            if (cache.add(((MediaFileInfo) item).hashCode())) {
                distinctList.add(item);
            }
        }
        return distinctList;
    }
}
