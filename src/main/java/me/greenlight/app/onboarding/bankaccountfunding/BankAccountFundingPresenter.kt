/*
 * Drives the bank-account-funding screen by joining this screen's UI model with the shared
 * welcome-flow UI model and handing both to the view together. start wires rendering, the view's
 * event stream and navigation through the base presenter. dispatch lets callers push an action
 * into this screen's model and, optionally, one into the welcome model.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class BankAccountFundingPresenter(
    schedulers: SchedulersProvider,
    model: Model<BankAccountFundingAction, BankAccountFundingState, BankAccountFundingUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: BankAccountFundingView
) : WelcomeBasePresenter<BankAccountFundingAction, BankAccountFundingState, BankAccountFundingUiModel>(schedulers, model, welcomeModel) {
    companion object {
        private val TAG = BankAccountFundingPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then re-emits the
        // latest pair whenever either changes, so every render sees current values of both.
        val flowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { ui: BankAccountFundingUiModel, w: WelcomeUiModel -> Pair(ui, w) }
        )
        render(flowable, render = { (ui, w) -> view.render(ui, w) })

        actions(view.events())
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() = Unit

    fun dispatch(action: BankAccountFundingAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }
}
