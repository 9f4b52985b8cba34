/*
 * Declares the use case for this screen, one method per action type, each turning that action into
 * a Flowable that may emit any SelectFundingAccountState subtype for the reducer to fold.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface SelectFundingAccountUseCase : UseCase<SelectFundingAccountAction, SelectFundingAccountState> {

    fun fetchAppSettings(action: SelectFundingAccountAction.FetchAppSettings): Flowable<out SelectFundingAccountState>

    fun getClientToken(action: SelectFundingAccountAction.ClickManualBank): Flowable<out SelectFundingAccountState>

    fun navigated(action: SelectFundingAccountAction.Navigated): Flowable<out SelectFundingAccountState>

    fun noop(action: SelectFundingAccountAction.Noop): Flowable<out SelectFundingAccountState>

}
