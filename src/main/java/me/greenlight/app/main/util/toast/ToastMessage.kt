/*
 * Describes one toast by its text, duration, level and priority, with factories that preset common
 * combinations.
 */
package me.greenlight.app.main.util.toast

/**
 * Toaster passes duration straight to TSnackbar.make, styles by level, and lets a priority message
 * clear the queue and interrupt the current toast.
 */
data class ToastMessage(val message: CharSequence,
						val duration: Int = LENGTH_LONG,
						val level: Level = Level.SUCCESS,
						val priority: Boolean = false) {
	enum class Level {
		INFO,
		SUCCESS,
		ERROR
	}
	
	companion object {
		const val LENGTH_LONG = 0
		const val LENGTH_INDEFINITE = -2
		
		fun info(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_LONG, Level.INFO, false)
		}
		
		fun error(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_INDEFINITE, Level.ERROR, true)
		}
		
		fun shortError(message: CharSequence): ToastMessage {
			return ToastMessage(message, -1, Level.ERROR, true)
		}
		
		fun success(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_LONG, Level.SUCCESS, false)
		}
		
		fun updated(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_LONG, Level.INFO, false)
		}
		
		fun push(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_INDEFINITE, Level.INFO, true)
		}
		
		/**
		 * Indefinite but not priority, so it stays until the next accepted show, because Toaster
		 * dismisses any indefinite toast once something new is queued.
		 */
		fun loading(message: CharSequence): ToastMessage {
			return ToastMessage(message, LENGTH_INDEFINITE, Level.INFO, false)
		}
	}
}
