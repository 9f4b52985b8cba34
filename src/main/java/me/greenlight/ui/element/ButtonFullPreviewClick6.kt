/*
 * No-op click singleton; ButtonFullPreviewContent passes it for SecondaryNegative.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick6 : () -> Unit {
    override fun invoke() {
    }
}
