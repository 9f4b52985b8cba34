/*
 * Declares the autofunding use case as one handler method per AutofundingAction subtype. Each
 * handler returns a Flowable of AutofundingState, so a single action can emit several states over
 * time.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

/**
 * Takes AutofundingAction as input and AutofundingState as output through UseCase.
 */
interface AutofundingUseCase : UseCase<AutofundingAction, AutofundingState> {

    fun noop(action: AutofundingAction.Noop): Flowable<out AutofundingState>

    fun startWallet(action: AutofundingAction.StartWallet): Flowable<out AutofundingState>
    fun navigated(action: AutofundingAction.Navigated): Flowable<out AutofundingState>

    fun loadChildPaymentsAutofundingSources(action: AutofundingAction.LoadChildPaymentsAutofundingSources): Flowable<out AutofundingState>

    fun toggleTrigger(action: AutofundingAction.ToggleTrigger): Flowable<out AutofundingState>
    /**
     * The method name differs from its action type, ClickParentWalletAutofundingInfo.
     */
    fun clickAutofundingHelp(action: AutofundingAction.ClickParentWalletAutofundingInfo): Flowable<out AutofundingState>
    fun saveAutofunding(action: AutofundingAction.ClickSaveAutofunding): Flowable<out AutofundingState>
}
