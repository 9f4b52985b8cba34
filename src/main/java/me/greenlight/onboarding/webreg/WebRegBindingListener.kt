/*
 * Callbacks a binding extension uses to report re-auth requests, failures and page errors.
 */
package me.greenlight.onboarding.webreg

interface WebRegBindingListener {
    fun onWriaReauth()
    fun onWriaFailure(error: String)
    fun onWriaError(
        errorUrl: String,
        errorDescription: String,
        errorCode: Int,
    )
}
