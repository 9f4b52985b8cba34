package me.greenlight.di

import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.util.userFriendlyApiError

/**
 * The app's error text for a failed call: the API's own message when it sends one, else the
 * generic error text.
 */
object EnvironmentMessageProvider : EnvironmentErrorMessage {
    override fun invoke(throwable: Throwable): String = throwable.userFriendlyApiError
}
