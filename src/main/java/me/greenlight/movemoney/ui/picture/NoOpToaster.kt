/*
 * Implements Toaster with methods that all do nothing, so it can be supplied where a Toaster is
 * required and no toast appears.
 */
package me.greenlight.movemoney.ui.picture

import android.app.Activity

import me.greenlight.platform.foundation.Toaster

internal class NoOpToaster : Toaster {
    override fun dismissIndefiniteToast() {
        // No-Op
    }

    override fun dismissToast() {
        // No-Op
    }

    override fun showToast(activity: Activity, toast: Toaster.ToastMessage) {
        // No-Op
    }
}
