package app.typecast

import kotlin.reflect.KProperty

/**
 * A value made by initializer on the first read and kept after that (synchronized, like lazy).
 * As a delegate (`by LazyValue(...)`) it reads as the property's type.
 */
class LazyValue(initializer: () -> Any?) : Lazy<Any?>, java.io.Serializable {
    private var initializer: (() -> Any?)? = initializer
    @Volatile
    private var result: Any? = Unset

    override val value: Any?
        get() {
            val first = result
            if (first !== Unset) return first
            return synchronized(this) {
                if (result === Unset) {
                    result = initializer!!()
                    initializer = null
                }
                result
            }
        }

    override fun isInitialized(): Boolean = result !== Unset

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object Unset
}
