/*
 * Passes each registration event to every RegistrationDelegate in list order, then flushes once
 * through the FlushHandler after all delegates have returned.
 */
package me.greenlight.platform.refresh.analytics

import me.greenlight.platform.core.data.user.legacy.User

class RegistrationHandlerImpl constructor(
    private val registrationDelegates: List<RegistrationDelegate>,
    private val flushHandler: FlushHandler
) : RegistrationHandler {
    interface RegistrationDelegate {
        fun onCreateAccount(user: User)
        fun onRegistrationComplete(user: User)
    }

    override fun onCreateAccount(user: User) {
        registrationDelegates.forEach { delegate ->
            delegate.onCreateAccount(user)
        }
        // The flush runs only after every delegate has handled the event; if a delegate throws,
        // the remaining delegates and the flush are skipped.
        flushHandler.flush()
    }

    override fun onRegistrationComplete(user: User) {
        registrationDelegates.forEach { delegate ->
            delegate.onRegistrationComplete(user)
        }
        flushHandler.flush()
    }
}
