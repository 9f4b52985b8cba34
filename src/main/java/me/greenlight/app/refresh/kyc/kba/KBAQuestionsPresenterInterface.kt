/*
 * Presenter contract that accepts dispatched actions and is told of outcomes, the fetched user,
 * back-arrow visibility and toast show or dismiss requests.
 */
package me.greenlight.app.refresh.kyc.kba

import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage

interface KBAQuestionsPresenterInterface {
    fun dispatch(action: KBAQuestionsAction)
    fun fail()
    fun success()
    fun successWithError(message: String)
    fun fetchedUser(user: User)
    fun showBackArrow()
    fun hideBackArrow()
    fun toast(toast: ToastMessage)
    fun dismissToast()

}
