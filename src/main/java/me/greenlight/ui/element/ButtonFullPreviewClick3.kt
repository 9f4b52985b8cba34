/*
 * No-op click singleton; ButtonFullPreviewContent passes it for Tertiary.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick3 : () -> Unit {
    override fun invoke() {
    }
}
