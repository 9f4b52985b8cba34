/*
 * Callback that NavigatorMiddleware invokes for every NavigateAction passing through it.
 */
package me.greenlight.arch.redux.middleware

interface Navigator {
    fun navigate(action: NavigateAction)
}
