/*
 * Screen contract: render draws a WelcomeUiModel, events() emits user actions, and navigate reacts
 * to WelcomeState values.
 */
package me.greenlight.app.onboarding

import io.reactivex.Observable
import me.greenlight.app.main.util.toast.ToastMessage

interface WelcomeView {
    fun render(uiModel: WelcomeUiModel)
    fun events(): Observable<WelcomeAction>
    fun navigate(state: WelcomeState)
    fun showToast(toastMessage: ToastMessage)
    fun dismissToast()
}
