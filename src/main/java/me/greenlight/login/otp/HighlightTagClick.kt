/*
 * Turns an error message into a no-argument click callback that reports its highlight tag.
 */
package me.greenlight.login.otp

import me.greenlight.login.component.ErrorMessageData

private class HighlightTagClick(private val message: ErrorMessageData, private val onErrorClicked: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Does nothing when the message has no highlight tag.
        message.highlightTag?.let(onErrorClicked)
    }
}
