/*
 * Models a transient on-screen message and the service that shows it: callers build an immutable
 * ToastMessage, mostly through the companion factories, and pass it with an Activity to showToast,
 * while dismissal has separate calls for ordinary and indefinite toasts.
 */
package me.greenlight.platform.foundation

import android.app.Activity

interface Toaster {
    /**
     * The defaults give a LONG, SUCCESS, non-priority toast, so ToastMessage(text) equals
     * success(text) under data-class equality.
     */
    data class ToastMessage constructor(
        val message: CharSequence,
        val duration: Duration = Duration.LONG,
        val level: Level = Level.SUCCESS,
        val isPriority: Boolean = false,
    ) {
        enum class Duration { SHORT, LONG, INDEFINITE }

        enum class Level { INFO, SUCCESS, ERROR, LOADING }

        companion object {
            /**
             * Every factory below except shortError uses LONG; INDEFINITE must be passed to the constructor
             * directly.
             */
            fun info(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.LONG, level = Level.INFO)

            /**
             * Only error, shortError and push set isPriority, and info and updated build equal
             * values for the same message.
             */
            fun error(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.LONG, level = Level.ERROR, isPriority = true)

            fun shortError(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.SHORT, level = Level.ERROR, isPriority = true)

            fun success(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.LONG, level = Level.SUCCESS)

            fun updated(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.LONG, level = Level.INFO)

            fun push(message: CharSequence) =
                ToastMessage(message = message, duration = Duration.LONG, level = Level.INFO, isPriority = true)

            fun loading(message: CharSequence): ToastMessage {
                return ToastMessage(message = message, duration = Duration.LONG, level = Level.LOADING)
            }
        }
    }

    fun showToast(activity: Activity, toast: ToastMessage)

    fun dismissToast()

    fun dismissIndefiniteToast()
}
