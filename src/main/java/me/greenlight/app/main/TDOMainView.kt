/*
 * Contract for the main screen: it emits user actions and receives navigation states, toasts, UI
 * models and dismissal.
 */
package me.greenlight.app.main

import io.reactivex.Observable

import me.greenlight.app.main.util.toast.ToastMessage

interface TDOMainView {

    fun events(): Observable<TDOMainAction>

    fun navigate(state: TDOMainState)

    fun toast(toastMessage: ToastMessage)

    fun render(uiModel: TDOMainUiModel)

    fun dismiss()

}
