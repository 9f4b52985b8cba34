/*
 * Abstract base exposing a nullable registration action and access token to subclasses.
 */
package me.greenlight.platform.core.data.auth.base

import me.greenlight.platform.core.data.account.UserRegistrationAction

abstract class SignInMethodCheckResponse(
    val abstractAction: UserRegistrationAction?,
    val abstractAccessToken: String?
)
