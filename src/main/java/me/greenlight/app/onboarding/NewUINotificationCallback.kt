/*
 * Lets onboarding code show a toast message, optionally with a click listener, or dismiss it.
 */
package me.greenlight.app.onboarding

import android.view.View

import me.greenlight.util.Toasts

interface NewUINotificationCallback {
	fun showMessage(message: Toasts.Message?)

	fun showMessage(message: Toasts.Message?, onClick: View.OnClickListener?)

	fun dismissMessage()
}
