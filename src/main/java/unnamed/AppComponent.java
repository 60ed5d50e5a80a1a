package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The gallery's photo repository (the app keeps one): the device's image folders, the face count of
 * every photo scanned, and the flows the gallery pages follow (folders, photos with faces).
 */
public final class AppComponent {
    /** The one repository, built on first use. */
    public static final Container container = new Container();
    public static final Companion Tracker = new Companion();
    public static final Companion INSTANCE = Tracker;

    /** Reads the device's image folders. */
    public final GalleryFolderLoader repository = new GalleryFolderLoader();
    /** Held for the whole of a scan: one scan at a time. */
    public final Mutex loadLock = MutexKt.Mutex(false);
    /** The running scan, cancelled before the next starts. */
    public FaceSwapJob refreshJob;

    /** The folders of the last scan. */
    public ArrayList loadedPhotos = new ArrayList<>();
    /** Faces found per photo (photos already scanned are skipped by the next scan). */
    public final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();

    /** The folder list, latest value kept: the gallery screen and page follow it. */
    private final StateFlowImpl<List<PickerData>> folders = new StateFlowImpl<>(new ArrayList<>());
    public final EventChannel<List<PickerData>> events = new EventChannel<>(folders);
    public final ValueFlow<List<PickerData>> galleryData = folders;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final HotEventFlow eventChannel = new HotEventFlow((MutableSharedFlow) folders);

    /** The photos with faces found so far (the face pages follow it). */
    public final StateFlowImpl<List<MediaFileInfo>> flow = new StateFlowImpl<>(new ArrayList<>());
    public final StateFlowImpl<List<MediaFileInfo>> sharedFlow = flow;
    public final EventFlow<List<MediaFileInfo>> faceDataFlow = flow;

    /** Every photo with a face counted so far, published at each flush (the gallery's photo items). */
    public final MutableSharedFlow<List<MediaFileInfo>> photoFlow =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** The cartoon pictures' list and the value it starts from. */
    public final List<MediaFileInfo> scope = EmptyList.INSTANCE;
    public final StateFlowImpl<List<MediaFileInfo>> cartoonFlow = new StateFlowImpl<>(scope);

    /** Publishes the photos counted with faces, in scan order, while the scan's scope is active. */
    public static void flushPhotos(AppComponent component, kotlinx.coroutines.CoroutineScope scope) {
        if (!CoroutineActiveCheck.isActive(scope)) {
            return;
        }
        ArrayList<MediaFileInfo> withFaces = new ArrayList<>();
        synchronized (component.counts) {
            for (Map.Entry<Object, Integer> entry : component.counts.entrySet()) {
                if (entry.getValue() > 0 && entry.getKey() instanceof MediaFileInfo) {
                    withFaces.add((MediaFileInfo) entry.getKey());
                }
            }
        }
        component.photoFlow.tryEmit(withFaces);
    }

    public static final class Companion {
        public static AppComponent get() {
            return container.get();
        }

        public static AppComponent getInstance() {
            return container.get();
        }
    }

    /** Builds the repository once and hands out that one. */
    public static final class Container {
        private AppComponent value;

        public synchronized AppComponent get() {
            if (value == null) {
                value = new AppComponent();
            }
            return value;
        }
    }
}
