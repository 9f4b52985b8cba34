/*
 * Defines the screen contract: it supplies user actions as an Observable stream and renders state,
 * data models and navigation.
 */
package me.greenlight.onboarding.resetpassword

import io.reactivex.Observable

interface ResetPasswordView {

    fun events(): Observable<ResetPasswordAction>

    fun renderFromState(state: ResetPasswordState, uiModel: ResetPasswordUiModel)
    fun renderFromDataModel(dataModel: ResetPasswordDataModel)
    fun navigate(state: ResetPasswordState)

}
