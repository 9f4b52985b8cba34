/*
 * Builds deprecated toast messages, with factories that pick a level and whether the toast has
 * priority.
 */
package me.greenlight.platform.refresh

@Deprecated(
    "Deprecated in favor of me.greenlight.platform.foundation.Toaster.ToastMessage"
)
data class ToastMessage constructor(
    val message: CharSequence,
    val duration: Int = LENGTH_LONG,
    val level: Level = Level.SUCCESS,
    val priority: Boolean = false
) {

    enum class Level {
        INFO,
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        /**
         * The factories leave duration at LENGTH_LONG, so LENGTH_INDEFINITE has to be passed to
         * the constructor explicitly.
         */
        const val LENGTH_LONG = 0
        const val LENGTH_INDEFINITE = -2

        fun info(message: CharSequence) = ToastMessage(message, level = Level.INFO)
        /**
         * The error and push factories set priority to true; shortError produces the same values
         * as error.
         */
        fun error(message: CharSequence) = ToastMessage(message, level = Level.ERROR, priority = true)
        fun shortError(message: CharSequence) = ToastMessage(message, level = Level.ERROR, priority = true)
        fun success(message: CharSequence) = ToastMessage(message, level = Level.SUCCESS)
        fun updated(message: CharSequence) = ToastMessage(message, level = Level.INFO)
        fun push(message: CharSequence) = ToastMessage(message, level = Level.INFO, priority = true)
        fun loading(message: CharSequence) = ToastMessage(
            message = message,
            level = Level.LOADING
        )
    }
}
