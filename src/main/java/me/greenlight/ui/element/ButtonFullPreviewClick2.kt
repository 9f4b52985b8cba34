/*
 * No-op click singleton; ButtonFullPreviewContent passes it for Secondary.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick2 : () -> Unit {
    override fun invoke() {
    }
}
