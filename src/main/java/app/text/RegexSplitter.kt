package app.text

/** Splits text around the matches of a regular expression. */
class RegexSplitter(pattern: String) {
    private val regex = Regex(pattern)

    fun split(input: CharSequence): List<String> = regex.split(input)
}
