/*
 * Function object usable as a click handler: each call writes its fixed illustration into the
 * shared selection state, replacing any earlier value.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.MutableState

private class SelectIllustrationAction(
    private val illustration: Illustration,
    private val selectedIllustration: MutableState<Illustration?>,
) : () -> Unit {
    override fun invoke() {
        selectedIllustration.value = illustration
    }
}
