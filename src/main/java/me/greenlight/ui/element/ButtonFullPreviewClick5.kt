/*
 * No-op click singleton; ButtonFullPreviewContent passes it for Text.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick5 : () -> Unit {
    override fun invoke() {
    }
}
