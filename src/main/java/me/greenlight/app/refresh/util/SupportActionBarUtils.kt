/*
 * Hides or shows the support action bar; fragment versions forward to their host activity when it
 * is an AppCompatActivity.
 */
package me.greenlight.app.refresh.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.hideToolbar() {
    (activity as? AppCompatActivity)?.hideToolbar()
}

fun Fragment.showToolbar() {
    (activity as? AppCompatActivity)?.showToolbar()
}

fun AppCompatActivity.hideToolbar() {
    // Skips a missing action bar or one already hidden.
    supportActionBar.takeIf { it?.isShowing == true }?.apply {
        hide()
    }
}

fun AppCompatActivity.showToolbar() {
    supportActionBar.takeIf { it?.isShowing == false }?.apply {
        show()
    }
}
