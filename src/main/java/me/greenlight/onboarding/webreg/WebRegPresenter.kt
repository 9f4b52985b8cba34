/*
 * Joins the web-registration model's UI stream with the shared onboarding model's UI stream,
 * passes each latest pair to the view, and forwards web-registration navigation states to the
 * view. User actions go to the web-registration model and, when one is supplied, to the onboarding
 * model as well.
 */
package me.greenlight.onboarding.webreg

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class WebRegPresenter(
    schedulers: SchedulersProvider,
    model: Model<WebRegAction, WebRegState, WebRegUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: WebRegView
) : OnboardingBasePresenter<WebRegAction, WebRegState, WebRegUiModel>(schedulers, model, welcomeModel) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once; after that, each
        // emission from either side is paired with the other side's latest value.
        val state: Flowable<Pair<WebRegUiModel, OnboardingUiModel>> = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { model: WebRegUiModel, welcomeModel: OnboardingUiModel -> model to welcomeModel })

        render(state) { (model, welcomeModel) -> view.render(model, welcomeModel) }
        navigation { t: WebRegState -> view.navigate(t) }
    }

    /**
     * The web-registration action is dispatched first, and the onboarding action is sent only when
     * it is non-null.
     */
    fun dispatch(action: WebRegAction, onboardingAction: OnboardingAction? = null) {
        model.dispatch(action)
        onboardingAction?.let {
            welcomeModel.dispatch(it)
        }
    }

    override fun stop() {
        // Not used
    }

    companion object {
        private val TAG = WebRegPresenter::class.java.simpleName
    }
}
