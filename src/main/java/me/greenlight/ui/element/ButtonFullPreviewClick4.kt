/*
 * No-op click singleton; ButtonFullPreviewContent passes it for Outlined.
 */
package me.greenlight.ui.element

internal object ButtonFullPreviewClick4 : () -> Unit {
    override fun invoke() {
    }
}
