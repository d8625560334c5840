/*
 * Stores a small map of statistic entries in shared preferences, builds stat records and a
 * fallback device id, and holds helpers for coroutine contexts, channels, failures, closing
 * resources, HTTP methods, int ranges and reading text files. The record functions are
 * @Synchronized top-level functions, so they share one lock on this file's class. Each change
 * loads the stored record, edits its entries map and writes the whole record back through
 * saveRecord. Read and write errors are logged rather than thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PaymentUtils")

package app.payment

import android.content.Context
import android.text.TextUtils
import codec.IntBytes
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import model.RecordExtras
import okio.Buffer
import record.RecordId
import record.StatRecord
import sdk.SdkGlobal
import base64.Base64Codec
import sdkutil.PrefUtils
import state.SdkState
import java.io.BufferedReader
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Random
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import util.text.TextChecks

@JvmField
var cloudUuidMethod: Method? = null

@JvmField
internal val nullSymbol = Symbol("NULL")

/**
 * Created once when the file's class is initialised and shared by every caller.
 */
@JvmField
val sdkState = SdkState()

/**
 * An empty or missing stored value, or any read or parse failure, yields a fresh
 * StatisticRecord(5), so callers never receive null.
 */
@Synchronized
fun loadRecord(context: Context): StatisticRecord {
    var record: StatisticRecord
    try {
        val saved = PrefUtils.getString(context, null, "alipay_cashier_statistic_record", null)
        record = if (TextUtils.isEmpty(saved)) {
            StatisticRecord(5)
        } else {
            StatisticRecord(saved)
        }
    } catch (th: Throwable) {
        SdkLog.logError(th)
        record = StatisticRecord(5)
    }
    return record
}

/**
 * If any step throws, it retries with time 0, an empty id and sequence 0, and returns null only
 * when that also fails.
 */
fun newStatRecord(): StatRecord? {
    return try {
        val currentTimeMillis = System.currentTimeMillis()
        val recordId = RecordId(SdkGlobal.getInstance().getIdentifier())
        val appContext = SdkGlobal.getInstance().context
        // The sequence read is serialised against any other code locking the same class object.
        val sequence: Long = synchronized(SequenceLock::class.java) {
            EnvUtils.getLong(appContext, "alipay_cashier_ap_seq_v")
        }
        // The Long sequence keeps only its low 16 bits, so 70000 becomes 4464.
        StatRecord.create(
            "",
            currentTimeMillis,
            recordId,
            sequence.toInt().toShort(),
            RecordExtras()
        )
    } catch (e2: Exception) {
        try {
            StatRecord.create("", 0L, RecordId(""), 0.toShort(), RecordExtras())
        } catch (e3: Exception) {
            null
        }
    }
}

/**
 * Does nothing for a null context, an empty str or an empty stored map.
 */
@Synchronized
fun removeRecords(context: Context?, str: String?) {
    SdkLog.log("RecordPref", "stat remove $str")
    if (context != null) {
        if (!TextUtils.isEmpty(str)) {
            val record = loadRecord(context)
            val entries = record.entries
            if (!entries.isEmpty()) {
                try {
                    // Keys are collected first and removed afterwards, because removing while
                    // iterating the map could throw ConcurrentModificationException.
                    val keys = ArrayList<String>()
                    for ((key, value) in entries) {
                        if (str == value) {
                            keys.add(key)
                        }
                    }
                    val it = keys.iterator()
                    while (it.hasNext()) {
                        entries.remove(it.next())
                    }
                    saveRecord(context, record)
                    keys.size
                } catch (th: Throwable) {
                    // On any failure the stored data is overwritten with a fresh
                    // StatisticRecord(5).
                    SdkLog.logError(th)
                    entries.size
                    saveRecord(context, StatisticRecord(5))
                }
            }
        }
    }
}

@Synchronized
fun appendRecord(context: Context?, str: String?, str2: String?) {
    var uuid: String?
    SdkLog.log("RecordPref", "stat append $str2 , $str")
    if (context != null) {
        if (!TextUtils.isEmpty(str)) {
            if (TextUtils.isEmpty(str2)) {
                uuid = UUID.randomUUID().toString()
            } else {
                uuid = str2
            }
            val record = loadRecord(context)
            val entries = record.entries
            // Once the map holds more than 20 entries it is emptied first, so the 22nd append
            // leaves a single entry.
            if (entries.size > 20) {
                entries.clear()
            }
            // str is non-empty here and uuid is set on both branches, so neither assertion throws.
            entries[uuid!!] = str!!
            saveRecord(context, record)
        }
    }
}

@Synchronized
fun saveRecord(context: Context, record: StatisticRecord) {
    try {
        PrefUtils.putString(context, null, "alipay_cashier_statistic_record", record.toJson())
    } catch (th: Throwable) {
        SdkLog.logError(th)
    }
}

// Falls back to a random 16-byte id when no cloud UUID is available.
fun generateDeviceId(): String? {
    var deviceId: String? = null
    if (TextChecks.isNullOrEmpty(deviceId)) {
        // Two system properties are tried, then a class loaded by reflection; a missing class or
        // method is caught.
        deviceId = EnvUtils.getSystemProperty("ro.aliyun.clouduuid")
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = EnvUtils.getSystemProperty("ro.sys.aliyun.clouduuid")
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ""
            try {
                deviceId = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                    .getMethod("getCloudUUID")
                    .invoke(null) as String?
            } catch (exception: Exception) {
            }
        }
    }
    if (TextChecks.isNullOrEmpty(deviceId)) {
        // Layout: bytes 0-3 are epoch seconds, 4-7 the low 32 bits of nanoTime, and 8-15 two
        // random ints; IntBytes.toBytes must return at least 4 bytes for each copy.
        val seconds = (System.currentTimeMillis() / 1000).toInt()
        val nanoTime = System.nanoTime().toInt()
        val nextInt = Random().nextInt()
        val nextInt2 = Random().nextInt()
        val secondsBytes = IntBytes.toBytes(seconds)
        val nanoBytes = IntBytes.toBytes(nanoTime)
        val randomBytes1 = IntBytes.toBytes(nextInt)
        val randomBytes2 = IntBytes.toBytes(nextInt2)
        val idBytes = ByteArray(16)
        System.arraycopy(secondsBytes, 0, idBytes, 0, 4)
        System.arraycopy(nanoBytes, 0, idBytes, 4, 4)
        System.arraycopy(randomBytes1, 0, idBytes, 8, 4)
        System.arraycopy(randomBytes2, 0, idBytes, 12, 4)
        return Base64Codec.encode(idBytes)
    }
    return deviceId
}

/**
 * With no prior exception, or one whose cause is this same throwable, a new
 * UndeliveredElementException is returned; otherwise the throwable is added to the existing one as
 * suppressed. On success, undelivered is returned unchanged, possibly null.
 */
internal fun callUndeliveredHandler(
    handler: (Any?) -> Unit,
    element: Any?,
    undelivered: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        handler(element)
    } catch (ex: Throwable) {
        if (undelivered == null || undelivered.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        undelivered.addSuppressed(ex)
    }
    return undelivered
}

/**
 * Without an earlier failure a close exception propagates; with one, it is attached to cause as
 * suppressed, so the original stays primary.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

internal fun wrapFailure(exception: Throwable): Result.Failure {
    return Result.Failure(exception)
}

/**
 * A close with a cause rethrows that cause, while a normal close ends the loop.
 */
suspend fun <T> emitAllFromChannel(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                val closeCause = result.exceptionOrNull()
                if (closeCause != null) {
                    throw closeCause
                }
                break
            }
            collector.emit(result.getOrThrow())
        }
    } catch (th: Throwable) {
        // A CancellationException is reused as is; any other throwable becomes the cause of a new
        // one. The original is rethrown either way.
        if (consume) {
            val cancellation = if (th is CancellationException) th else null
            val cause: CancellationException
            if (cancellation == null) {
                cause = CancellationException("Channel was consumed, consumer had failed")
                cause.initCause(th)
            } else {
                cause = cancellation
            }
            channel.cancel(cause)
        }
        throw th
    }
    if (consume) {
        channel.cancel(null)
    }
}

// Combines two contexts, copying or merging copyable thread context elements.
fun mergeContexts(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val hasCopyableLeft: Boolean =
        originalContext.fold(false) { result: Boolean, element ->
            result || element is CopyableThreadContextElement<*>
        }
    val hasCopyableRight: Boolean =
        appendContext.fold(false) { result: Boolean, element ->
            result || element is CopyableThreadContextElement<*>
        }
    // Without copyable elements this is plain addition, and appendContext wins on equal keys.
    return if (hasCopyableLeft || hasCopyableRight) {
        // leftover loses each key merged into a left element, so each right-side copyable element
        // is used at most once.
        val leftover = Ref.ObjectRef<CoroutineContext>()
        leftover.element = appendContext
        val folded: CoroutineContext =
            originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                if (element !is CopyableThreadContextElement<*>) {
                    return@fold result.plus(element)
                }
                val newElement = leftover.element[element.key]
                if (newElement == null) {
                    // If the left element A and the right element A' share a key, the result holds
                    // A.mergeForChild(A'); without a match, A is copied only for a new coroutine.
                    result.plus(if (isNewCoroutine) element.copyForChild() else element)
                } else {
                    leftover.element = leftover.element.minusKey(element.key)
                    @Suppress("UNCHECKED_CAST")
                    result.plus((element as CopyableThreadContextElement<Any?>).mergeForChild(newElement))
                }
            }
        // Unmatched right-side copyable elements are copied for the child, then added last,
        // overriding left elements with the same key.
        if (hasCopyableRight) {
            leftover.element =
                leftover.element.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                    if (element is CopyableThreadContextElement<*>) {
                        return@fold result.plus(element.copyForChild())
                    }
                    result.plus(element)
                }
        }
        folded.plus(leftover.element)
    } else {
        originalContext.plus(appendContext)
    }
}

/**
 * At most 16 code points from a 64-byte copy are checked, so this buffer is not consumed. A
 * non-whitespace control character such as 0x00 gives false. So does a multibyte character cut at
 * the 64-byte limit, through EOFException.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = this.size
        copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
        for (i in 0..15) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint)) {
                if (!Character.isWhitespace(codePoint)) {
                    return false
                }
            }
        }
        true
    } catch (unused: EOFException) {
        false
    }
}

/**
 * Dispatchers.Default is added only when the merged context has no ContinuationInterceptor.
 */
fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(scope.coroutineContext, context, true)
    val default = Dispatchers.Default
    return if (combined !== default && combined[ContinuationInterceptor] == null) {
        combined.plus(default)
    } else {
        combined
    }
}

/**
 * The comparison is case-sensitive, so "get" counts as needing a body.
 */
fun requiresBody(method: String): Boolean {
    return !(method == "GET" || method == "HEAD")
}

/**
 * Keeps the direction: 10 downTo 1 withStep(3) gets step -3, giving 10, 7, 4, 1. A step of zero or
 * less throws.
 */
fun IntProgression.withStep(step: Int): IntProgression {
    val positive = step > 0
    if (positive) {
        val newStep = if (this.step <= 0) -step else step
        return IntProgression(this.first, this.last, newStep)
    }
    val sb = StringBuilder()
    sb.append("Step must be positive, was: ")
    sb.append(step)
    sb.append('.')
    throw IllegalArgumentException(sb.toString())
}

/**
 * For Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so an empty range is returned; 3.until(6)
 * is 3..5.
 */
fun Int.until(to: Int): IntRange {
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(this, to - 1)
}

// Finds the undispatched coroutine among the caller frames and stores the context and value to restore.
internal fun probeCoroutineCreated(
    completion: Continuation<*>,
    context: CoroutineContext,
    value: Any?
): UndispatchedCoroutine<*>? {
    var undispatched: UndispatchedCoroutine<*>? = null
    if (completion !is CoroutineStackFrame) {
        return null
    }
    if (!context.fold(false) { found, element -> found || element.javaClass.name == "kotlinx.coroutines.UndispatchedMarker" }) {
        return null
    }
    // completion itself is never tested, only its callers. The walk stops at a DispatchedCoroutine
    // or at the end of the chain.
    var frame: CoroutineStackFrame = completion
    while (frame !is DispatchedCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            undispatched = frame
            break
        }
    }
    if (undispatched != null) {
        undispatched.saveThreadContext(context, value)
    }
    return undispatched
}

/**
 * Any other value, null included, passes without effect.
 */
fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) {
        throw result.exception
    }
}

/**
 * Lines are joined without separators, so "a\nb" returns "ab". A missing file gives null, an
 * IOException returns the text read so far, and other throwables propagate after closing.
 */
fun readFileText(path: String?, fileName: String?): String? {
    var bufferedReader: BufferedReader? = null
    val sb = StringBuilder()
    try {
        val file = File(path, fileName)
        if (file.exists()) {
            bufferedReader = BufferedReader(
                InputStreamReader(
                    FileInputStream(
                        file
                    ), "UTF-8"
                )
            )
            while (true) {
                val readLine: String? = bufferedReader.readLine()
                if (readLine != null) {
                    sb.append(readLine)
                } else {
                    try {
                        bufferedReader.close()
                        return sb.toString()
                    } catch (e: Throwable) {
                        return sb.toString()
                    }
                }
            }
        } else {
            return null
        }
    } catch (e4: IOException) {
        try {
            bufferedReader?.close()
        } catch (e5: Throwable) {
        }
        return sb.toString()
    } catch (th: Throwable) {
        try {
            bufferedReader?.close()
        } catch (unused: Throwable) {
        }
        throw th
    }
}
