/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for Tertiary.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick3 : () -> Unit {
    override fun invoke() {
    }
}
