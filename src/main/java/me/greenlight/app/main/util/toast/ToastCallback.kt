/*
 * Contract for showing, dismissing and clearing queued toast messages.
 */
package me.greenlight.app.main.util.toast

interface ToastCallback {
	fun show(message: ToastMessage)
	
	fun dismiss()
	
	fun dismissAndClear()
	
	fun clearQueue()
}
