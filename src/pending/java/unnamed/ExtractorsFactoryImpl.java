/*
 * Builds the list of media extractors to try on a stream, ordered so the most likely format is
 * tried first. createExtractorsFor ranks three sources in turn: the type matched from the
 * Content-Type header, then the type inferred from the URI, then every other type in
 * EXTRACTOR_ORDER. addExtractor turns each type number into one or more extractor instances. The
 * public fields seekingDisabled, dataSource, flags and timestampAdjuster shape those instances.
 * Each build runs under the factory's lock.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    /**
     * This is the default probe order of the 21 type numbers. 13 is absent, and every other value
     * from 0 to 21 appears once, so the loop in createExtractorsFor adds each type at most once.
     */
    public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * These loaders are shared by every factory instance. Each one remembers a missing class, so
     * later calls stop looking it up.
     */
    public static final ExtensionLoader flacExtensionLoader = new ExtensionLoader(new ExtensionClassLookup(2));
    public static final ExtensionLoader optionalExtensionLoader = new ExtensionLoader(new DecoderHelper(3));

    public MediaItemHolder timestampAdjuster;
    public boolean seekingDisabled;
    public DataSource dataSource;
    public int flags;

    public ExtractorsFactoryImpl() {
    }

    public static final class ExtensionLoader {

        public final ConstructorProvider constructorProvider;
        /**
         * Set once a ClassNotFoundException is seen and never cleared. From then on, instantiate
         * returns null without asking the provider again.
         */
        public final AtomicBoolean loadFailed;

        public ExtensionLoader(ConstructorProvider constructorProvider) {
            this.constructorProvider = constructorProvider;
            this.loadFailed = new AtomicBoolean(false);
        }

        public final MediaExtractor instantiate(Object... args) {
            Constructor<? extends MediaExtractor> constructor = null;
            // While the loader has not failed, the constructor is fetched fresh on each call. Only
            // the lookup is locked; newInstance runs outside the lock. Errors other than a missing
            // class are wrapped and thrown rather than latched.
            synchronized (loadFailed) {
                if (!loadFailed.get()) {
                    try {
                        constructor = constructorProvider.getConstructor2();
                    } catch (ClassNotFoundException e) {
                        loadFailed.set(true);
                    } catch (Exception e) {
                        throw new RuntimeException("Error instantiating extension", e);
                    }
                }
            }
            // A null result means the extension is unavailable, and callers then fall back or skip
            // it.
            if (constructor == null) {
                return null;
            }
            try {
                return constructor.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }

        public interface ConstructorProvider {
            Constructor<? extends MediaExtractor> getConstructor2() throws ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException, InvocationTargetException;
        }
    }

    /**
     * Appends the extractors for one type number to extractors. Numbers with no case, such as 13,
     * add nothing.
     */
    public final void addExtractor(ArrayList extractors, int type) {
        switch (type) {
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 1:
                extractors.add(new Ac4Extractor());
                break;
            case 2:
                extractors.add(new AdtsExtractor());
                break;
            case 3:
                extractors.add(new AmrExtractor());
                break;
            case 4:
                Object[] constructorArgs = {0};
                // The extension FLAC extractor is built with the single argument 0 and is
                // preferred. The built-in FlacExtractor is used when the extension cannot be
                // loaded.
                MediaExtractor optionalManager = flacExtensionLoader.instantiate(constructorArgs);
                if (optionalManager != null) {
                    extractors.add(optionalManager);
                } else {
                    extractors.add(new FlacExtractor());
                }
                break;
            case 5:
                extractors.add(new FlvExtractor());
                break;
            case 6:
                Object matroskaFactory = MatroskaExtractor.FACTORY;
                DataSource dataSource = this.dataSource;
                // The flag passed is 2 while seeking is enabled and 0 when it is disabled. Cases
                // 8, 11 and 16 follow the same pattern with their own values.
                int flag = this.seekingDisabled ? 0 : 2;
                extractors.add(new MatroskaExtractor(dataSource, flag));
                break;
            case 7:
                extractors.add(new Mp3Extractor(0));
                break;
            case 8:
                Object fragmentedFactory = FragmentedMp4Extractor.FACTORY;
                DataSource baseDataSource = this.dataSource;
                int dataFlags = this.seekingDisabled ? 0 : 32;
                DataFlags.Builder dataFlagsBuilder = DataFlags.EMPTY_BUILDER;
                MediaItemHolder mediaItemHolder = MediaItemHolder.EMPTY;
                // Type 8 adds two extractors, fragmented first and then plain, so the output can
                // hold more extractors than types.
                extractors.add(new FragmentedMp4Extractor(baseDataSource, dataFlags, mediaItemHolder, null));
                DataSource baseDataSource2 = this.dataSource;
                int dataFlags2 = this.seekingDisabled ? 0 : 16;
                extractors.add(new Mp4Extractor(baseDataSource2, dataFlags2));
                break;
            case 9:
                extractors.add(new OggExtractor());
                break;
            case 10:
                extractors.add(new PsExtractor());
                break;
            case 11:
                MediaItemHolder timestampAdjuster = this.timestampAdjuster;
                // The default adjuster is created on first use and kept in the field, so later TS
                // extractors from this factory share it.
                if (timestampAdjuster == null) {
                    DataFlags.Builder dataFlagsBuilder2 = DataFlags.EMPTY_BUILDER;
                    timestampAdjuster = MediaItemHolder.EMPTY;
                    this.timestampAdjuster = timestampAdjuster;
                }
                int timestampFlags = this.seekingDisabled ? 0 : 1;
                DataSource dataSource2 = this.dataSource;
                MediaClock mediaClock = new MediaClock(0L);
                TimestampAdjusterProvider adjusterProvider = new TimestampAdjusterProvider(timestampAdjuster);
                extractors.add(new TsExtractor(timestampFlags, dataSource2, mediaClock, adjusterProvider));
                break;
            case 12:
                extractors.add(new WavExtractor());
                break;
            case 14:
                int extractorFlags = this.flags;
                extractors.add(new JpegExtractor(extractorFlags));
                break;
            case 15:
                // Type 15 adds nothing when its optional extension is missing.
                MediaExtractor optionalManager2 = optionalExtensionLoader.instantiate();
                if (optionalManager2 != null) {
                    extractors.add(optionalManager2);
                    break;
                }
                else{
                    break;
                }
            case 16:
                int aviFlags = this.seekingDisabled ? 0 : 1;
                DataSource dataSourceAvi = this.dataSource;
                extractors.add(new AviExtractor(aviFlags, dataSourceAvi));
                break;
            case 17:
                extractors.add(new PngExtractor());
                break;
            case 18:
                extractors.add(new WebpExtractor());
                break;
            case 19:
                extractors.add(new BmpExtractor());
                break;
            case 20:
                extractors.add(new HeifExtractor());
                break;
            case 21:
                extractors.add(new AvifExtractor());
                break;
            default:
                break;
        }
    }

    @Override
    public final synchronized MediaExtractor[] createExtractors() {
        // With no headers there is no Content-Type match. The order then rests on what
        // inferTypeFromUri gives for an empty URI, followed by EXTRACTOR_ORDER. The nested
        // synchronized block re-enters the lock this method already holds.
        return createExtractorsFor(Uri.EMPTY, new HashMap());
    }

    @Override
    public final MediaExtractor[] createExtractorsFor(Uri uri, Map<String, List<String>> responseHeaders) {
        int matchedExtractorType;
        synchronized (this) {
            int[] extractorOrder = ExtractorsFactoryImpl.EXTRACTOR_ORDER;
            ArrayList extractors = new ArrayList(extractorOrder.length);
            // Only the first value under the exact key Content-Type is used. A missing or empty
            // list means no match.
            List<String> contentTypeList = responseHeaders.get("Content-Type");
            String contentType = null;
            if (contentTypeList != null && !contentTypeList.isEmpty()) {
                contentType = contentTypeList.get(0);
            } else {
                contentType = null;
            }
            if (contentType != null) {
                String mimeType = MimeTypes.normalize(contentType);
                switch (mimeType) {
                    case "audio/ac4":
                        matchedExtractorType = 1;
                        break;
                    case "audio/midi":
                        matchedExtractorType = 15;
                        break;
                    case "audio/flac":
                        matchedExtractorType = 4;
                        break;
                    case "audio/mpeg":
                        matchedExtractorType = 7;
                        break;
                    case "video/mp2t":
                        matchedExtractorType = 11;
                        break;
                    case "image/jpeg":
                        matchedExtractorType = 14;
                        break;
                    case "audio/x-matroska":
                    case "video/x-matroska":
                    case "audio/webm":
                    case "application/webm":
                    case "video/webm":
                        matchedExtractorType = 6;
                        break;
                    case "video/mp4":
                    case "audio/mp4":
                    case "application/mp4":
                        matchedExtractorType = 8;
                        break;
                    case "video/x-flv":
                        matchedExtractorType = 5;
                        break;
                    case "audio/eac3":
                    case "audio/eac3-joc":
                    case "audio/ac3":
                        matchedExtractorType = 0;
                        break;
                    case "audio/amr":
                    case "audio/amr-wb":
                    case "audio/3gpp":
                        matchedExtractorType = 3;
                        break;
                    case "audio/wav":
                        matchedExtractorType = 12;
                        break;
                    case "image/png":
                        matchedExtractorType = 17;
                        break;
                    case "image/webp":
                        matchedExtractorType = 18;
                        break;
                    // 13 has no case in addExtractor, so this match adds nothing. The order then
                    // falls to the URI type and EXTRACTOR_ORDER.
                    case "text/vtt":
                        matchedExtractorType = 13;
                        break;
                    case "image/bmp":
                        matchedExtractorType = 19;
                        break;
                    case "image/heic":
                    case "image/heif":
                        matchedExtractorType = 20;
                        break;
                    case "audio/ogg":
                        matchedExtractorType = 9;
                        break;
                    case "video/x-msvideo":
                        matchedExtractorType = 16;
                        break;
                    case "video/mp2p":
                        matchedExtractorType = 10;
                        break;
                    case "image/avif":
                        matchedExtractorType = 21;
                        break;
                    default:
                        matchedExtractorType = -1;
                        break;
                }
            } else {
                matchedExtractorType = -1;
            }
            if (matchedExtractorType != -1) {
                addExtractor(extractors, matchedExtractorType);
            }
            // The URI-inferred type comes second. It is skipped when it equals the header match,
            // so no type is added twice.
            int inferredType = FileNameUtils.inferTypeFromUri(uri);
            if (inferredType != -1 && inferredType != matchedExtractorType) {
                addExtractor(extractors, inferredType);
            }
            // The remaining types keep EXTRACTOR_ORDER's sequence. For a video/mp4 header and a
            // URI inferred as 11, the list starts FragmentedMp4Extractor, Mp4Extractor,
            // TsExtractor, then types 5, 4, 12, 3, 10 and onward, with 8 and 11 left out.
            for (int i = 0; i < 21; i++) {
                int type = extractorOrder[i];
                if (type != matchedExtractorType && type != inferredType) {
                    addExtractor(extractors, type);
                }
            }
            // The array is sized only after all additions, because the number of extractors can
            // differ from the number of types.
            MediaExtractor[] extractorArray = new MediaExtractor[extractors.size()];
            int j = 0;
            while (j < extractors.size()) {
                MediaExtractor extractor = (MediaExtractor) extractors.get(j);
                // With seeking disabled, every extractor is wrapped with the data source except
                // the fragmented MP4, MP4, TS, AVI and Matroska kinds, which were already built
                // with their seeking-disabled flag above.
                if (seekingDisabled && !(extractor.unwrap() instanceof FragmentedMp4Extractor) && !(extractor.unwrap() instanceof Mp4Extractor) && !(extractor.unwrap() instanceof TsExtractor) && !(extractor.unwrap() instanceof AviExtractor) && !(extractor.unwrap() instanceof MatroskaExtractor)) {
                    DataSource dataSource = this.dataSource;
                    extractor = new ExtractorWrapper(extractor, dataSource);
                }
                int j2 = j;
                extractorArray[j2] = extractor;
                j = j2 + 1;
            }
            return extractorArray;
        }
    }
}
