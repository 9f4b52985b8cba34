/*
 * An empty Function0 that does nothing when invoked, usable as a placeholder callback.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

internal object EditRightButtonRowPreviewAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
