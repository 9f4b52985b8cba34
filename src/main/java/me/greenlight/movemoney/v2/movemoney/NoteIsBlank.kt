package me.greenlight.movemoney.v2.movemoney

/**
 * Tells whether a note text is blank (empty or only whitespace).
 */
internal object NoteIsBlank : (String) -> Boolean {
    /**
     * True for "" and "  \t", false for " a ".
     */
    override fun invoke(input: String): Boolean {
        return input.isBlank()
    }
}
