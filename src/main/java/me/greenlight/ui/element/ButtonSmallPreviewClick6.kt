/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for SecondaryNegative.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick6 : () -> Unit {
    override fun invoke() {
    }
}
