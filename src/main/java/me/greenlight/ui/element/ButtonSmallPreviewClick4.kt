/*
 * No-op click singleton; ButtonSmallPreviewContent passes it for Outlined.
 */
package me.greenlight.ui.element

internal object ButtonSmallPreviewClick4 : () -> Unit {
    override fun invoke() {
    }
}
