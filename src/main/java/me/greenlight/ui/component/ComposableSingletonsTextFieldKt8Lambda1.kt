/*
 * Change handler for the search-icon field; it discards each value it receives.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt8Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
