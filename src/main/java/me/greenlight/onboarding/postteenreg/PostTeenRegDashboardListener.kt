/*
 * Callbacks through which dashboard items send actions and errors back to their host.
 */
package me.greenlight.onboarding.postteenreg

interface PostTeenRegDashboardListener {

    fun emitAction(action: PostTeenRegDashboardAction)

    fun emitError(throwable: Throwable)
}
