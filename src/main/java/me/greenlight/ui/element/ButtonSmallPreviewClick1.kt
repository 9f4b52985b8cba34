/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for Primary.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick1 : () -> Unit {
    override fun invoke() {
    }
}
