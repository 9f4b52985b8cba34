package me.greenlight.app.onboarding.createaccount

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

/**
 * A view that handles create account actions and renders create account states.
 */
interface CreateAccountView {
    /**
     * All events that will be performed for create account flow.
     */
    fun events(): Observable<CreateAccountAction>

    /**
     * Render the provided [uiModel].
     */
    fun render(uiModel: CreateAccountUiModel, welcomeUiModel: WelcomeUiModel)

    /**
     * Execute all navigation for the create account flow.
     */
    fun navigate(state: CreateAccountState)
}
