/*
 * No-op click singleton; ButtonFullPreviewContent passes it for Primary.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick1 : () -> Unit {
    override fun invoke() {
    }
}
