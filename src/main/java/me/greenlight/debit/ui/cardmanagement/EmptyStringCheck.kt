/*
 * Predicate that is true only for zero-length text, so whitespace counts as non-empty.
 */
package me.greenlight.debit.ui.cardmanagement

internal object EmptyStringCheck : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text.isEmpty()
    }

}
