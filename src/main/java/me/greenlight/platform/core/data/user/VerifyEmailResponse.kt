package me.greenlight.platform.core.data.user

/**
 * Webservice transfer object for receiving the response for a verification email request.
 *
 * @property description The description returned for the request.
 */
data class VerifyEmailResponse(val description: String)
