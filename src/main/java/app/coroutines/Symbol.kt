package app.coroutines

/** A unique marker value, shown by its name. */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
