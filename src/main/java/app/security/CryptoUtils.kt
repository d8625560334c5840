/*
 * Holds password-based AES/CBC encryption that writes and reads uppercase hex of a 16-byte salt
 * followed by ciphertext, a media type parser, and coroutine thread-context save and restore.
 * Encryption runs createKeySpec for the salt, buildKeyBytes for the IV, then encryptAes or
 * decryptAes. The state returned by prepareThreadContext must be passed unchanged to
 * restoreThreadContext.
 */
@file:JvmName("CryptoUtils")

package app.security

import app.coroutines.ThreadState
import base64.Base64Codec as EncodingUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import app.coroutines.Symbol
import java.nio.ByteBuffer
import java.util.Locale
import java.util.regex.Matcher
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Marker meaning the context has no thread elements, letting restoreThreadContext return at once.
 */
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

fun isDebugEnabled(): Boolean = DebugSettings.debugEnabled

/**
 * Reads indices 0, 4, … 56, fifteen characters, so the literal needs at least 57 characters or
 * indexing throws.
 */
@JvmName("defaultKey")
fun sampleKeyChars(): String {
    // 每隔 4 个字符取一个
    var sampleKey = ""
    run {
        var i = 0
        while (i < 58) {
            sampleKey += "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"[i]
            i += 4
        }
    }
    return sampleKey
}


/**
 * Returns uppercase hex of salt plus ciphertext, two digits per byte; on any exception, including
 * a null IV hitting !!, it returns null.
 */
@JvmName("encrypt")
fun encryptToHex(password: String, fullContent: String): String? {
    try {
        val pbeKey = createKeySpec(password)
        val key = buildKeyBytes()
        val encryArray = encryptAes(pbeKey, fullContent.toByteArray(), key!!)
        if (encryArray == null) {
            return ""
        }
        return encryArray.let {
            val sb = StringBuffer(it.size * 2)
            for (b in it.indices) {
                // Masking keeps negative bytes in range: 0xAF is -81, -81 shr 4 is -6, and -6 and
                // 0x0f is 10, giving 'A'.
                sb.append("0123456789ABCDEF"[it[b].toInt() shr 4 and 0x0f])
                sb.append("0123456789ABCDEF"[it[b].toInt() and 0x0f])
            }
            sb.toString()
        }
    } catch (e: Exception) {
        return null
    }
}

/**
 * Parses hex pairs and ignores an odd trailing character; only the password of the fresh spec
 * matters, since decryptAes takes the salt from the first 16 bytes. Bad hex, a wrong key or
 * control bytes give null.
 */
@JvmName("decrypt")
fun decryptFromHex(password: String, encryptedContent: String): String? {
    try {
        val pbeKey = createKeySpec(password)
        val cipherKey = ByteArray(encryptedContent.length / 2)
        var pos = 0
        while (pos < cipherKey.size) {
            val element = encryptedContent.substring(pos * 2, pos * 2 + 2).toInt(16).toByte()
            cipherKey[pos] = element
            pos++
        }
        val key = buildKeyBytes()
        val aesKey = decryptAes(pbeKey, cipherKey, key!!)
        if (aesKey == null) {
            throw Exception()
        }
        val finalResult = String(aesKey)
        if (isStringValid(finalResult)) {
            return finalResult
        }
        return null
    } catch (e: Exception) {
        return null
    }
}

/**
 * Bytes are signed, so multi-byte UTF-8 characters pass this check; an empty string is valid.
 */
fun isStringValid(input: String): Boolean {
    // 检查字符串中是否包含非法字符
    for (char in input.toByteArray()) {
        // 检查是否包含控制字符或空字符
        if (char in 0..31 || char.toInt() == 127) {
            // 如果包含，则字符串无效
            return false
        }
    }
    // 如果没有非法字符，则字符串有效
    return true
}


/**
 * Input of 16 bytes or fewer holds only salt and yields null; the key is rederived with the
 * embedded salt, 10 iterations and 128 bits, matching createKeySpec.
 */
fun decryptAes(spec: PBEKeySpec, ciphertext: ByteArray, iv: ByteArray): ByteArray? {
    if (ciphertext.size <= 16) {
        return null
    }
    // 前 16 字节为盐
    val newSpec = PBEKeySpec(
        spec.password,
        ciphertext.copyOf(16),
        10,
        128
    )
    val factory: SecretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val key: SecretKey = factory.generateSecret(newSpec)
    val skeySpec = SecretKeySpec(key.encoded, "AES")
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(
        Cipher.DECRYPT_MODE,
        skeySpec,
        IvParameterSpec(iv)
    )
    return cipher.doFinal(ciphertext, 16, ciphertext.size - 16)
}


/**
 * Takes every second character, indices 0 to 46, and Base64-decodes those 24 characters for use as
 * the IV; returns null if decoding throws.
 */
fun buildKeyBytes(): ByteArray? {
    try {
        var obfData = ""
        var i = 0
        while (i < 48) {
            obfData += "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[i]
            i += 2
        }
        return EncodingUtils.decode(obfData)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return null
}
/**
 * The salt goes first and the ciphertext follows, in a buffer sized by getOutputSize; a 5-byte
 * cleartext pads to 16 cipher bytes, so 32 bytes are returned.
 */
fun encryptAes(spec: PBEKeySpec, cleartext: ByteArray, iv: ByteArray): ByteArray? {
    val pbeKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec)
    val key = SecretKeySpec(pbeKey.encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
    // 输出为盐 + 密文
    val pwdSalt: ByteArray = spec.salt
    val fullLength = pwdSalt.size + cipher.getOutputSize(cleartext.size)
    val finalBuffer = ByteBuffer.allocate(fullLength)
    finalBuffer.put(pwdSalt)
    cipher.doFinal(ByteBuffer.wrap(cleartext), finalBuffer)
    return finalBuffer.array()
}
/**
 * The 16-byte salt is filled by nextBytes of a reflectively created instance; the 10 iterations
 * and 128 bits must match decryptAes.
 */
fun createKeySpec(keyStr: String): PBEKeySpec {
    // 通过反射生成随机盐
    val randClazz: Class<*> = java.lang.Class.forName(String(EncodingUtils.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
    val rand: Any = randClazz.newInstance()
    val pwdSalt = ByteArray(16)
    var getNextBytes = randClazz.getMethod("nextBytes", pwdSalt.javaClass)
    getNextBytes.isAccessible = true
    getNextBytes.invoke(rand, pwdSalt)
    return PBEKeySpec(keyStr.toCharArray(), pwdSalt, 10, 128)
}


private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
private const val QUOTED = "\"([^\"]*)\""
private val TYPE_SUBTYPE = java.util.regex.Pattern.compile("$TOKEN/$TOKEN")
private val PARAMETER = java.util.regex.Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")

/**
 * Validates type/subtype, then each ;name=value segment from the previous match end, throwing
 * IllegalArgumentException on a bad one; for "Text/HTML; charset='utf-8'" it yields text, html,
 * charset and utf-8. The result comes from toMediaType on the whole string.
 */
fun parseMediaType(string: String): MediaType {
    val matcher = TYPE_SUBTYPE.matcher(string)
    if (!matcher.lookingAt()) throw IllegalArgumentException("No subtype found for: \"$string\"")
    val type: String = matcher.group(1).lowercase(Locale.US)
    val subtype: String = matcher.group(2).lowercase(Locale.US)
    val parameters: MutableList<String?> = ArrayList()
    val parameterMatcher: Matcher = PARAMETER.matcher(string)
    var s = matcher.end()
    while (s < string.length) {
        parameterMatcher.region(s, string.length)
        require(parameterMatcher.lookingAt()) { "Parameter is not formatted correctly: \"" + string.substring(s) + "\" for: \"" + string + "\"" }
        val name: String? = parameterMatcher.group(1)
        if (name == null) {
            s = parameterMatcher.end()
            continue
        }
        var token: String? = parameterMatcher.group(2)
        if (token == null) {
            // Value is "double-quoted".
            token = parameterMatcher.group(3)
        } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2
        ) {
            // Strip the single quotes.
            token = token.substring(1, token.length - 1)
        }
        parameters.add(name)
        parameters.add(token)
        s = parameterMatcher.end()
    }
    return string.toMediaType()
}


fun parseMediaTypeOrNull(string: String): MediaType? {
    return try {
        parseMediaType(string)
    } catch (e: IllegalArgumentException) {
        null
    }
}


/**
 * oldValue is null, a count or a single element: null triggers counting, zero returns the marker,
 * a count folds into a ThreadState, and an element updates the thread itself.
 */
fun prepareThreadContext(
    context: CoroutineContext,
    oldValue: Any?
): Any? {
    // `oldValue` is the precomputed value
    @Suppress("NAME_SHADOWING")
    val oldValue = oldValue ?: context.countThreadElements()
    if (oldValue === 0) return NO_THREAD_ELEMENTS
    if (oldValue is Int) return context.fold(ThreadState(context, oldValue), ThreadState.updateState)
    return (oldValue as ThreadContextElement<Any?>).updateThreadContext(context)
}



/**
 * ThreadState elements are restored in reverse, so the last one updated is restored first.
 */
fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return // very easy case, nothing to do
    if (oldState is ThreadState) {
        val elements = oldState.elements
        for (i in elements.indices.reversed()) {
            (elements[i]!! as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // slow-path -- iterate over elements
        (context.fold<Any?>(null, ThreadState.findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}


/**
 * Returns Any so the boxed count can be passed back as oldValue.
 */
fun CoroutineContext.countThreadElements(): Any = fold(0) { cnt, element -> if (element is ThreadContextElement<*>) cnt + 1 else cnt }
