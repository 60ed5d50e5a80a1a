/*
 * Collects static helpers and one instance type: it picks a TLS socket adapter for sockets whose
 * class name begins with a fixed prefix, returns a value chosen by an instance's mode, writes
 * Android log lines with stack traces folded into the message, builds JSON serialization error
 * messages around an abbreviated slice of the input, checks preconditions with formatted exception
 * messages, and builds a tree of storage folder paths. Formatting and every Log call are
 * serialized on the shared companion lock. The paths chain one into the next: cacheDir under the
 * storage root, editDir under cacheDir, and most work folders under editDir. The prebuilt
 * companion instances differ only in the mode they pass to computeFlagValue.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzqc
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzqr
import kotlinx.serialization.descriptors.SerialDescriptor
import java.net.UnknownHostException
import java.util.regex.Pattern
import javax.net.ssl.SSLSocket

/**
 * Each instance is both a socket adapter factory and a provider; mode is the only state and it
 * only affects computeFlagValue.
 */
class PlatformHelper(val mode: Int) : SocketAdapterDelegate.SocketAdapterFactory, Provider {

    /**
     * Matches by class name text alone, so the Conscrypt classes never have to be loaded or
     * referenced here.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    override fun createAdapter(socket: SSLSocket): TlsSocketAdapter {
        val socketClass = socket.javaClass

        // Walks up the socket's class hierarchy, one superclass per step, until a class with the
        // simple name OpenSSLSocketImpl is found; a socket two levels below that class takes two
        // steps.
        var clazz: Class<*> = socketClass
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            // Reaching the top of the hierarchy, where superclass is null, means the socket has no
            // such ancestor, and that is reported as an AssertionError rather than a null adapter.
            clazz = clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }

        return OpenSslSocketAdapter(clazz)
    }

    /**
     * Modes 17 to 22 each pick their own source, and 21 and 22 narrow their values with toInt();
     * every other mode, including 0, 2 and 23, takes the else branch.
     */
    override fun computeFlagValue(): Any = when (mode) {
        17 -> zzpe.zzb()
        18 -> {
            zzqr.zza()
        }
        19 -> {
            zzoy.zzR()
        }
        20 -> {
            zzqi.zza()
        }
        21 -> {
            zzoy.zzai().toInt()
        }
        22 -> {
            zzoy.zzam().toInt()
        }
        else -> zzqc.zza()
    }

    companion object {
        /** Adds a line (a logged server answer) to the crash report's log; reporting never takes the app down. */
        @JvmStatic
        fun report(message: String?) {
            // Catching Throwable also covers the case where getInstance itself fails; a null
            // message is logged as an empty string.
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message ?: "")
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Shared by formatLogMessage and every log method; the log methods take it and then call
         * formatLogMessage, which takes it again, and that is allowed because synchronized locks
         * are reentrant.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val zeroMode = PlatformHelper(0)
        @JvmField
        val twoMode = PlatformHelper(2)

        /**
         * Each prebuilt instance only fixes the mode that computeFlagValue switches on.
         */
        @JvmField
        val booleanFlag17 = PlatformHelper(17)
        @JvmField
        val listFlag19 = PlatformHelper(19)
        @JvmField
        val listFlag20 = PlatformHelper(20)
        @JvmField
        val intFlag21 = PlatformHelper(21)
        @JvmField
        val intFlag22 = PlatformHelper(22)
        @JvmField
        val booleanFlag23 = PlatformHelper(23)
        @JvmField
        val listFlag18 = PlatformHelper(18)

        /**
         * Starts out null, so any reader must handle the unset case.
         */
        @JvmField
        var sharedInstance: PlatformHelper? = null

        /**
         * With no throwable the message comes back unchanged. Otherwise the trace is indented two
         * spaces per line under the message and a newline is added: message "load" with trace
         * "A\n\tat B" gives "load\n  A\n      at B\n".
         */
        @JvmStatic
        fun formatLogMessage(message: String, throwable: Throwable?) = when {
            throwable == null -> null
            else -> {
                synchronized(lock) {
                    // Walks the whole cause chain, so an UnknownHostException wrapped at any depth
                    // replaces the full stack trace with one short line.
                    var e: Throwable? = throwable
                    while (e != null) {
                        if (e is UnknownHostException) {
                            return@synchronized "UnknownHostException (no network)"
                        }
                        e = e.cause
                    }

                    // Surrounding whitespace is trimmed and tabs become four spaces before the
                    // two-space indent is added.
                    Log.getStackTraceString(throwable).trim().replace("\t", "    ")
                }
            }
        }?.run {
            // An empty trace string leaves just the message, with no trailing newline.
            if (TextUtils.isEmpty(this)) {
                message
            } else {
                "$message\n  ${replace("\n", "\n  ")}\n"
            }
        } ?: message

        /**
         * Formats an element index.
         */
        @JvmStatic
        fun badSizeMessage(index: Int, size: Int, desc: String): String {
            // A negative index is reported before size is checked; for index 5, size 3 and desc
            // "end index" the text is "end index (5) must not be greater than size (3)".
            return when {
                index < 0 -> AdConfigChecker.format("%s (%s) must not be negative", desc, index)
                // A negative size is a caller error rather than an index error, so it throws
                // IllegalArgumentException instead of returning a message.
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> AdConfigChecker.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Position -1 leaves out the offset prefix, and abbreviate with -1 keeps only the tail of
         * the output.
         */
        @JvmStatic
        fun createNonFiniteException(number: Number, key: String, output: String) =
                unexpectedTokenException(
                        -1,
                        "Unexpected special floating-point value $number with key $key. " +
                                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviate(output, -1)}")

        @JvmStatic
        fun nonFiniteValueException(number: Number, output: String) =
                JsonException(
                        "Unexpected special floating-point value $number. " +
                                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${abbreviate(output, -1)}")

        @JvmStatic
        fun invalidMapKeyException(descriptor: SerialDescriptor) =
                JsonException(
                        "Value of type '${descriptor.serialName}' can't be used in JSON as a key in the map. " +
                                "It should have either primitive or enum kind, but its kind is '${descriptor.kind}'.\n" +
                                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")

        /**
         * The fragment is looked up by a tag equal to the class's full name, and an added but
         * hidden fragment still gives false.
         */
        @JvmStatic
        fun isFragmentAddedByName(fragmentManager: androidx.fragment.app.FragmentManager, fragmentClass: Class<*>): Boolean {
            val fragment = fragmentManager.findFragmentByTag(fragmentClass.name)
            return fragment != null && fragment.isVisible
        }

        /**
         * The unchecked cast lets any class be passed; the result is true only when the fragment
         * is found and visible.
         */
        @JvmStatic
        fun isFragmentAdded(activity: androidx.fragment.app.FragmentActivity, fragmentClass: Class<*>) =
                FragmentNavigator.getFragmentByClass(activity, fragmentClass as Class<androidx.fragment.app.Fragment>)?.isVisible == true

        /** The fragment of this class is added and visible in the activity. */
        @JvmStatic
        fun isFragmentShowing(activity: androidx.fragment.app.FragmentActivity, fragmentClass: Class<*>): Boolean =
                FragmentUtils.isFragmentShowing(activity, fragmentClass)

        /** The text with the number put in where it holds a format field (%d, %s), else the text as it is. */
        @JvmStatic
        fun formatText(number: Int, text: String): String =
                if (Regex("%(\\d+\\$)?[ds]").containsMatchIn(text)) String.format(java.util.Locale.getDefault(), text, number) else text

        /** Where the enhance results of this mode and style pack are stored. */
        @JvmStatic
        fun getEnhanceResultPath(mode: Int, packName: String): String = enhanceResultDir(mode, packName)

        /**
         * Unlike isFragmentAdded, this ignores visibility: a hidden fragment still counts.
         */
        @JvmStatic
        fun hasFragment(activity: androidx.fragment.app.FragmentActivity, fragmentClass: Class<*>) =
                FragmentNavigator.getFragmentByClass(activity, fragmentClass as Class<androidx.fragment.app.Fragment>) != null

        @JvmStatic
        fun abbreviate(sequence: CharSequence, i: Int): CharSequence {
            // Text shorter than 200 characters is returned whole in both modes.
            val maxChars = 200
            // Index -1 means no position is known, so the last 60 characters are shown after a
            // "....." marker.
            return if (sequence.length < maxChars) sequence else if (i == -1) {
                val startPos = sequence.length - 60
                if (startPos <= 0) sequence else "....." + sequence.substring(startPos, sequence.length)
            } else {
                // Otherwise a window of 30 characters on each side of the index is shown, clamped
                // to the text. For length 500 and index 100 that is characters 70 to 130, with
                // dots on both sides; for index 10 it is 0 to 40, with dots only at the end.
                val startPos = i - 30
                val endPos = i + 30
                buildString {
                    if (startPos > 0) {
                        append(".....")
                    }
                    append(sequence.subSequence(startPos.coerceAtLeast(0), endPos.coerceAtMost(sequence.length)).toString())
                    if (endPos < sequence.length) {
                        append(".....")
                    }
                }
            }
        }

        @JvmStatic
        fun unexpectedTokenException(position: Int, message: String): NamedException {
            // Any negative position, such as the -1 used by the non-finite value helpers, drops
            // the offset prefix.
            val positionPrefix = if (position >= 0) {
                "Unexpected JSON token at offset $position: "
            } else {
                ""
            }
            return NamedException(positionPrefix + message)
        }

        /**
         * The input is cut down by abbreviate around the same position that the prefix reports.
         */
        @JvmStatic
        fun unexpectedTokenWithInput(position: Int, message: String, input: CharSequence) =
                unexpectedTokenException(position, "$message\nJSON input: ${abbreviate(input, position)}")

        /**
         * Reads the first two matched groups of the given string as integers.
         * Returns -1 for both if the string is null or doesn't match.
         */
        @JvmStatic
        fun parseVersion(versionStr: String?): ImageSize {
            // Both values stay at -1 unless the string is not null, the pattern is found, and it
            // has at least two groups.
            var major = -1
            var minor = -1

            if (versionStr != null) {
                // The pattern is decoded and compiled again on every call.
                val versionMatcher = Pattern.compile(EncodedStrings.decode("", "")).matcher(versionStr)
                if (versionMatcher.find()) {
                    if (versionMatcher.groupCount() >= 2) {
                        // If a matched group is not a decimal integer, parseInt throws
                        // NumberFormatException rather than falling back to -1.
                        major = Integer.parseInt(versionMatcher.group(1))
                        minor = Integer.parseInt(versionMatcher.group(2))
                    }
                }
            }

            return ImageSize(major, minor)
        }

        @JvmStatic
        fun enhanceResultDir(version: Int, packName: String): String {
            if (EncodedStrings.decode("", "") == packName) {
                return editDir() + "/enhance/" + packName + "/result_v" + version
            }
            return editDir() + "/enhance/" + packName + "/result"
        }

        @JvmStatic
        fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // The serial name and the content hash of the type parameter descriptors form the
            // base, each step multiplied by 31.
            val baseHash = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()

            // Counting remaining down while taking index elementsCount minus remaining visits
            // elements in order: with 3 elements the indices are 0, 1 and 2. With no elements,
            // both loop hashes stay 1.
            var remaining = descriptor.elementsCount
            var namesHash = 1
            while (remaining > 0) {
                val element = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
                remaining--
                namesHash = namesHash * 31 + (element.serialName?.hashCode() ?: 0)
            }

            remaining = descriptor.elementsCount
            var kindsHash = 1
            while (remaining > 0) {
                // The second pass uses each element's kind in the same order, so two descriptors
                // whose elements have the same names but different kinds hash differently.
                val kind = descriptor.getElementDescriptor(descriptor.elementsCount - remaining).kind
                remaining--
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }

            // Base, names and kinds are folded with the same 31-multiplier scheme.
            return (baseHash * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            // Holds the shared lock for both formatting and writing, so calls from different
            // threads run one at a time; with no throwable the message is written unchanged.
            synchronized(lock) {
                Log.i(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun failTrailingComma(lexer: JsonTokenReader, entity: String): Nothing {
            val message = "Trailing comma before the end of JSON ".plus(entity)
            // The reported position is one before the reader's current position, and failAt must
            // never return, as the Nothing return type requires.
            lexer.failAt(lexer.currentPosition - 1, message,
                    "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.")
        }

        @JvmStatic
        fun failTrailingCommaInObject(lexer: JsonTokenReader): Nothing {
            failTrailingComma(lexer, "object")
        }

        @JvmStatic
        fun lifetimeDir(): String = editDir() + "/lifetime"

        @JvmStatic
        fun projectDir(): String = editDir() + "/project"

        /** The folder of the project being edited (its preview, masks and results). */
        @JvmStatic
        fun getProjectPath(): String = projectDir()

        /**
         * This folder sits under cacheDir directly, not under editDir: with a storage root "/r" it
         * is "/r/.cache/face/swapFace".
         */
        @JvmStatic
        fun swapFaceDir(): String = cacheDir() + "/face" + "/swapFace"

        /** The folder face-swap results are written to. */
        @JvmStatic
        fun getSwapFacePath(): String = swapFaceDir()

        @JvmStatic
        fun failNonFiniteValue(lexer: JsonTokenReader, number: Number): Nothing {
            // The main message and the hint are passed separately, so the reader decides how the
            // hint is attached.
            lexer.fail(
                    "Unexpected special floating-point value $number" +
                            ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                    hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")
        }

        @JvmStatic
        fun logWarn(tag: String, message: String) {
            synchronized(lock) {
                Log.w(tag, formatLogMessage(message, null))
            }
        }

        /**
         * With a throwable, its trace is indented under the message unless an UnknownHostException
         * is in its cause chain.
         */
        @JvmStatic
        fun logWarn(tag: String, message: String, throwable: Throwable?) {
            synchronized(lock) {
                Log.w(tag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Runs the steps through the updater, then runs every collected clean-up task.
         * The first clean-up failure is rethrown with later ones added as suppressed.
         */
        @JvmStatic
        suspend fun runWithCleanUps(steps: List<*>, updater: DataUpdater) {
            val cleanUps = ArrayList<CleanUpTask>()
            // The same list is handed to the step, so every clean-up it collects during the update
            // is run afterwards. Clean-ups run only if update returns normally.
            updater.update(MigrationStep(steps, cleanUps, null))

            var failure: Throwable? = null
            // Clean-ups run in the order they were collected, and each one runs even after an
            // earlier one has failed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp.execute()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun babyDir(): String = editDir() + "/baby"

        @JvmStatic
        fun allocateBoxed(value: Int) {
            java.lang.Integer(value)
        }

        /**
         * Root of the path tree: with a storage root "/r", editDir is "/r/.cache/edit" and
         * lifetimeDir is "/r/.cache/edit/lifetime".
         */
        @JvmStatic
        fun cacheDir(): String = AppStorage.rootPath() + "/.cache"

        /**
         * The message is formatted only on failure, so passing checks do no string work.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, template: String, value: Long) {
            if (!expression) {
                throw IllegalArgumentException(AdConfigChecker.format(template, value))
            }
        }

        /**
         * Valid indices are 0 up to size minus 1; for index 3 and size 3 the message is "index (3)
         * must be less than size (3)".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is reported only for a non-negative index; a negative index is
                // reported first, whatever the size.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = AdConfigChecker.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = AdConfigChecker.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Unlike checkElementIndex, index equal to size passes, since it is the position just
         * after the last element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badSizeMessage(index, size, "index"))
            }
        }

        /**
         * Passes only when 0 <= start <= end <= size.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                        if (start >= 0 && start <= size) {
                            if (end >= 0 && end <= size) {
                                AdConfigChecker.format("end index (%s) must not be less than start index (%s)", end, start)
                            } else {
                                badSizeMessage(end, size, "end index")
                            }
                        } else {
                            badSizeMessage(start, size, "start index")
                        })
            }
        }

        /**
         * Returns 0 if the permission and its app op are granted, -1 if the permission is denied
         * and -2 if the app op is denied.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // A result of -1 is PackageManager.PERMISSION_DENIED, which returns -1 without looking
            // at app ops.
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                // A permission with no app op counts as granted once the permission check has
                // passed.
                val op = AppOpsHelper.permissionToOp(permission)
                if (op != null) {
                    if (packageName == null) {
                        // Without a package name, the first package registered for this uid is
                        // used; if the uid has none, the result is -1.
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val ownPackageName = context.packageName
                    val mode: Int
                    if (currentUid == myUid && ownPackageName == packageName) {
                        // From API 29 the op is checked without noting it, first for the calling
                        // uid and this package.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = AppOpsHelperQ.getAppOpsManager(context)
                            var opMode = AppOpsHelperQ.checkOp(manager, op, Binder.getCallingUid(), packageName)
                            // Mode 0 is AppOpsManager.MODE_ALLOWED; only when the calling uid is
                            // allowed is the op checked again for this process's uid under the
                            // context's op package name.
                            if (opMode == 0) {
                                opMode = AppOpsHelperQ.checkOp(manager, op, myUid, AppOpsHelperQ.getOpPackageName(context))
                            }
                            mode = opMode
                        } else {
                            // Before API 29 the op is noted, which both checks it and records the
                            // access.
                            mode = AppOpsHelper.noteOp(AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, packageName)
                        }
                    } else {
                        mode = AppOpsHelper.noteOp(AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, packageName)
                    }
                    // Any mode other than allowed, whether ignored, errored or default, gives -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun checkState(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun containsMatch(items: Array<Any?>?, key: ElementKey): Boolean {
            // A null array counts as empty and gives false.
            val size = items?.size ?: 0
            var index = 0
            while (index < size) {
                // Items are tested in order, and the first one that ElementMatcher accepts ends
                // the search with true.
                if (!ElementMatcher.matches(items!![index], key)) {
                    index++
                    continue
                }
                if (index >= 0) {
                    return true
                }
                break
            }
            return false
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            synchronized(lock) {
                Log.d(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            synchronized(lock) {
                Log.e(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable?) {
            synchronized(lock) {
                Log.e(tag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Parent of the project, baby, lifetime and enhance folders.
         */
        @JvmStatic
        fun editDir(): String = cacheDir() + "/edit"

        @JvmStatic
        fun compressedDir(): String = editDir() + "/enhance/" + "/compressed"

        /** The fragment of this class is shown in the activity (the swap page's name of [isFragmentShowing]). */
        @JvmStatic
        fun isFragmentShown(activity: androidx.fragment.app.FragmentActivity, fragmentClass: Class<*>): Boolean =
                isFragmentShowing(activity, fragmentClass)

        /** The folder for short-lived files (StoragePaths.getTempDir, as the baby page names it). */
        @JvmStatic
        fun getTempDirPath(): String = StoragePaths.getTempDir()

        /** The enhance screen's upload copy (a file at [compressedDir]). */
        @JvmStatic
        fun getCompressedPath(): String = compressedDir()

        @JvmStatic
        fun getLifetimePath(): String = lifetimeDir()

        @JvmStatic
        fun getBabyPath(): String = babyDir()

        /**
         * Returns the same text as editDir, so callers that use either name get the same folder.
         */
        @JvmStatic
        fun getEditPath(): String = editDir()

        /** The line already written (Logger2 writes it and hands it back); kept as the call's value. */
        @JvmStatic
        fun log(message: String?): String? = message

        /** The line already written (Logger2 writes it and hands it back); kept as the call's value. */
        @JvmStatic
        fun boxInteger(message: String?): String? = message
    }
}
