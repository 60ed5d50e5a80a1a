/*
 * Reacts to each download state emitted for the fragment. When a style pack finishes, it refreshes
 * that style's adapter row; when a pack fails, it removes the pack from the fragment's selection.
 * For Done, it finds the adapter item by package name without regard to case. It then scans the
 * pack's folder with ImageFileFilter to fill the item's back and front layer paths. If the pack
 * equals the fragment's pendingStyle, it applies the style, selects it and saves the position.
 * Progress states, and every state while isViewReady is false, are ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.text.TextUtils;

import java.io.File;

public final class LoadCompleteCollector<T> implements SuspendProcessor {

    public final ChangeBgFragment fragment;

    public LoadCompleteCollector(ChangeBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DownloadState state = (DownloadState) value;
        ChangeBgFragment fragment = this.fragment;
        // Progress is filtered out here, so only Done and Error reach the branches below.
        if (fragment.isViewReady() && !(state instanceof DownloadState.Progress)) {
            if (state instanceof DownloadState.Done) {
                String packageName = ((DownloadState.Done) state).packName;
                // Only packages that pass this check are looked up; other finished downloads
                // change nothing.
                if (Analytics.contains(packageName, StringDecoder.decode("", ""), false)) {
                    BaseItemAdapter adapter = fragment.getStyleAdapter();
                    int size = adapter.items.size();
                    // Position of the downloaded style in the adapter, -1 if absent.
                    int index = -1;
                    // A linear search where the first case-insensitive match wins; for example,
                    // items "a","B" and package "b" give index 1.
                    for (int i = 0; i < size; i++) {
                        if (packageName.equalsIgnoreCase(((NeonInfo) adapter.items.get(i)).packageName)) {
                            index = i;
                            break;
                        }
                    }

                    // A pack not present in the adapter is dropped without any update.
                    if (index != -1) {
                        NeonInfo info = (NeonInfo) fragment.getStyleAdapter().items.get(index);
                        String configPath = AssetPaths.updateConfigPath;
                        String neonPath = AssetPaths.neonPath(info.catePackName);
                        // listFiles returns null when the path is not a readable directory, which
                        // is why the null check follows; a null or empty result leaves both layer
                        // paths unchanged.
                        File[] files = new File(PathUtils2.concat(info.index, neonPath, "/")).listFiles(new ImageFileFilter());
                        if (files != null && files.length != 0) {
                            ArrayIterator iterator = AdConfigChecker.asIterator(files);
                            while (iterator.hasNext()) {
                                File file = (File) iterator.next();
                                String absolutePath = file.getAbsolutePath();
                                String name = file.getName();
                                // A file passing the first name test becomes the back layer and
                                // skips the front test; a later matching file overwrites an
                                // earlier one.
                                if (StringUtils.endsWith(name, Strings.concat("", "", name, "", ""), false)) {
                                    Intrinsics.checkNotNull(absolutePath);
                                    info.layerBackPath = absolutePath;
                                    continue;
                                }
                                String otherName = file.getName();
                                if (StringUtils.endsWith(otherName, Strings.concat("", "", otherName, "", ""), false)) {
                                    Intrinsics.checkNotNull(absolutePath);
                                    info.layerFrontPath = absolutePath;
                                }
                            }
                        }

                        // The row is redrawn even when no layer files were found.
                        fragment.getStyleAdapter().notifyItemChanged(index);
                        // Only the pending style is applied and selected; other finished packs
                        // just refresh their row.
                        if (TextUtils.equals(packageName, fragment.pendingStyle)) {
                            fragment.applyStyle((NeonInfo) fragment.getStyleAdapter().items.get(index));
                            fragment.getStyleAdapter().select(index);
                            // The position and the fragment's selectedIndex go into static fields
                            // of StyleSelection, shared beyond this fragment instance.
                            StyleSelection.savedPosition = index;
                            StyleSelection.savedIndex = fragment.selectedIndex;
                        }
                    }
                }
            } else {
                // Any state that is not Progress, Done or Error throws, so a new DownloadState
                // kind needs a branch here.
                if (!(state instanceof DownloadState.Error)) {
                    throw new NoWhenBranchException();
                }

                String packageName = ((DownloadState.Error) state).packName;
                // The failed pack is removed from the selected styles before the selection view is
                // refreshed.
                fragment.selectedStyles.remove(packageName);
                fragment.refreshSelection();
            }
        }

        return Unit.INSTANCE;
    }
}
