/*
 * Declares the presenter contract for the KBA questions screen: action dispatch, toasts, the
 * fetched user, back-arrow visibility, and success, success with a message, or failure.
 */
package me.greenlight.onboarding.kyc.kba

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage

interface KBAQuestionsPresenterInterface {

    fun dispatch(action: KBAQuestionsAction)

    fun toast(toast: ToastMessage)

    fun fetchedUser(user: User)

    fun success()

    fun showBackArrow()

    fun hideBackArrow()

    fun successWithError(message: String)

    fun dismissToast()

    fun fail()

}
