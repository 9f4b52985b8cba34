/*
 * Forwards each login, logout and user-property update to every SessionDelegate given at
 * construction, in list order, with the same payload. The delegate list is fixed once built, so
 * every delegate sees every event.
 */
package me.greenlight.platform.sessionhandler

import me.greenlight.platform.foundation.SessionHandler

class SessionHandlerImpl(
    private val sessionDelegates: List<SessionDelegate>
) : SessionHandler {

    override fun login(userPayload: SessionHandler.UserPayload) {
        // A delegate that throws ends the loop, so delegates after it in the list miss this event;
        // the same holds for the two loops below.
        sessionDelegates.forEach {
            it.onLogin(userPayload)
        }
    }

    override fun logout() {
        sessionDelegates.forEach {
            it.onLogout()
        }
    }

    override fun updateUserProperties(userPayload: SessionHandler.UserPayload) {
        sessionDelegates.forEach {
            it.onUpdateUserProperties(userPayload)
        }
    }

    /**
     * Delegate for listening to login, logout & user property update events
     */
    interface SessionDelegate {
        fun onLogin(userPayload: SessionHandler.UserPayload)
        fun onLogout()
        fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload)
    }
}
