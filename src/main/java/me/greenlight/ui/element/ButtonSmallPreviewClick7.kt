/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for TextNegative.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick7 : () -> Unit {
    override fun invoke() {
    }
}
