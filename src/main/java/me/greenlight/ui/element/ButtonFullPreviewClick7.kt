/*
 * No-op click singleton; ButtonFullPreviewContent passes it for TextNegative.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick7 : () -> Unit {
    override fun invoke() {
    }
}
