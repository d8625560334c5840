/*
 * Static helpers used across the app. They cover AES and triple-DES encryption, Base64 image
 * decoding, MediaStore insert and delete for audio and video, file name and file helpers, and
 * encrypted preference storage. There are also image-request rules, reflection type checks and
 * small coroutine and argument utilities. The methods share no state except the class lock held by
 * the two preference helpers; enabled, initialized and RESUME_TOKEN are read by no method here.
 * The crypto, image and preference helpers catch their own exceptions and report failure as null,
 * or for the save, not at all.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.continuation.Resumption;
import app.digest.Digests;
import app.enums.EnumSupport;
import app.errors.UnmatchedBranchException;
import app.fetch.DataFetcher;
import app.jobs.CancellableStep;
import app.jobs.CompletionCallback;
import app.jobs.CompletionHandle;
import app.jobs.CoroutineJob;
import app.jobs.Task;
import app.payment.KeyMaterial;
import app.payment.KotlinChecks;
import app.request.ImageLoadRequest;
import app.security.CryptoUtils;
import app.size.ScreenSizeSource;
import app.size.SizeSource;
import app.size.ViewBoundSizeSource;
import app.size.ViewSizeSource;
import coil.target.Target;
import coil.target.ViewTarget;
import app.text.RegexSplitter;
import app.typecast.IntentExtra;
import app.util.suppress.SuppressSupport;

import base64.Base64Codec;

import coil.target.ImageViewTarget;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.internal.Symbol;
import app.continuation.DispatchedResumption;

public abstract class MediaUtils {

    public static boolean enabled;
    public static boolean initialized;

    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    /**
     * Encrypts the string's default-charset bytes with AES/CBC/PKCS5Padding, using a key and IV
     * from KeyMaterial.derive. It returns uppercase hex with two characters per byte. A null input
     * or any cipher failure leaves bValue null, so the result is null.
     */
    public static String encryptToHex(String strIn) {
        byte[] bValue = null;
        try {
            // decryptFromHex derives the key by the same call, and a round trip works only while
            // both sides derive identical material.
            byte[] bKey = KeyMaterial.derive(new byte[]{});
            byte[] encrypted = strIn.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(bKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Derive the IV
            byte[] byteIV = new byte[16];
            // If hashing or deriving throws, the IV falls back to 16 zero bytes, which is the AES
            // block size IvParameterSpec needs here.
            try {
                byte[] strIV = "".getBytes("UTF-8");
                byteIV = Digests.hash(strIV);
                byteIV = KeyMaterial.derive(byteIV);
            } catch (Exception e) {
                byteIV = new byte[16];
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(byteIV);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            // PKCS5 padding always adds at least one byte, so a 5-byte input gives 16 bytes and a
            // 16-byte input gives 32.
            bValue = cipher.doFinal(encrypted);
        } catch (Exception ex) {

        }
        if (bValue != null) {
            StringBuffer retStr = new StringBuffer(bValue.length * 2);
            for (int i = 0; i < bValue.length; i++) {
                // The shift sign-extends negative bytes, so the mask keeps only the high nibble.
                // For byte 0xA3 (-93), -93 >> 4 is -6 and -6 & 0x0f is 10, giving 'A'; the next
                // line gives '3'.
                retStr.append("0123456789ABCDEF".charAt(bValue[i] >> 4 & 0x0f));
                retStr.append("0123456789ABCDEF".charAt(bValue[i] & 0x0f));
            }
            return retStr.toString();
        }
        return null;
    }

    /**
     * Reverses encryptToHex. Hex digit pairs become bytes, AES/CBC decrypts them with the same
     * derived key and IV, and the text is rebuilt in the default charset. A null or non-hex input,
     * or a padding failure, is caught and returns null.
     */
    public static String decryptFromHex(String strHex) {
        try {
            byte[] bKey = KeyMaterial.derive(new byte[]{});

            // Integer division halves the length, so an odd trailing digit is ignored: seven
            // digits give three bytes.
            byte[] bEnc = new byte[(strHex.length()) / 2];
            for (int n = 0; n < bEnc.length; n++) {
                String st = strHex.substring(n * 2, n * 2 + 2);
                // Integer.valueOf accepts up to 255 and byteValue wraps it, so "A3" parses to 163
                // and stores -93, the byte encryptToHex wrote.
                bEnc[n] = Integer.valueOf(st, 16).byteValue();
            }

            SecretKeySpec skeySpec = new SecretKeySpec(bKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Derive the IV
            byte[] byteIV = new byte[16];
            try {
                byte[] strIV = "".getBytes("UTF-8");
                byteIV = Digests.hash(strIV);
                byteIV = KeyMaterial.derive(byteIV);
            } catch (Exception e) {
                byteIV = new byte[16];
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(byteIV);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            byte[] decrypted = cipher.doFinal(bEnc);
            return new String(decrypted);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Triple-DES CBC with PKCS5 padding. The key is the string's default-charset bytes as given,
     * and the IV comes from KotlinChecks.ivFor for this cipher. Any failure, such as a key length
     * init rejects, returns null.
     */
    public static byte[] encrypt3Des(
            String key,
            byte[] data,
            String iv) {
        byte[] encryptedData = null;
        try {
            SecretKeySpec securekey = new SecretKeySpec(key.getBytes(), "DESede");

            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            byte[] byteIV = KotlinChecks.ivFor(cipher, iv);
            IvParameterSpec param = new IvParameterSpec(byteIV);
            cipher.init(Cipher.ENCRYPT_MODE, securekey, param);
            encryptedData = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return encryptedData;
    }

    /**
     * Needs the same key and iv strings used to encrypt; otherwise the output is wrong, or null
     * when doFinal's padding check throws.
     */
    public static byte[] decrypt3Des(
            String key,
            byte[] data,
            String iv) {
        byte[] decryptedData = null;
        try {
            SecretKeySpec securekey = new SecretKeySpec(key.getBytes(), "DESede");

            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            byte[] byteIV = KotlinChecks.ivFor(cipher, iv);
            IvParameterSpec param = new IvParameterSpec(byteIV);
            cipher.init(Cipher.DECRYPT_MODE, securekey, param);
            decryptedData = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return decryptedData;
    }

    /**
     * Decodes a Base64 string into a BitmapDrawable. The image is treated as drawn for 480 dpi, so
     * BitmapFactory scales it to the screen: a 300-pixel-wide image on a 240 dpi screen decodes to
     * 150 pixels. Exceptions return null, and the stream is closed either way.
     */
    public static BitmapDrawable decodeDrawable(final Context context, final String qrstr) {
        ByteArrayInputStream data = null;
        BitmapDrawable bm = null;

        try {
            byte[] buf = Base64Codec.decode(qrstr);
            data = new ByteArrayInputStream(buf);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            Resources res = context.getResources();
            options.inTargetDensity = res.getDisplayMetrics().densityDpi;
            // Bytes BitmapFactory cannot decode give a null bitmap without throwing, so a drawable
            // wrapping no bitmap is still returned.
            Bitmap drawable = BitmapFactory.decodeStream(data, null, options);
            bm = new BitmapDrawable(context.getResources(), drawable);
        } catch (final Throwable ex) {

        } finally {
            try {
                if (data != null) {
                    data.close();
                }
            } catch (final Throwable ex) {

            }
        }
        return bm;
    }

    /**
     * Creates a MediaStore audio row with MIME type audio/mp3 and returns its Uri, which may be
     * null if the insert fails. The display name joins the formatted current time, pkg and
     * sFormat.
     */
    public static Uri insertAudioFile(final Context context, final String sFormat, final String pkg) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(sFormat, "sFormat");
        final SimpleDateFormat sdf = new SimpleDateFormat("");
        // System.currentTimeMillis() is the number of milliseconds from 1970/1/1/00:00:00
        Date curDate = new Date(System.currentTimeMillis());
        String name = sdf.format(curDate) + pkg + sFormat;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // From Android 10 the provider places the file from RELATIVE_PATH. Earlier versions take
        // an absolute DATA path, so the folder is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Accompaniment");
        } else {
            String audioPath = "/storage/emulated/0/Music/Accompaniment";
            ensureDirectory(audioPath);
            values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "/Accompaniment/" + name).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    /**
     * Video counterpart of insertAudioFile: MIME type video/mp4, the DCIM/Accompaniment folder and
     * the video collection.
     */
    public static Uri insertVideoFile(final Context context, final String sFormat, final String pkg) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(sFormat, "sFormat");
        final SimpleDateFormat sdf = new SimpleDateFormat("");
        // System.currentTimeMillis() is the number of milliseconds from 1970/1/1/00:00:00
        Date curDate = new Date(System.currentTimeMillis());
        String name = sdf.format(curDate) + pkg + sFormat;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Accompaniment");
        } else {
            String videoPath = "/storage/emulated/0/DCIM/Accompaniment";
            ensureDirectory(videoPath);
            values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Accompaniment/" + name).getAbsolutePath());
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    /**
     * Returns the text after the last dot of the trimmed name, or an empty string when splitting
     * on literal dots yields fewer than two parts. For example, "photo.jpg" gives "jpg" and
     * "readme" gives "".
     */
    public static String getFileExtension(final String fileName) {
        KotlinChecks.checkParameter(fileName, "fileName");
        CharSequence value = fileName;

        // Trim characters up to and including the space on both ends.
        CharSequence text = (CharSequence) value;
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;

        // Start advances past blanks until a non-blank is found; continue then re-reads with
        // startFound set and end walks backward. For "  a b ", start ends at 2 and end at 4,
        // keeping "a b". An all-blank name ends with start past end and an empty result.
        while (start <= end) {
            char current = text.charAt(!startFound ? start : end);
            boolean isBlank;
            // Any character at or below the space is blank, which includes tabs and other control
            // characters, as with String.trim.
            if (KotlinChecks.compare(current, ' ') <= 0) {
                isBlank = true;
            } else {
                isBlank = false;
            }

            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }

                ++start;
            } else {
                if (!isBlank) {
                    break;
                }

                --end;
            }
        }

        CharSequence trimmed = text.subSequence(start, end + 1).toString();
        String[] sArray = (String[]) (new RegexSplitter("\\.")).split(trimmed).toArray(new String[0]);

        if (sArray.length < 2) {
            return "";
        } else {
            final String fileFormat = sArray[sArray.length - 1];
            return fileFormat;
        }
    }

    /**
     * Creates the directory and any missing parents when nothing exists at path; an existing file
     * there is left alone, and the mkdirs result is not returned.
     */
    public static void ensureDirectory(final String path) {
        final File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Only regular files are deleted; directories and missing paths are left untouched, and
     * callers get no success flag.
     */
    public static void deleteFileIfExists(final String path) {
        final File file = new File(path);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes audio rows whose DATA column equals filepath exactly, bound as a selection argument.
     * Both version branches issue the same delete.
     */
    public static void deleteAudioByPath(Context context, String filepath) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(filepath, "filepath");
        String selection;
        String[] selectionArgs;
        selection = MediaStore.Audio.Media.DATA + "=?";
        selectionArgs = new String[]{filepath};
        if (Build.VERSION.SDK_INT >= 28) {
            context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
        }
        else {
            selection = (MediaStore.Audio.Media.DATA  + "=?");
            context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection, new String[]{filepath});
        }
    }

    /**
     * Same DATA match as deleteAudioByPath, against the video collection; only context goes
     * through KotlinChecks.
     */
    public static void deleteVideoByPath(Context context, String filepath) {
        String selection;
        String[] selectionArgs;
        KotlinChecks.checkParameter(context, "context");
        selection = MediaStore.Video.Media.DATA + "=?";
        selectionArgs = new String[]{filepath};
        if (Build.VERSION.SDK_INT >= 28) {
            context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
        }
        else {
            selection = (MediaStore.Video.Media.DATA + "=?");
            context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection, new String[]{filepath});
        }

    }

    /**
     * An explicit drawable wins. Otherwise a non-null resource id is loaded from the request
     * context, and id 0 means no drawable. The fallback is used only when both are null: (null, 0,
     * fb) gives null, while (null, null, fb) gives fb.
     */
    public static final Drawable resolveDrawable(ImageLoadRequest request, Drawable drawable, Integer drawableResId, Drawable throwableFallback) {
        KotlinChecks.checkParameter(request, "<this>");
        Drawable drawable_f = drawable;
        if (drawable == null) {
            if (drawableResId != null) {
                if(drawableResId.intValue() == 0) {
                    drawable_f = null;
                }
                else{
                    int drawableResIdInt = drawableResId;
                    drawable_f = KotlinChecks.getDrawable(request.context, drawableResIdInt);
                }
            } else {
                drawable_f = throwableFallback;
            }
        }
        return drawable_f;
    }

    /**
     * Decides by the precision ordinal: 0 is false and 1 is true. For 2, the result is true when
     * the target is an ImageViewTarget measured by a view size source holding that same view. It
     * is also true when no size resolver was set explicitly and a ScreenSizeSource is used. Any
     * other ordinal throws UnmatchedBranchException.
     */
    public static final boolean isInstantRequest(ImageLoadRequest request) {
        switch (EnumSupport.ordinal(request.precision)) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                Target target = request.target;
                boolean isImageViewTarget = target instanceof ImageViewTarget;
                SizeSource sizeSource = request.sizeResolver;
                if (isImageViewTarget) {
                    ImageView imageView = ((ImageViewTarget) ((ViewTarget) target)).getView();
                    // The view match is by identity, so a size source bound to a different view
                    // falls through to the screen-size rule.
                    if ((imageView instanceof ImageView) && (sizeSource instanceof ViewSizeSource) && ((ViewBoundSizeSource) ((ViewSizeSource) sizeSource)).view == imageView) {
                        return true;
                    }
                }
                return request.defined.sizeResolver == null && (sizeSource instanceof ScreenSizeSource);
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * True for primitives, void.class included, for String, the eight boxed wrappers and Void;
     * every other class, arrays too, is false.
     */
    public static boolean isSimpleType(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        // The inverted test lets the last case, Void, return true while every remaining class
        // returns false.
        if (!clazz.equals(Void.class)) {
            return false;
        }
        return true;
    }


    /**
     * A Class is returned as is, and a ParameterizedType such as List<String> recurses to List.
     * Wildcards, type variables and generic array types throw IllegalArgumentException.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        throw new IllegalArgumentException("TODO");
    }

    /**
     * Encrypts strIn with CryptoUtils' default key and saves it under key in the vkeyid_settings
     * preferences, under the class lock shared with getSecureString. A null context or a key
     * StringUtil.isEmpty reports empty saves nothing, and failures are dropped.
     */
    public static void saveEncryptedPref(Context context, String key, String strIn){
        synchronized (MediaUtils.class) {
            if (!StringUtil.isEmpty("vkeyid_settings") && !StringUtil.isEmpty(key) && context != null) {
                try {
                    String encValue = CryptoUtils.encrypt(CryptoUtils.defaultKey(), strIn);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(key, encValue);
                    KotlinChecks.savePreferences(context, "vkeyid_settings", hashMap);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Reads the value stored under key and decrypts it with the same default key used to save.
     * Returns null for a null context, an empty key, a key with nothing stored, or a decryption
     * failure.
     */
    public static String getSecureString(Context context, String key){
        synchronized (MediaUtils.class) {
            String secValue = null;
            if (context != null
                    && !StringUtil.isEmpty("vkeyid_settings")
                    && !StringUtil.isEmpty(key)) {
                try {
                    String strValue = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (StringUtil.isEmpty(strValue)) {
                        return null;
                    }
                    secValue = CryptoUtils.decrypt(CryptoUtils.defaultKey(), strValue);
                } catch (Throwable  e) {
                }
                return secValue;
            }
            return null;
        }
    }

    /**
     * Applies default-argument bits before delegating. Bit 1 forces bubble to false, and bit 2
     * alone sets immediate, so AND = 3 passes (false, true, hook). A task that is not a
     * CoroutineJob throws ClassCastException.
     */
    public static CompletionHandle dispatchWithDefaults(Task declaringContextQuery, boolean bubble, CompletionCallback hook, int AND) {
        if ((AND & 1) != 0) {
            bubble = false;
        }
        boolean immediate = (AND & 2) != 0;
        return ((CoroutineJob) declaringContextQuery).invokeOnCompletion(bubble, immediate, hook);
    }

    /**
     * Accepts 1 or more; 0 or a negative level throws IllegalArgumentException that includes the
     * value.
     */
    public static final void requireParallelism(int i) {
        if (i >= 1) {
            return;
        }
        throw new IllegalArgumentException("Expected positive parallelism level, but got " + i);
    }

    /**
     * End is exclusive, so (2, 5) clears indices 2, 3 and 4. When start is not below end, nothing
     * is cleared; an index outside the array throws once it is reached.
     */
    public static final void fillNulls(int start, int end, final Object[] array) {
        KotlinChecks.checkParameter(array, "<this>");

        for (int i = start; i < end; ++i) {
            array[i] = null;
        }
    }

    /**
     * Clamps before casting so large doubles saturate instead of wrapping: 3e9 gives
     * Integer.MAX_VALUE and -3e9 gives MIN_VALUE. Infinities clamp the same way. Math.round rounds
     * half up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * A size of 0 gives an empty array; a negative size throws IllegalArgumentException before any
     * allocation.
     */
    public static final Object[] createArray(int arraySize) {
        boolean nonNegative = true;
        boolean valid;
        if (arraySize >= 0) {
            valid = nonNegative;
        } else {
            valid = false;
        }

        if (valid) {
            return new Object[arraySize];
        } else {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
    }

    /**
     * A completion that is not a DispatchedResumption is wrapped in a new CancellableStep with
     * mode 1. Otherwise a reusable step is claimed and returned only if resetReusableState
     * succeeds. Failing that, a fresh step with mode 2 is built.
     */
    public static final CancellableStep asDispatchedContinuation(Resumption completion) {
        if (!(completion instanceof DispatchedResumption)) {
            return new CancellableStep(1, completion);
        }
        CancellableStep reusable = ((DispatchedResumption) completion).claimReusable();
        if (reusable != null) {
            if (!reusable.resetReusableState()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableStep(2, completion);
    }

    /**
     * Skips the call when cause and e are the same object, since Throwable.addSuppressed rejects
     * self-suppression.
     */
    public static final void addSuppressedException(Throwable cause, Throwable e) {
        KotlinChecks.checkParameter(cause, "<this>");
        KotlinChecks.checkParameter(e, "exception");
        if (cause != e) {
            SuppressSupport.implementation.addSuppressed(cause, e);
        }
    }

    /**
     * Returns the request's explicit fetcher, or null if it has none. The pair's second element is
     * the accepted data class, and data that is not that class or a subclass throws
     * IllegalStateException naming both types. Null data throws NullPointerException at getClass.
     */
    public static final DataFetcher findFetcher(ImageLoadRequest request, Object data){
        IntentExtra entry = request.fetcher;
        if (entry == null) {
            return null;
        }
        DataFetcher fetcher = (DataFetcher) entry.first;
        if (!((Class) entry.second).isAssignableFrom(data.getClass())) {
            String message = fetcher.getClass().getName() + " cannot handle data with type " + data.getClass().getName() + ".";
            throw new IllegalStateException(message.toString());
        }
        return fetcher;
    }

}
