/*
 * No-op click singleton; ButtonFullPreviewContent passes it for TertiaryNegative.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick8 : () -> Unit {
    override fun invoke() {
    }
}
