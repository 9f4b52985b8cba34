/*
 * Contract for reacting to account creation and to registration completion for a User.
 */
package me.greenlight.platform.refresh.analytics

import me.greenlight.platform.core.data.user.legacy.User

interface RegistrationHandler {

    fun onCreateAccount(user: User)
    fun onRegistrationComplete(user: User)
}
