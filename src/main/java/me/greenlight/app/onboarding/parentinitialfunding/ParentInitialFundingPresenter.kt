/*
 * Connects the parent initial-funding screen to two models: its own screen model and a shared
 * welcome model. On start it pairs the latest UI model from each stream and hands each pair to the
 * view's render. It also passes view events to actions and sends navigation callbacks to
 * view.navigate. dispatch lets a caller send an action to the screen model and, optionally, one to
 * the welcome model.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ParentInitialFundingPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentInitialFundingAction, ParentInitialFundingState, ParentInitialFundingUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ParentInitialFundingView,
) : WelcomeBasePresenter<ParentInitialFundingAction, ParentInitialFundingState, ParentInitialFundingUiModel>(
    schedulers,
    model,
    welcomeModel
) {

    companion object {
        private val TAG = ParentInitialFundingPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG
    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once. After that it
        // re-emits whenever either one changes, pairing the newest value of each.
        val render: Flowable<Pair<ParentInitialFundingUiModel, WelcomeUiModel>> = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { uiModel, welcomeUiModel ->
                Pair(
                    uiModel,
                    welcomeUiModel
                )
            })
        render(render) {
            view.render(it.first, it.second)
        }

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    /**
     * The welcome action is optional. When it is null, only the screen model receives an action.
     */
    fun dispatch(action: ParentInitialFundingAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        if (welcomeAction != null)
            welcomeModel.dispatch(welcomeAction)
    }
}
