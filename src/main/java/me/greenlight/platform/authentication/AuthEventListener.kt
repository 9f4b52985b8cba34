package me.greenlight.platform.authentication

import me.greenlight.platform.arch.auth.credentials.LogoutReason

/**
 * Interface that modules can use to communicate with the auth module to add additional logic.
 *
 */
interface AuthEventListener {
    /* Called when there was an error refreshing jwt token*/
    fun onTokenRefreshFailed(e: Exception? = null, message: String? = null)

    /* Called when the user have to be logged out */
    fun onLogoutRequested(logoutReason: LogoutReason)
}
