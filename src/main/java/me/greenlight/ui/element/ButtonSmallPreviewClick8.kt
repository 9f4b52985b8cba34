/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for TertiaryNegative.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick8 : () -> Unit {
    override fun invoke() {
    }
}
