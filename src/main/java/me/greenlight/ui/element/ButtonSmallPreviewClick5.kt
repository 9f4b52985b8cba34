/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for Text.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick5 : () -> Unit {
    override fun invoke() {
    }
}
