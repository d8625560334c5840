package app.media

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.solvalin.accompaniment.base.BaseApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The app's settings in one SharedPreferences file. get takes the default first and the key
 * second; the default's type picks how the value is read. Other objects are stored serialized
 * (Base64 of Java serialization), a null removes the key.
 */
object SpUtils {
    private const val FILE_NAME = "share_data"
    private const val USER_BEAN = "USER_BEAN"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The application context; set in BaseApplication.onCreate, before any read. */
    private fun app(): Context = BaseApplication.mApp!!

    @JvmStatic
    fun get(defaultValue: Any?, key: String): Any? {
        val sp = prefs(app())
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> readObject(key) ?: defaultValue
        }
    }

    @JvmStatic
    fun put(key: String, value: Any?) {
        putWithContext(app(), key, value)
    }

    @JvmStatic
    fun putWithContext(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> {
                val bytes = ByteArrayOutputStream()
                ObjectOutputStream(bytes).use { it.writeObject(value) }
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
            }
        }
        editor.apply()
    }

    /** The stored signed-in user (LoginBean), or null when none is stored. */
    @JvmStatic
    fun readObject(): Any? = readObject(USER_BEAN)

    @JvmStatic
    fun readUserBean(): Any? = readObject(USER_BEAN)

    @JvmStatic
    fun getUser(): Any? = readObject(USER_BEAN)

    private fun readObject(key: String): Any? {
        val text = prefs(app()).getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
