/*
 * Builds app-wide constants once, in the static initializer. They cover storage paths under the
 * external storage directory, web page addresses made by adding fixed page paths to externalRoot,
 * a fixed list of blend modes, decoded label strings, a small table of counts, and shared empty
 * lists and an empty array. The static block has to assign externalRoot before it builds the four
 * page addresses. The two locale aliases at the bottom are declared after the block, so they read
 * addresses that are already set.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppConstants {
    /**
     * Created in the static block before any other field is set; every field of the class is
     * static, so the instance carries no data.
     */
    public static final AppConstants INSTANCE;

    /**
     * Not final, so other code may reassign it; the page addresses copy its value once during
     * class initialization, so a later assignment changes only this field and none of the four
     * addresses.
     */
    public static String externalRoot;

    public static final String cameraDirectory;

    public static final String storageRoot;

    public static final List<Integer> emptyIntList;

    public static final List<Integer> emptyIntegerList;

    public static final Integer[] emptyIntegerArray;

    public static final String policyUrl;

    public static final String policyUrlJa;

    public static final String policyUrlKo;

    public static final String termsUrl;

    public static final List<PorterDuff.Mode> blendModes;

    public static final List<String> labels;

    public static final int[] stepCounts;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        INSTANCE = new AppConstants();
        externalRoot = StringDecoder.decode("", "");
        // String concatenation calls File.toString, which yields the directory path, so a storage
        // path of /storage/emulated/0 gives /storage/emulated/0/DCIM/Camera; the path is read
        // once, when the class is first initialized.
        cameraDirectory = Environment.getExternalStorageDirectory() + "/DCIM/Camera";
        // Unlike cameraDirectory, this takes getAbsolutePath explicitly and passes it with
        // File.separator to MathUtils.concat instead of using plain string concatenation.
        storageRoot = MathUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "");
        ArrayList<String> arrayList = new ArrayList(6);
        // emptyIntList and emptyIntegerList come from two separate ReadOnlyLists.H calls on
        // zero-length Integer arrays, while emptyIntegerArray is one zero-length array that every
        // reader of the field shares.
        emptyIntList = ReadOnlyLists.H(new Integer[]{});
        emptyIntegerList = ReadOnlyLists.H(new Integer[]{});
        emptyIntegerArray = new Integer[]{};
        // Must run after externalRoot is assigned above, or each KeyBuilder.concat would read the
        // field's default null; policy.html is the page without a locale suffix, and the _ja and
        // _ko pages are the ones aliased at the bottom.
        policyUrl = KeyBuilder.concat(externalRoot, "website/MelvoRio/policy.html");
        policyUrlJa = KeyBuilder.concat(externalRoot, "website/MelvoRio/policy_ja.html");
        policyUrlKo = KeyBuilder.concat(externalRoot, "website/MelvoRio/policy_ko.html");
        termsUrl = KeyBuilder.concat(externalRoot, "website/MelvoRio/terms_of_use.html");
        // The order is fixed, so an index into this list picks a mode: index 0 is SRC_OVER, which
        // draws the source over the destination, and index 6 is ADD.
        blendModes = ReadOnlyLists.H(new PorterDuff.Mode[]{PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.DARKEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.ADD});
        // Each entry is a separate StringDecoder.decode call, so the list's order is the order of
        // these calls and its contents are fixed at class initialization.
        labels = ReadOnlyLists.H(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
        // Seven counts, the same number of entries as blendModes; for example stepCounts[2] is 8
        // and stepCounts[5] is 17.
        stepCounts = new int[]{1, 1, 8, 1, 3, 17, 1};
    }

    // The two localized policy pages under the names the policy screen reads (in the order declared above).
    public static final String primaryLocalePolicyUrl = policyUrlJa;
    /**
     * Static initializers run in textual order, so these aliases see the values set in the static
     * block; placed above the block they would copy null.
     */
    public static final String secondaryLocalePolicyUrl = policyUrlKo;
}
