/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for Secondary.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick2 : () -> Unit {
    override fun invoke() {
    }
}
