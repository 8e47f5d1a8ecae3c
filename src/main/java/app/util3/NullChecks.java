/*
 * Static runtime checks that throw NullPointerException, IllegalArgumentException or
 * IllegalStateException, and call trimStackTrace first so the trace begins at the caller rather
 * than inside this class. Alongside them sit small helpers: a depth-first tree walk, a range
 * check, hex and byte comparison, margin and indent trimming for text, zip extraction into a
 * directory, and binary searches over a sorted prefix of an array. The abstract part is a font
 * callback: subclasses implement onFontLoaded and onFontFailed, while onTypefaceRetrieved and
 * onTypefaceResult post work to the main looper.
 */
package app.util3;

import tasks.IntArgTask;

import app.media.ArgChecks;

import callbacks.ObjectArgTask;

import app.util4.CommonUtils;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;

import androidx.lifecycle.coMY_2;

import dom.Node;

import functions.Transform;

import hex.HexDigits;

import pools.Pool;

import text.StringConcat;

import traversal.Visitor;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.cOC_2;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.io.IOUtils;

public abstract class NullChecks {
    public static final String[] EASING_NAMES = {"standard", "accelerate", "decelerate", "linear"};
    public static final Pool DEFAULT_POOL = new Pool(25);
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * The message is the given name followed by " must not be null", so a null name itself fails
     * inside concat.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str.concat(" must not be null"));
            trimStackTrace(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    // Drops every stack frame up to and including the last one that belongs to the given class.
    public static void trimStackTrace(String str, RuntimeException runtimeException) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        // The loop keeps the last match, not the first. With frames [NullChecks.trimStackTrace,
        // NullChecks.checkNotNull, Caller.run], the index ends at 1 and only Caller.run remains.
        // If no frame matches, the index stays -1 and the whole trace is kept.
        int iFindFirstUtilityFrameIndex = -1;
        for (int i = 0; i < length; i++) {
            if (str.equals(stackTrace[i].getClassName())) {
                iFindFirstUtilityFrameIndex = i;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, iFindFirstUtilityFrameIndex + 1, length));
    }

    /**
     * The message names the calling method, which parameterNullMessage finds by walking the
     * current stack.
     */
    public static void checkNotNullParameter(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(parameterNullMessage(str));
            trimStackTrace(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Same check as checkNotNullParameter, but it throws IllegalArgumentException.
     */
    public static void checkArgumentNotNull(Object obj, String str) {
        if (obj == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(parameterNullMessage(str));
            trimStackTrace(NullChecks.class.getName(), illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    // Builds the message naming the first caller outside this class.
    public static String parameterNullMessage(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = NullChecks.class.getName();
        // Frames above this class belong to getStackTrace itself, so the first loop skips them and
        // the second skips every NullChecks frame. When called from checkNotNullParameter, the
        // index lands on the method that called it.
        int i2 = 0;
        while (!stackTrace[i2].getClassName().equals(name)) {
            i2++;
        }
        while (stackTrace[i2].getClassName().equals(name)) {
            i2++;
        }
        StackTraceElement stackTraceElement = stackTrace[i2];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str;
    }

    // Depth-first walk that calls head on entering and tail on leaving each node.
    public static void traverseTree(Visitor visitor, Node node) {
        ArgChecks.notNull(node);
        Node node2 = node;
        // length is the current depth below the starting node, which is visited at depth 0.
        int length = 0;
        while (node2 != null) {
            // The parent is read before head runs, so that if the visitor detaches node2, the walk
            // can pick up whatever now sits at the same sibling index; when nothing does, the
            // detached node was the last child and the walk goes on from its finished parent.
            Node parentNode = node2.parentNode;
            visitor.head(node2, length);
            if (parentNode != null && node2.parentNode == null) {
                if (node2.siblingIndex < parentNode.childNodeSize()) {
                    node2 = parentNode.ensureChildNodes().get(node2.siblingIndex);
                } else {
                    node2 = parentNode;
                    length--;
                }
            }
            // When node2 equals parentNode, the walk has just backed up after a detached last
            // child, so that parent is not entered again.
            if (node2 != parentNode && node2.childNodeSize() > 0) {
                node2 = node2.ensureChildNodes().get(0);
                length++;
            } else {
                // This climbs while no next sibling exists, calling tail on each finished node.
                // Stopping at depth 0 keeps the walk from climbing above the start node.
                while (node2.nextSibling() == null && length > 0) {
                    visitor.tail(node2, length);
                    node2 = node2.parentNode;
                    length--;
                }
                visitor.tail(node2, length);
                // The walk ends after tail on the start node, so siblings of the start node are
                // never visited.
                if (node2 == node) {
                    break;
                }
                node2 = node2.nextSibling();
            }
        }
    }

    /**
     * The given text is used as the whole message, unchanged.
     */
    public static void requireNonNullMessage(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str);
            trimStackTrace(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message gets " must not be null" appended, like checkNotNull, but the exception is
     * IllegalStateException.
     */
    public static void requireNotNullState(Object obj, String str) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(str.concat(" must not be null"));
            trimStackTrace(NullChecks.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        // The task carries this and the typeface and runs on the main thread's looper, whichever
        // thread delivered the result.
        new Handler(Looper.getMainLooper()).post(new ObjectArgTask(1, this, typeface));
    }

    public void onTypefaceResult(int i2) {
        // The result code is posted to the main looper in the same way, so failure handling also
        // runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new IntArgTask(i2, 0, this));
    }

    public static void throwNpe() {
        KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException();
        trimStackTrace(NullChecks.class.getName(), kotlinNullPointerException);
        throw kotlinNullPointerException;
    }

    public static final void checkOffsetAndCount(long j2, long j3, long j5) {
        // OR-ing the two longs is negative when either sign bit is set, so one test rejects a
        // negative offset or count. Writing size - offset < count avoids the overflow of offset +
        // count. Example: size 10, offset 4, count 7 gives 6 < 7, so it throws.
        if ((j3 | j5) < 0 || j3 > j2 || j2 - j3 < j5) {
            throw new ArrayIndexOutOfBoundsException("size=" + j2 + " offset=" + j3 + " byteCount=" + j5);
        }
    }

    /**
     * With no pending throwable, any close failure propagates. With one, a close failure is only
     * added to it as suppressed, and the caller stays responsible for rethrowing the pending
     * throwable.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    CommonUtils.addSuppressedException(th, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String toHexString(byte b) {
        // The & 15 masks drop sign extension: byte -1 gives (b >> 4) == -1, masked to 15, so both
        // indices are 15.
        char[] cArr = {HexDigits.DIGITS[(b >> 4) & 15], HexDigits.DIGITS[b & 15]};
        return new String(cArr);
    }

    public static final void appendElement(StringBuilder sb, Object obj, Transform transform) throws IOException {
        // A transform takes priority, and its result must be a CharSequence or the cast throws.
        if (transform != null) {
            sb.append((CharSequence) transform.apply(obj));
            return;
        }
        if (obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(String.valueOf(obj));
        }
    }

    public static final boolean rangeEquals(byte[] bArr, int i2, int i5, byte[] bArr2, int i6) {
        checkNotNullParameter(bArr, "a");
        checkNotNullParameter(bArr2, "b");
        // The first array is read from offset i2 and the second from i5 for i6 bytes. A count of
        // zero or less is equal by definition, and reads past either end throw
        // ArrayIndexOutOfBoundsException.
        if (i6 <= 0) {
            return true;
        }
        int i7 = 0;
        while (bArr[i7 + i2] == bArr2[i7 + i5]) {
            i7++;
            if (i7 >= i6) {
                return true;
            }
        }
        return false;
    }

    public static String trimMargin(String str) {
        checkNotNullParameter(str, "<this>");
        if (kotlin.text.StringsKt.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List lines = kotlin.text.StringsKt.lines(str);
        int length = str.length() + (lines.size() * 0);
        Transform transform = coMY_2.COR;
        int lastIndex = lines.size() - 1;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        for (Object obj : lines) {
            int i5 = i2 + 1;
            String strSubstring = null;
            if (i2 < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            // A blank first or last line is dropped by leaving strSubstring null. Every other line
            // goes through the margin logic.
            if ((i2 != 0 && i2 != lastIndex) || !kotlin.text.StringsKt.isBlank(str2)) {
                int length2 = str2.length();
                // i6 becomes the index of the first non-whitespace character, or -1 for a line
                // that is all whitespace.
                int i6 = 0;
                while (true) {
                    if (i6 >= length2) {
                        i6 = -1;
                        break;
                    }
                    if (!CommonUtils.isSpaceOrWhitespace(str2.charAt(i6))) {
                        break;
                    }
                    i6++;
                }
                // A line whose first non-whitespace character is "|" keeps only the text after it,
                // so "   |abc" becomes "abc".
                if (i6 != -1 && kotlin.text.StringsKt.startsWith(str2, "|", i6, false)) {
                    strSubstring = str2.substring("|".length() + i6);
                    checkNotNull(strSubstring, "this as java.lang.String).substring(startIndex)");
                }
                // Lines without the margin, including whitespace-only middle lines, keep their
                // original text, and so does a line whose transform returns null.
                if (strSubstring == null || (strSubstring = (String) transform.apply(strSubstring)) == null) {
                    strSubstring = str2;
                }
            }
            if (strSubstring != null) {
                arrayList.add(strSubstring);
            }
            i2 = i5;
        }
        StringBuilder sb = new StringBuilder(length);
        cOC_2.PRn(arrayList, sb);
        String string = sb.toString();
        checkNotNull(string, "mapIndexedNotNull { inde…\"\\n\")\n        .toString()");
        return string;
    }

    public static final String promoText() {
        // This trims the indent of a fixed literal: it finds the smallest leading-whitespace count
        // among non-blank lines, removes that many characters from every line, and drops a blank
        // first or last line.
        List lines = kotlin.text.StringsKt.lines("\n                        Hi, Try This Amazing App\n\nDownload Any Social Media Videos ,Short Videos Without Watermark Free & Unlimited Times! \uD83D\uDE0D\uD83C\uDFB6\n\nTik Tok\nLikee\nVigo Video\nFacebook\nInstagram\nIG Tv\nPinterest\nTwitter\nTik Tok Sound\nWhatsApp Status.. & Much More ❤\uD83E\uDD29\n\nApp Link:  https://play.google.com/store/apps/details?id=com.example.app\n                        \n                        \n                        ");
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!kotlin.text.StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.cOPde_2.prn(arrayList));
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String str = (String) it2.next();
            int length = str.length();
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                }
                if (!CommonUtils.isSpaceOrWhitespace(str.charAt(i2))) {
                    break;
                }
                i2++;
            }
            if (i2 == -1) {
                i2 = str.length();
            }
            arrayList2.add(Integer.valueOf(i2));
        }
        Integer numValueOf = null;
        Iterator it3 = arrayList2.iterator();
        // This is a plain minimum over the indents. With no non-blank lines, numValueOf stays null
        // and the indent falls back to 0.
        if (it3.hasNext()) {
            Comparable comparable = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable comparable2 = (Comparable) it3.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
            numValueOf = (Integer) comparable;
        }
        int iIntValue = numValueOf != null ? numValueOf.intValue() : 0;
        int length2 = (lines.size() * 0) + 426;
        Transform transform = coMY_2.COR;
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        int i5 = 0;
        for (Object obj : lines) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            if ((i5 == 0 || i5 == lastIndex) && kotlin.text.StringsKt.isBlank(str2)) {
                str2 = null;
            } else {
                checkNotNullParameter(str2, "<this>");
                if (!(iIntValue >= 0)) {
                    throw new IllegalArgumentException(StringConcat.concat("Requested character count ", iIntValue, " is less than zero.").toString());
                }
                int length3 = str2.length();
                // The cut is capped at the line's length, so a line shorter than the common indent
                // becomes empty instead of throwing. For example, a 3-character line with indent 8
                // is cut at 3.
                if (iIntValue <= length3) {
                    length3 = iIntValue;
                }
                String strSubstring = str2.substring(length3);
                checkNotNull(strSubstring, "this as java.lang.String).substring(startIndex)");
                String transformed = (String) transform.apply(strSubstring);
                if (transformed != null) {
                    str2 = transformed;
                }
            }
            if (str2 != null) {
                arrayList3.add(str2);
            }
            i5 = i6;
        }
        StringBuilder sb3 = new StringBuilder(length2);
        cOC_2.PRn(arrayList3, sb3);
        String string = sb3.toString();
        checkNotNull(string, "mapIndexedNotNull { inde…\"\\n\")\n        .toString()");
        return string;
    }

    public static final Map toSingletonMap(LinkedHashMap map) {
        checkNotNullParameter(map, "<this>");
        // This takes the first entry in insertion order, so an empty map throws
        // NoSuchElementException from next().
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        checkNotNull(singleton, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleton;
    }

    public static void throwUninitialized(String str) {
        // The message embeds the property name as "lateinit property <name> has not been
        // initialized".
        String message = StringConcat.concat("lateinit property ", str, " has not been initialized");
        UninitializedPropertyAccessException uninitializedPropertyAccessException = new UninitializedPropertyAccessException(message);
        trimStackTrace(NullChecks.class.getName(), uninitializedPropertyAccessException);
        throw uninitializedPropertyAccessException;
    }

    public static String concatWith(Object obj, String str) {
        // The string comes first, and a null object is appended as "null".
        return str + obj;
    }

    public static boolean equalsNullable(Object obj, Object obj2) {
        // Two nulls are equal, and otherwise the first object's equals decides.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void unzip(File file, File file2) throws ErrnoException, IOException, IllegalAccessException {
        try (ZipFile zipFile = new ZipFile(file)) {
            Enumeration<ZipArchiveEntry> entries = zipFile.getEntries();
            while (entries.hasMoreElements()) {
                ZipArchiveEntry zipArchiveEntryNextElement = entries.nextElement();
                File file3 = new File(file2, zipArchiveEntryNextElement.getName());
                // Each entry's canonical path must lie under the target directory's canonical
                // path. The appended separator stops a sibling such as "/out2/x" from matching
                // "/out", and a "../" entry fails the check and aborts the whole extraction.
                if (!file3.getCanonicalPath().startsWith(file2.getCanonicalPath() + File.separator)) {
                    throw new IllegalAccessException("Entry is outside of the target dir: " + zipArchiveEntryNextElement.getName());
                }
                if (zipArchiveEntryNextElement.isDirectory()) {
                    file3.mkdirs();
                } else if (zipArchiveEntryNextElement.isUnixSymlink()) {
                    try (InputStream inputStream2 = zipFile.getInputStream(zipArchiveEntryNextElement)) {
                        Os.symlink(IOUtils.toString(inputStream2, StandardCharsets.UTF_8), file3.getAbsolutePath());
                    }
                } else {
                    // Parent directories are created first, because a file entry may come before,
                    // or without, the entry for its directory.
                    file3.getParentFile().mkdirs();
                    try (InputStream inputStream = zipFile.getInputStream(zipArchiveEntryNextElement);
                         OutputStream fileOutputStream = new FileOutputStream(file3)) {
                        IOUtils.copy(inputStream, fileOutputStream);
                    }
                }
            }
        }
    }

    public abstract void onFontFailed(int i2);

    public abstract void onFontLoaded(Typeface typeface);

    /**
     * This searches the first i2 elements of a sorted array for key i5 and returns the index on a
     * hit, or ~insertionPoint (always negative) on a miss. Example: [1, 3, 5] with key 4 checks
     * mid 1 (3 < 4), then mid 2 (5 > 4), and returns ~2 = -3.
     */
    public static int binarySearchInt(int i2, int i5, int[] iArr) {
        int i6 = i2 - 1;
        int i7 = 0;
        while (i7 <= i6) {
            // The unsigned shift halves the sum correctly even when the sum overflows int.
            int i8 = (i7 + i6) >>> 1;
            int i9 = iArr[i8];
            if (i9 < i5) {
                i7 = i8 + 1;
            } else {
                if (i9 <= i5) {
                    return i8;
                }
                i6 = i8 - 1;
            }
        }
        return ~i7;
    }

    /**
     * Same search as binarySearchInt over long values, with the arguments ordered array, size,
     * key.
     */
    public static int binarySearchLong(long[] jArr, int i2, long j2) {
        int i5 = i2 - 1;
        int i6 = 0;
        while (i6 <= i5) {
            int i7 = (i6 + i5) >>> 1;
            long j3 = jArr[i7];
            if (j3 < j2) {
                i6 = i7 + 1;
            } else {
                if (j3 <= j2) {
                    return i7;
                }
                i5 = i7 - 1;
            }
        }
        return ~i6;
    }

    public static int compareInts(int i2, int i5) {
        if (i2 < i5) {
            return -1;
        }
        return i2 == i5 ? 0 : 1;
    }

    public static final int calculateCapacity(int i2) {
        // Gives an initial capacity that holds i2 entries at load factor 0.75 without resizing.
        // Negative values pass through, below 3 the result is i2 + 1, and at 2^30 or more it
        // clamps to Integer.MAX_VALUE. Example: 12 gives 12 / 0.75 + 1 = 17.
        return i2 < 0 ? i2 : i2 < 3 ? i2 + 1 : i2 < 1073741824 ? (int) ((i2 / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unwrapped. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)" so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
