/*
 * Pauses or resumes the automatic display of in-app messages.
 */
package me.greenlight.inappmessaging

interface IterableInAppMessaging {
    fun setAutoDisplayPaused(autoDisplayPaused: Boolean)
}
