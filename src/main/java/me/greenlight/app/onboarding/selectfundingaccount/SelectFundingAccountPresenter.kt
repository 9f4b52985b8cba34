/*
 * Connects the funding-account selection view to two models, its own screen model and a welcome
 * model shared across onboarding. On start it renders the newest pair of UI models whenever either
 * one changes, feeds the view's events in as actions, and passes navigation states to the view.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class SelectFundingAccountPresenter(
    schedulers: SchedulersProvider,
    model: Model<SelectFundingAccountAction, SelectFundingAccountState, SelectFundingAccountUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: SelectFundingAccountView
) : WelcomeBasePresenter<SelectFundingAccountAction, SelectFundingAccountState, SelectFundingAccountUiModel>(
    schedulers = schedulers,
    model = model,
    welcomeModel = welcomeModel
) {

    companion object {
        private val TAG: String = SelectFundingAccountPresenter::class.java.simpleName
    }

    override fun tag(): String =
        TAG

    override fun start() {
        // combineLatest emits only once both models have produced a value, then again on each new
        // value from either, always pairing the latest of each.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel, welcomeUiModel ->
                    Pair(uiModel, welcomeUiModel)
                }
            )
        ) { (uiModel, welcomeUiModel) ->
            view.render(uiModel, welcomeUiModel)
        }
        actions(view.events())
        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {
    }

    /**
     * The screen action is always sent first; the welcome action is optional and is skipped when
     * null.
     */
    fun dispatch(action: SelectFundingAccountAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        if (welcomeAction != null) welcomeModel.dispatch(welcomeAction)
    }

}
