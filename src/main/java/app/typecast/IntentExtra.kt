package app.typecast

/**
 * Two values held together (the pair the compiled code builds for a key and its value, or a
 * component and the type it handles).
 */
data class IntentExtra(@JvmField val first: Any?, @JvmField val second: Any?) : java.io.Serializable {
    override fun toString(): String = "($first, $second)"
}
