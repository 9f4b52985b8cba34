package me.greenlight.launch.logout

import me.greenlight.platform.arch.auth.credentials.LogoutReason

/**
 * Implementations suspend while clearing data, so callers need a coroutine.
 */
interface LogoutUseCase {
    /**
     * @param logoutType Reason for logging the user out.
     * @param logoutDescription Optional description of the logout reason.
     */
    suspend fun logout(logoutType: LogoutReason.Type, logoutDescription: String? = null)
}
