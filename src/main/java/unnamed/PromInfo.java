/*
 * Holds the settings of one promotion (colors, banner file names, animation flags and four title
 * maps with string fallbacks) and moves them to and from JSON through a hand-written
 * kotlinx.serialization serializer. Companion.load builds the path of an info.json file under
 * "/prom/<promFolder>" below AssetPaths.getBaseDir(), reads its text, decodes it with Json.Default
 * through PromInfoSerializer, and keeps the result in the static cachedInfo, which later calls
 * return directly. PromInfoSerializer.deserialize records each decoded element as a bit in two
 * masks and passes them to the constructor, which throws MissingFieldException unless all 39
 * elements arrived. The instance helpers turn stored file names into paths inside the same
 * promotion folder and decide whether a banner is a file on the device.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Immutable value type apart from its static cache and folder name; an instance is normally
 * produced only by PromInfoSerializer.deserialize, because the constructor also needs the two seen
 * masks.
 */
public final class PromInfo {
    public static boolean loaded;
    public static long loadedAt;
    /**
     * Process-wide result of the first load that produced a value; while it stays null, each load
     * call reads and decodes the file again.
     */
    public static PromInfo cachedInfo;
    /**
     * Static entry points for loading and for the serializer; the outer load delegates here.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor index (39 in all), with a Lazy only in the map-typed slots;
     * serialize, childSerializers and deserialize all read this array by element index, so its
     * positions must stay aligned with the descriptor.
     */
    public static final kotlin.Lazy<KSerializer<Object>>[] childSerializers;
    /**
     * Folder name that buildPromPath and Companion.load both place between "/prom" and the file
     * name; changing it after cachedInfo is set does not reload the info, while later
     * buildPromPath calls use the new value.
     */
    public static String promFolder;
    /**
     * Element 0 of the serial form and the only int; the fields below follow in descriptor order,
     * indices 1 to 38.
     */
    public final int version;
    public final String mainColor;
    public final String mainTextColor;
    public final String proBannerUnlockBgColor;
    public final String homeTopProBar;
    public final boolean isLottieHomeTopProBar;
    public final String homeOfferBanner;
    public final boolean isLottieHomeOfferBanner;
    public final String homeOfferBannerLabel;
    /**
     * Element 9, a string-to-string map paired with homeOfferBannerTitleDefault; the other three
     * maps (elements 14, 20 and 30) use the same map-plus-default layout.
     */
    public final Map<String, String> homeOfferBannerTitle;
    public final String homeOfferBannerTitleDefault;
    public final String editProBanner;
    public final boolean isLottieEditProBanner;
    public final String editProBannerLabel;
    public final Map<String, String> editProBannerTitle;
    public final String editProBannerTitleDefault;
    public final String settingProBannerBg;
    public final String settingProLogoPre;
    public final String settingProBuyBg;
    public final String settingProBuyLabel;
    public final Map<String, String> settingProBuyTitle;
    public final String settingProBuyTitleDefault;
    public final String resultRemoveAdsWatermarkBg;
    public final String resultRemoveAdsWatermarkLabel;
    public final String subscribeBanner;
    public final String subscribePriceBeforeBg;
    public final String subscribePriceAfterBg;
    public final String subscribeBtnBuyBg;
    public final boolean isLottieSubscribeBtnBuyBg;
    public final String subscribeTvBuyLabel;
    public final Map<String, String> subscribeBtnProBuyTitle;
    public final String subscribeBtnProBuyTitleDefault;
    public final String subscribeBeforeColor;
    public final String subscribeAfterColor;
    public final String subscribeBeforePriceColor;
    public final String subscribeCommonBeforePriceColor;
    public final String subscribeAfterPriceColor;
    public final String subscribeCommonAfterPriceColor;
    public final String subscribePriceArrow;

    /**
     * Called by deserialize once the input object is closed: seen1 carries one bit per element
     * 0..31 and seen2 bits 0..6 for elements 32..38, each set only when that element appeared.
     * Absent values arrive as null, false or 0 defaults, so the masks are checked before any field
     * is stored.
     */
    public PromInfo(int seen1, int seen2, int version, String mainColor, String mainTextColor, String proBannerUnlockBgColor,
                   String homeTopProBar, boolean isLottieHomeTopProBar, String homeOfferBanner, boolean isLottieHomeOfferBanner,
                   String homeOfferBannerLabel, Map homeOfferBannerTitle, String homeOfferBannerTitleDefault,
                   String editProBanner, boolean isLottieEditProBanner, String editProBannerLabel, Map editProBannerTitle,
                   String editProBannerTitleDefault, String settingProBannerBg, String settingProLogoPre,
                   String settingProBuyBg, String settingProBuyLabel, Map settingProBuyTitle, String settingProBuyTitleDefault,
                   String resultRemoveAdsWatermarkBg, String resultRemoveAdsWatermarkLabel, String subscribeBanner,
                   String subscribePriceBeforeBg, String subscribePriceAfterBg, String subscribeBtnBuyBg,
                   boolean isLottieSubscribeBtnBuyBg, String subscribeTvBuyLabel, Map subscribeBtnProBuyTitle,
                   String subscribeBtnProBuyTitleDefault, String subscribeBeforeColor, String subscribeAfterColor,
                   String subscribeBeforePriceColor, String subscribeCommonBeforePriceColor, String subscribeAfterPriceColor,
                   String subscribeCommonAfterPriceColor, String subscribePriceArrow) {
        // seen1 must equal -1 (all 32 bits set) and the low seven bits of seen2 must all be set;
        // the non-short-circuit | evaluates both tests. Example: if only element 38 is absent,
        // seen2 is 63, 63 & 127 is not 127, and the branch is taken.
        if ((seen1 != -1) | ((seen2 & 127) != 127)) {
            // Every field is required: collect the names whose bits are missing from the seen masks
            int[] seen = {seen1, seen2};
            // Required bits per mask word: every bit of the first word and the seven low bits of
            // the second, 32 + 7 = 39 elements.
            int[] required = {-1, 127};
            PluginGeneratedSerialDescriptor desc = PromInfoSerializer.descriptor;
            Intrinsics3.e(desc, "descriptor");
            ArrayList missing = new ArrayList<>();
            for (int word = 0; word < 2; word++) {
                // Bits that are required but were not seen. In the example above, 127 & ~63 gives
                // 64, bit 6 of word 1, which the loop maps to element index 1 * 32 + 6 = 38.
                int bits = required[word] & ~seen[word];
                if (bits != 0) {
                    // Scans the 32 positions from lowest to highest, testing bit 0 and then
                    // shifting, so names are collected in ascending element order.
                    for (int bit = 0; bit < 32; bit++) {
                        if ((bits & 1) != 0) {
                            // Names come from the descriptor, so they are the ones added in
                            // PromInfoSerializer's static block at that index.
                            missing.add(desc.getElementName(word * 32 + bit));
                        }
                        // Unsigned shift, so a set sign bit in word 0 (element 31) moves down as a
                        // single bit instead of filling the value with ones.
                        bits >>>= 1;
                    }
                }
            }
            String serialName = desc.getSerialName();
            // Singular wording when exactly one element is missing; otherwise the plural form
            // shows the whole list as ArrayList.toString formats it.
            String message = missing.size() == 1
                    ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
            // The names travel with the exception as well as in its message; Companion.load
            // catches it, leaving cachedInfo null.
            throw new MissingFieldException(missing, message, null);
        }
        this.version = version;
        this.mainColor = mainColor;
        this.mainTextColor = mainTextColor;
        this.proBannerUnlockBgColor = proBannerUnlockBgColor;
        this.homeTopProBar = homeTopProBar;
        this.isLottieHomeTopProBar = isLottieHomeTopProBar;
        this.homeOfferBanner = homeOfferBanner;
        this.isLottieHomeOfferBanner = isLottieHomeOfferBanner;
        this.homeOfferBannerLabel = homeOfferBannerLabel;
        this.homeOfferBannerTitle = homeOfferBannerTitle;
        this.homeOfferBannerTitleDefault = homeOfferBannerTitleDefault;
        this.editProBanner = editProBanner;
        this.isLottieEditProBanner = isLottieEditProBanner;
        this.editProBannerLabel = editProBannerLabel;
        this.editProBannerTitle = editProBannerTitle;
        this.editProBannerTitleDefault = editProBannerTitleDefault;
        this.settingProBannerBg = settingProBannerBg;
        this.settingProLogoPre = settingProLogoPre;
        this.settingProBuyBg = settingProBuyBg;
        this.settingProBuyLabel = settingProBuyLabel;
        this.settingProBuyTitle = settingProBuyTitle;
        this.settingProBuyTitleDefault = settingProBuyTitleDefault;
        this.resultRemoveAdsWatermarkBg = resultRemoveAdsWatermarkBg;
        this.resultRemoveAdsWatermarkLabel = resultRemoveAdsWatermarkLabel;
        // iconUrl receives the very same string as resultRemoveAdsWatermarkLabel, unchanged.
        this.iconUrl = resultRemoveAdsWatermarkLabel;
        this.subscribeBanner = subscribeBanner;
        this.subscribePriceBeforeBg = subscribePriceBeforeBg;
        this.subscribePriceAfterBg = subscribePriceAfterBg;
        this.subscribeBtnBuyBg = subscribeBtnBuyBg;
        this.isLottieSubscribeBtnBuyBg = isLottieSubscribeBtnBuyBg;
        this.subscribeTvBuyLabel = subscribeTvBuyLabel;
        this.subscribeBtnProBuyTitle = subscribeBtnProBuyTitle;
        this.subscribeBtnProBuyTitleDefault = subscribeBtnProBuyTitleDefault;
        this.subscribeBeforeColor = subscribeBeforeColor;
        this.subscribeAfterColor = subscribeAfterColor;
        this.subscribeBeforePriceColor = subscribeBeforePriceColor;
        this.subscribeCommonBeforePriceColor = subscribeCommonBeforePriceColor;
        this.subscribeAfterPriceColor = subscribeAfterPriceColor;
        this.subscribeCommonAfterPriceColor = subscribeCommonAfterPriceColor;
        this.subscribePriceArrow = subscribePriceArrow;
    }

    /**
     * Joins the base directory, "/prom", promFolder and the given name with single slashes and no
     * normalization. Example: base "/b", promFolder "p1", path "x.png" gives "/b/prom/p1/x.png"; a
     * path starting with "/" would produce a doubled slash.
     */
    public static String buildPromPath(String path) {
        Intrinsics3.e(path, "path");
        return AssetPaths.getBaseDir().concat("/prom") + "/" + promFolder + "/" + path;
    }

    /**
     * Reads the edit banner title under the key returned by DensityUtil.i for the given context.
     */
    public final String getLocalizedEditProBannerTitle(Context context) {
        String title = editProBannerTitle.get(DensityUtil.i(context));
        // Falls back to editProBannerTitleDefault when the key is absent or maps to an empty
        // string. Example: with {"k1"="Pro"}, key "k1" gives "Pro" and key "k2" gives the default;
        // {"k2"=""} also gives the default for "k2".
        return (title == null || title.length() == 0) ? editProBannerTitleDefault : title;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; any object that is not a PromInfo, null included, is
        // not equal.
        if (this == other) return true;
        if (!(other instanceof PromInfo)) return false;
        PromInfo p = (PromInfo) other;
        // Compares version and the four boolean flags directly and the other fields through
        // Intrinsics3.a, in declaration order, returning false at the first difference; these are
        // the same 39 fields hashCode mixes.
        if (this.version != p.version) return false;
        if (!Intrinsics3.a(mainColor, p.mainColor)) return false;
        if (!Intrinsics3.a(mainTextColor, p.mainTextColor)) return false;
        if (!Intrinsics3.a(this.proBannerUnlockBgColor, p.proBannerUnlockBgColor)) return false;
        if (!Intrinsics3.a(homeTopProBar, p.homeTopProBar)) return false;
        if (this.isLottieHomeTopProBar != p.isLottieHomeTopProBar) return false;
        if (!Intrinsics3.a(homeOfferBanner, p.homeOfferBanner)) return false;
        if (this.isLottieHomeOfferBanner != p.isLottieHomeOfferBanner) return false;
        if (!Intrinsics3.a(homeOfferBannerLabel, p.homeOfferBannerLabel)) return false;
        if (!Intrinsics3.a(homeOfferBannerTitle, p.homeOfferBannerTitle)) return false;
        if (!Intrinsics3.a(homeOfferBannerTitleDefault, p.homeOfferBannerTitleDefault)) return false;
        if (!Intrinsics3.a(editProBanner, p.editProBanner)) return false;
        if (this.isLottieEditProBanner != p.isLottieEditProBanner) return false;
        if (!Intrinsics3.a(editProBannerLabel, p.editProBannerLabel)) return false;
        if (!Intrinsics3.a(editProBannerTitle, p.editProBannerTitle)) return false;
        if (!Intrinsics3.a(editProBannerTitleDefault, p.editProBannerTitleDefault)) return false;
        if (!Intrinsics3.a(settingProBannerBg, p.settingProBannerBg)) return false;
        if (!Intrinsics3.a(settingProLogoPre, p.settingProLogoPre)) return false;
        if (!Intrinsics3.a(settingProBuyBg, p.settingProBuyBg)) return false;
        if (!Intrinsics3.a(settingProBuyLabel, p.settingProBuyLabel)) return false;
        if (!Intrinsics3.a(settingProBuyTitle, p.settingProBuyTitle)) return false;
        if (!Intrinsics3.a(settingProBuyTitleDefault, p.settingProBuyTitleDefault)) return false;
        if (!Intrinsics3.a(resultRemoveAdsWatermarkBg, p.resultRemoveAdsWatermarkBg)) return false;
        if (!Intrinsics3.a(resultRemoveAdsWatermarkLabel, p.resultRemoveAdsWatermarkLabel)) return false;
        if (!Intrinsics3.a(subscribeBanner, p.subscribeBanner)) return false;
        if (!Intrinsics3.a(subscribePriceBeforeBg, p.subscribePriceBeforeBg)) return false;
        if (!Intrinsics3.a(subscribePriceAfterBg, p.subscribePriceAfterBg)) return false;
        if (!Intrinsics3.a(subscribeBtnBuyBg, p.subscribeBtnBuyBg)) return false;
        if (this.isLottieSubscribeBtnBuyBg != p.isLottieSubscribeBtnBuyBg) return false;
        if (!Intrinsics3.a(subscribeTvBuyLabel, p.subscribeTvBuyLabel)) return false;
        if (!Intrinsics3.a(subscribeBtnProBuyTitle, p.subscribeBtnProBuyTitle)) return false;
        if (!Intrinsics3.a(subscribeBtnProBuyTitleDefault, p.subscribeBtnProBuyTitleDefault)) return false;
        if (!Intrinsics3.a(subscribeBeforeColor, p.subscribeBeforeColor)) return false;
        if (!Intrinsics3.a(subscribeAfterColor, p.subscribeAfterColor)) return false;
        if (!Intrinsics3.a(subscribeBeforePriceColor, p.subscribeBeforePriceColor)) return false;
        if (!Intrinsics3.a(subscribeCommonBeforePriceColor, p.subscribeCommonBeforePriceColor)) return false;
        if (!Intrinsics3.a(subscribeAfterPriceColor, p.subscribeAfterPriceColor)) return false;
        if (!Intrinsics3.a(subscribeCommonAfterPriceColor, p.subscribeCommonAfterPriceColor)) return false;
        return Intrinsics3.a(subscribePriceArrow, p.subscribePriceArrow);
    }

    @Override
    public final int hashCode() {
        // Starts from the version's hash and, for each later field in declaration order,
        // multiplies by 31 and adds that field's hash, wrapping on int overflow. Example: version
        // 2 starts the result at 2, and the next step gives 2 * 31 + mainColor.hashCode().
        int result = Integer.hashCode(version);
        result = result * 31 + mainColor.hashCode();
        result = result * 31 + mainTextColor.hashCode();
        result = result * 31 + proBannerUnlockBgColor.hashCode();
        result = result * 31 + homeTopProBar.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flipped flag changes the
        // result.
        result = result * 31 + Boolean.hashCode(isLottieHomeTopProBar);
        result = result * 31 + homeOfferBanner.hashCode();
        result = result * 31 + Boolean.hashCode(isLottieHomeOfferBanner);
        result = result * 31 + homeOfferBannerLabel.hashCode();
        // Map.hashCode sums its entries' hashes, so the contribution does not depend on iteration
        // order, matching map equality.
        result = result * 31 + homeOfferBannerTitle.hashCode();
        result = result * 31 + homeOfferBannerTitleDefault.hashCode();
        result = result * 31 + editProBanner.hashCode();
        result = result * 31 + Boolean.hashCode(isLottieEditProBanner);
        result = result * 31 + editProBannerLabel.hashCode();
        result = result * 31 + editProBannerTitle.hashCode();
        result = result * 31 + editProBannerTitleDefault.hashCode();
        result = result * 31 + settingProBannerBg.hashCode();
        result = result * 31 + settingProLogoPre.hashCode();
        result = result * 31 + settingProBuyBg.hashCode();
        result = result * 31 + settingProBuyLabel.hashCode();
        result = result * 31 + settingProBuyTitle.hashCode();
        result = result * 31 + settingProBuyTitleDefault.hashCode();
        result = result * 31 + resultRemoveAdsWatermarkBg.hashCode();
        result = result * 31 + resultRemoveAdsWatermarkLabel.hashCode();
        result = result * 31 + subscribeBanner.hashCode();
        result = result * 31 + subscribePriceBeforeBg.hashCode();
        result = result * 31 + subscribePriceAfterBg.hashCode();
        result = result * 31 + subscribeBtnBuyBg.hashCode();
        result = result * 31 + Boolean.hashCode(isLottieSubscribeBtnBuyBg);
        result = result * 31 + subscribeTvBuyLabel.hashCode();
        result = result * 31 + subscribeBtnProBuyTitle.hashCode();
        result = result * 31 + subscribeBtnProBuyTitleDefault.hashCode();
        result = result * 31 + subscribeBeforeColor.hashCode();
        result = result * 31 + subscribeAfterColor.hashCode();
        result = result * 31 + subscribeBeforePriceColor.hashCode();
        result = result * 31 + subscribeCommonBeforePriceColor.hashCode();
        result = result * 31 + subscribeAfterPriceColor.hashCode();
        result = result * 31 + subscribeCommonAfterPriceColor.hashCode();
        result = result * 31 + subscribePriceArrow.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds "PromInfo(name=value, ..." for the first 38 fields in declaration order, then
        // hands the builder, the last field and the closing ")" to MessageFormatter.format and
        // returns its result.
        return MessageFormatter.format(new StringBuilder("PromInfo(version=").append(version).append(", mainColor=").append(mainColor)
        .append(", mainTextColor=").append(mainTextColor).append(", proBannerUnlockBgColor=").append(proBannerUnlockBgColor)
        .append(", homeTopProBar=").append(homeTopProBar).append(", isLottieHomeTopProBar=").append(isLottieHomeTopProBar)
        .append(", homeOfferBanner=").append(homeOfferBanner).append(", isLottieHomeOfferBanner=").append(isLottieHomeOfferBanner)
        .append(", homeOfferBannerLabel=").append(homeOfferBannerLabel).append(", homeOfferBannerTitle=").append(homeOfferBannerTitle)
        .append(", homeOfferBannerTitleDefault=").append(homeOfferBannerTitleDefault).append(", editProBanner=").append(editProBanner)
        .append(", isLottieEditProBanner=").append(isLottieEditProBanner).append(", editProBannerLabel=").append(editProBannerLabel)
        .append(", editProBannerTitle=").append(editProBannerTitle).append(", editProBannerTitleDefault=").append(editProBannerTitleDefault)
        .append(", settingProBannerBg=").append(settingProBannerBg).append(", settingProLogoPre=").append(settingProLogoPre)
        .append(", settingProBuyBg=").append(settingProBuyBg).append(", settingProBuyLabel=").append(settingProBuyLabel)
        .append(", settingProBuyTitle=").append(settingProBuyTitle).append(", settingProBuyTitleDefault=").append(settingProBuyTitleDefault)
        .append(", resultRemoveAdsWatermarkBg=").append(resultRemoveAdsWatermarkBg).append(", resultRemoveAdsWatermarkLabel=").append(resultRemoveAdsWatermarkLabel)
        .append(", subscribeBanner=").append(subscribeBanner).append(", subscribePriceBeforeBg=").append(subscribePriceBeforeBg)
        .append(", subscribePriceAfterBg=").append(subscribePriceAfterBg).append(", subscribeBtnBuyBg=").append(subscribeBtnBuyBg)
        .append(", isLottieSubscribeBtnBuyBg=").append(isLottieSubscribeBtnBuyBg).append(", subscribeTvBuyLabel=").append(subscribeTvBuyLabel)
        .append(", subscribeBtnProBuyTitle=").append(subscribeBtnProBuyTitle).append(", subscribeBtnProBuyTitleDefault=").append(subscribeBtnProBuyTitleDefault)
        .append(", subscribeBeforeColor=").append(subscribeBeforeColor).append(", subscribeAfterColor=").append(subscribeAfterColor)
        .append(", subscribeBeforePriceColor=").append(subscribeBeforePriceColor).append(", subscribeCommonBeforePriceColor=").append(subscribeCommonBeforePriceColor)
        .append(", subscribeAfterPriceColor=").append(subscribeAfterPriceColor).append(", subscribeCommonAfterPriceColor=").append(subscribeCommonAfterPriceColor)
        .append(", subscribePriceArrow="), subscribePriceArrow, ")");
    }

    static {
        // PUBLICATION lets concurrent first calls each build a serializer, but every thread then
        // sees the single value that was published first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Lazily created serializers for the map fields (indices 9, 14, 20 and 30)
        childSerializers = new kotlin.Lazy[]{
                null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, PromInfo::stringMapSerializer),
                null, null, null, null,
                LazyKt.lazy(mode, PromInfo::stringMapSerializer),
                null, null, null, null, null,
                LazyKt.lazy(mode, PromInfo::stringMapSerializer),
                null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, PromInfo::stringMapSerializer),
                null, null, null, null, null, null, null, null};
        promFolder = "";
    }

    public static final class Companion {
        /**
         * Returns cachedInfo at once when it is set. Otherwise it builds the path, reads the text,
         * and decodes it only when the text is non-null and non-empty. Any Exception from reading
         * or decoding, including MissingFieldException and UnknownFieldException, is printed and
         * swallowed and null is returned; since nothing is stored, the next call tries again.
         */
        public static PromInfo load() {
            if (cachedInfo == null) {
                try {
                    // Same path shape as buildPromPath("info.json"), written out inline.
                    String jsonPath = AssetPaths.getBaseDir().concat("/prom") + "/" + promFolder + "/info.json";
                    File file = new File(jsonPath);
                    String jsonContent = CoroutineSupport.j(file, StringDecoder.c("", ""));
                    // A null or empty read leaves cachedInfo as it was, null, so load returns
                    // null.
                    if (jsonContent != null && jsonContent.length() != 0) {
                        // The nullable wrapper lets a top-level JSON null decode to null instead
                        // of failing. With Json.Default, a key that matches no descriptor name
                        // also makes decoding throw.
                        cachedInfo = Json.Default.decodeFromString(BuiltinSerializersKt.getNullable(PromInfo.Companion.serializer()), jsonContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return cachedInfo;
        }

        /**
         * Returns the one shared serializer instance that load and the nullable wrapper both use.
         */
        public final KSerializer<PromInfo> serializer() {
            return PromInfoSerializer.INSTANCE;
        }

        /** The current promotion (loaded from its folder on first use), or null. */
        public static PromInfo getCurrent() {
            // Pure delegation; caching and retry on a null result live in load.
            return load();
        }
    }

    /**
     * Every part of this serializer uses the same index for a field (0 for version up to 38 for
     * subscribePriceArrow): the descriptor, serialize, deserialize and childSerializers. Adding or
     * moving a field means changing all four, the static childSerializers array and the
     * constructor's masks together.
     */
    public static final class PromInfoSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block below, so it is already set when the descriptor is
         * created with INSTANCE as its serializer.
         */
        public static final PromInfoSerializer INSTANCE = new PromInfoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        private PromInfoSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; a non-PromInfo argument fails here with ClassCastException
            // before anything is written.
            PromInfo info = (PromInfo) value;
            Intrinsics3.e(info, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Each element is written once in ascending index order between beginStructure and
            // endStructure; endStructure must come last to close the object.
            CompositeEncoder encodeWhole = encoder.beginStructure(desc);
            encodeWhole.encodeIntElement(desc, 0, info.version);
            encodeWhole.encodeStringElement(desc, 1, info.mainColor);
            encodeWhole.encodeStringElement(desc, 2, info.mainTextColor);
            encodeWhole.encodeStringElement(desc, 3, info.proBannerUnlockBgColor);
            encodeWhole.encodeStringElement(desc, 4, info.homeTopProBar);
            encodeWhole.encodeBooleanElement(desc, 5, info.isLottieHomeTopProBar);
            encodeWhole.encodeStringElement(desc, 6, info.homeOfferBanner);
            encodeWhole.encodeBooleanElement(desc, 7, info.isLottieHomeOfferBanner);
            encodeWhole.encodeStringElement(desc, 8, info.homeOfferBannerLabel);
            // Map elements go through their Lazy; getValue builds the MapSerializer on first use
            // and returns the same instance afterwards.
            kotlin.Lazy<KSerializer<Object>>[] lazies = PromInfo.childSerializers;
            encodeWhole.encodeSerializableElement(desc, 9, lazies[9].getValue(), info.homeOfferBannerTitle);
            encodeWhole.encodeStringElement(desc, 10, info.homeOfferBannerTitleDefault);
            encodeWhole.encodeStringElement(desc, 11, info.editProBanner);
            encodeWhole.encodeBooleanElement(desc, 12, info.isLottieEditProBanner);
            encodeWhole.encodeStringElement(desc, 13, info.editProBannerLabel);
            encodeWhole.encodeSerializableElement(desc, 14, lazies[14].getValue(), info.editProBannerTitle);
            encodeWhole.encodeStringElement(desc, 15, info.editProBannerTitleDefault);
            encodeWhole.encodeStringElement(desc, 16, info.settingProBannerBg);
            encodeWhole.encodeStringElement(desc, 17, info.settingProLogoPre);
            encodeWhole.encodeStringElement(desc, 18, info.settingProBuyBg);
            encodeWhole.encodeStringElement(desc, 19, info.settingProBuyLabel);
            encodeWhole.encodeSerializableElement(desc, 20, lazies[20].getValue(), info.settingProBuyTitle);
            encodeWhole.encodeStringElement(desc, 21, info.settingProBuyTitleDefault);
            encodeWhole.encodeStringElement(desc, 22, info.resultRemoveAdsWatermarkBg);
            encodeWhole.encodeStringElement(desc, 23, info.resultRemoveAdsWatermarkLabel);
            encodeWhole.encodeStringElement(desc, 24, info.subscribeBanner);
            encodeWhole.encodeStringElement(desc, 25, info.subscribePriceBeforeBg);
            encodeWhole.encodeStringElement(desc, 26, info.subscribePriceAfterBg);
            encodeWhole.encodeStringElement(desc, 27, info.subscribeBtnBuyBg);
            encodeWhole.encodeBooleanElement(desc, 28, info.isLottieSubscribeBtnBuyBg);
            encodeWhole.encodeStringElement(desc, 29, info.subscribeTvBuyLabel);
            encodeWhole.encodeSerializableElement(desc, 30, lazies[30].getValue(), info.subscribeBtnProBuyTitle);
            encodeWhole.encodeStringElement(desc, 31, info.subscribeBtnProBuyTitleDefault);
            encodeWhole.encodeStringElement(desc, 32, info.subscribeBeforeColor);
            encodeWhole.encodeStringElement(desc, 33, info.subscribeAfterColor);
            encodeWhole.encodeStringElement(desc, 34, info.subscribeBeforePriceColor);
            encodeWhole.encodeStringElement(desc, 35, info.subscribeCommonBeforePriceColor);
            encodeWhole.encodeStringElement(desc, 36, info.subscribeAfterPriceColor);
            encodeWhole.encodeStringElement(desc, 37, info.subscribeCommonAfterPriceColor);
            encodeWhole.encodeStringElement(desc, 38, info.subscribePriceArrow);
            encodeWhole.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            kotlin.Lazy<KSerializer<Object>>[] lazies = PromInfo.childSerializers;
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    lazies[9].getValue(),
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    lazies[14].getValue(),
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    lazies[20].getValue(),
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    lazies[30].getValue(),
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder decodeWhole = decoder.beginStructure(desc);
            kotlin.Lazy<KSerializer<Object>>[] lazies = PromInfo.childSerializers;
            // seen1 receives bit i for element i (0..31); seen2 receives bit i - 32 for elements
            // 32..38.
            int seen1 = 0;
            int seen2 = 0;
            int version = 0;
            String mainColor = null; String mainTextColor = null; String proBannerUnlockBgColor = null; String homeTopProBar = null;
            boolean isLottieHomeTopProBar = false; String homeOfferBanner = null; boolean isLottieHomeOfferBanner = false;
            String homeOfferBannerLabel = null; Map homeOfferBannerTitle = null; String homeOfferBannerTitleDefault = null;
            String editProBanner = null; boolean isLottieEditProBanner = false; String editProBannerLabel = null;
            Map editProBannerTitle = null; String editProBannerTitleDefault = null; String settingProBannerBg = null;
            String settingProLogoPre = null; String settingProBuyBg = null; String settingProBuyLabel = null;
            Map settingProBuyTitle = null; String settingProBuyTitleDefault = null; String resultRemoveAdsWatermarkBg = null;
            String resultRemoveAdsWatermarkLabel = null; String subscribeBanner = null; String subscribePriceBeforeBg = null;
            String subscribePriceAfterBg = null; String subscribeBtnBuyBg = null; boolean isLottieSubscribeBtnBuyBg = false;
            String subscribeTvBuyLabel = null; Map subscribeBtnProBuyTitle = null; String subscribeBtnProBuyTitleDefault = null;
            String subscribeBeforeColor = null; String subscribeAfterColor = null; String subscribeBeforePriceColor = null;
            String subscribeCommonBeforePriceColor = null; String subscribeAfterPriceColor = null;
            String subscribeCommonAfterPriceColor = null; String subscribePriceArrow = null;
            while (true) {
                // decodeElementIndex returns the next element's index, or -1
                // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
                int index = decodeWhole.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        // The structure is closed before the object is built, so a
                        // MissingFieldException from the constructor is thrown after endStructure
                        // has run.
                        decodeWhole.endStructure(desc);
                        return new PromInfo(seen1, seen2, version, mainColor, mainTextColor, proBannerUnlockBgColor,
                                homeTopProBar, isLottieHomeTopProBar, homeOfferBanner, isLottieHomeOfferBanner,
                                homeOfferBannerLabel, homeOfferBannerTitle, homeOfferBannerTitleDefault, editProBanner,
                                isLottieEditProBanner, editProBannerLabel, editProBannerTitle, editProBannerTitleDefault,
                                settingProBannerBg, settingProLogoPre, settingProBuyBg, settingProBuyLabel, settingProBuyTitle,
                                settingProBuyTitleDefault, resultRemoveAdsWatermarkBg, resultRemoveAdsWatermarkLabel,
                                subscribeBanner, subscribePriceBeforeBg, subscribePriceAfterBg, subscribeBtnBuyBg,
                                isLottieSubscribeBtnBuyBg, subscribeTvBuyLabel, subscribeBtnProBuyTitle,
                                subscribeBtnProBuyTitleDefault, subscribeBeforeColor, subscribeAfterColor,
                                subscribeBeforePriceColor, subscribeCommonBeforePriceColor, subscribeAfterPriceColor,
                                subscribeCommonAfterPriceColor, subscribePriceArrow);
                    case 0:
                        // A repeated key overwrites the local and sets the same bit again, so for
                        // plain elements the last value wins.
                        version = decodeWhole.decodeIntElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        mainColor = decodeWhole.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        mainTextColor = decodeWhole.decodeStringElement(desc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        proBannerUnlockBgColor = decodeWhole.decodeStringElement(desc, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        homeTopProBar = decodeWhole.decodeStringElement(desc, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        isLottieHomeTopProBar = decodeWhole.decodeBooleanElement(desc, 5);
                        seen1 |= 32;
                        break;
                    case 6:
                        homeOfferBanner = decodeWhole.decodeStringElement(desc, 6);
                        seen1 |= 64;
                        break;
                    case 7:
                        isLottieHomeOfferBanner = decodeWhole.decodeBooleanElement(desc, 7);
                        seen1 |= 128;
                        break;
                    case 8:
                        homeOfferBannerLabel = decodeWhole.decodeStringElement(desc, 8);
                        seen1 |= 256;
                        break;
                    case 9:
                        // Passes the value decoded so far for this element as the previous value
                        // of decodeSerializableElement.
                        homeOfferBannerTitle = (Map) decodeWhole.decodeSerializableElement(desc, 9, lazies[9].getValue(), homeOfferBannerTitle);
                        seen1 |= 512;
                        break;
                    case 10:
                        homeOfferBannerTitleDefault = decodeWhole.decodeStringElement(desc, 10);
                        seen1 |= 1024;
                        break;
                    case 11:
                        editProBanner = decodeWhole.decodeStringElement(desc, 11);
                        seen1 |= 2048;
                        break;
                    case 12:
                        isLottieEditProBanner = decodeWhole.decodeBooleanElement(desc, 12);
                        seen1 |= 4096;
                        break;
                    case 13:
                        editProBannerLabel = decodeWhole.decodeStringElement(desc, 13);
                        seen1 |= 8192;
                        break;
                    case 14:
                        editProBannerTitle = (Map) decodeWhole.decodeSerializableElement(desc, 14, lazies[14].getValue(), editProBannerTitle);
                        seen1 |= 16384;
                        break;
                    case 15:
                        editProBannerTitleDefault = decodeWhole.decodeStringElement(desc, 15);
                        seen1 |= 32768;
                        break;
                    case 16:
                        settingProBannerBg = decodeWhole.decodeStringElement(desc, 16);
                        seen1 |= 65536;
                        break;
                    case 17:
                        settingProLogoPre = decodeWhole.decodeStringElement(desc, 17);
                        seen1 |= 131072;
                        break;
                    case 18:
                        settingProBuyBg = decodeWhole.decodeStringElement(desc, 18);
                        seen1 |= 262144;
                        break;
                    case 19:
                        settingProBuyLabel = decodeWhole.decodeStringElement(desc, 19);
                        seen1 |= 524288;
                        break;
                    case 20:
                        settingProBuyTitle = (Map) decodeWhole.decodeSerializableElement(desc, 20, lazies[20].getValue(), settingProBuyTitle);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        settingProBuyTitleDefault = decodeWhole.decodeStringElement(desc, 21);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        resultRemoveAdsWatermarkBg = decodeWhole.decodeStringElement(desc, 22);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        resultRemoveAdsWatermarkLabel = decodeWhole.decodeStringElement(desc, 23);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        subscribeBanner = decodeWhole.decodeStringElement(desc, 24);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        subscribePriceBeforeBg = decodeWhole.decodeStringElement(desc, 25);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        subscribePriceAfterBg = decodeWhole.decodeStringElement(desc, 26);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        subscribeBtnBuyBg = decodeWhole.decodeStringElement(desc, 27);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        isLottieSubscribeBtnBuyBg = decodeWhole.decodeBooleanElement(desc, 28);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        subscribeTvBuyLabel = decodeWhole.decodeStringElement(desc, 29);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        subscribeBtnProBuyTitle = (Map) decodeWhole.decodeSerializableElement(desc, 30, lazies[30].getValue(), subscribeBtnProBuyTitle);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        subscribeBtnProBuyTitleDefault = decodeWhole.decodeStringElement(desc, 31);
                        // Element 31 sets the sign bit; once elements 0..31 are all seen, seen1
                        // equals -1, the exact value the constructor tests for.
                        seen1 |= 0x80000000;
                        break;
                    case 32:
                        subscribeBeforeColor = decodeWhole.decodeStringElement(desc, 32);
                        // From element 32 on, bits go into seen2, starting again at 1.
                        seen2 |= 1;
                        break;
                    case 33:
                        subscribeAfterColor = decodeWhole.decodeStringElement(desc, 33);
                        seen2 |= 2;
                        break;
                    case 34:
                        subscribeBeforePriceColor = decodeWhole.decodeStringElement(desc, 34);
                        seen2 |= 4;
                        break;
                    case 35:
                        subscribeCommonBeforePriceColor = decodeWhole.decodeStringElement(desc, 35);
                        seen2 |= 8;
                        break;
                    case 36:
                        subscribeAfterPriceColor = decodeWhole.decodeStringElement(desc, 36);
                        seen2 |= 16;
                        break;
                    case 37:
                        subscribeCommonAfterPriceColor = decodeWhole.decodeStringElement(desc, 37);
                        seen2 |= 32;
                        break;
                    case 38:
                        subscribePriceArrow = decodeWhole.decodeStringElement(desc, 38);
                        // Bit 6 is the last; all seven seen2 bits together make 127, the
                        // constructor's required mask for that word.
                        seen2 |= 64;
                        break;
                    default:
                        // Any index outside -1..38 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }

        static {
            // Descriptor with 39 elements, each added with isOptional false, so every element is
            // required. The addElement order fixes the indices 0..38 that the rest of the
            // serializer and the constructor's missing-field message rely on; the serial name and
            // element names come from StringDecoder.c.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringDecoder.c("", ""), INSTANCE, 39);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            desc.addElement(StringDecoder.c("", ""), false);
            // Assigned only after all 39 elements are added, inside class initialization.
            descriptor = desc;
        }
    }

    /** The stored promotion, read once from its folder (null when none is stored). */
    public static PromInfo load() {
        // Delegates to Companion.load and shares its cache, so a null result here is retried on
        // the next call.
        return Companion.load();
    }

    /** The edit screens' promotion banner: its file in the promotion's folder. */
    public final String getImage() {
        // Builds the path even when isLottieEditProBanner is set; isLocalFile is what checks that
        // flag.
        return buildPromPath(editProBanner);
    }

    /** The banner is a picture already stored on the device (else it is fetched by its address). */
    public final boolean isLocalFile() {
        // False whenever isLottieEditProBanner is true, without touching the file system.
        // Otherwise it is true only if the built path names an existing regular file, so a
        // directory or a missing file gives false.
        return !isLottieEditProBanner && new java.io.File(getImage()).isFile();
    }

    /** The serializer of the localized title maps (language to text). */
    private static KSerializer<Object> stringMapSerializer() {
        // One unchecked cast lets the String-to-String MapSerializer fill the KSerializer<Object>
        // slots of childSerializers; each Lazy calls this separately, so each of the four map
        // elements gets its own instance.
        return (KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    /** The banner is read from the device (else it is fetched by its address). */
    public final boolean getUseLocalImage() {
        // Same result as isLocalFile; the file check is repeated on every call, and nothing is
        // cached.
        return isLocalFile();
    }

    /** What Glide loads for an image: the stored file when there is one, else the address. */
    public static Object resolveImage(String image) {
        // A null image gives null. Otherwise a string naming an existing regular file comes back
        // as a File, and anything else, including a missing path, comes back as the unchanged
        // string.
        if (image == null) return null;
        java.io.File file = new java.io.File(image);
        return file.isFile() ? file : image;
    }

    /** The result page's promotion icon: the remove-ads label picture in the promotion's folder. */
    public final String iconUrl;
}
