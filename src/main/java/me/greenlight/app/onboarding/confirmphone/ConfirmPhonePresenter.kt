/*
 * Drives the confirm-phone screen by joining its own UI model with the shared welcome model, so
 * the view renders both together. start wires three flows through base-class helpers: combined
 * rendering, view events forwarded as actions, and navigation passed to the view. dispatch sends a
 * screen action and, optionally, a welcome action in one call.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ConfirmPhonePresenter(
    schedulers: SchedulersProvider,
    model: Model<ConfirmPhoneAction, ConfirmPhoneState, ConfirmPhoneUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ConfirmPhoneView
) : WelcomeBasePresenter<ConfirmPhoneAction, ConfirmPhoneState, ConfirmPhoneUiModel>(
    schedulers,
    model,
    welcomeModel
) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once. After that,
        // each update on either side is paired with the other side's latest value.
        val renderFlowable =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel: ConfirmPhoneUiModel,
                             mainModel: WelcomeUiModel ->
                    Pair(uiModel, mainModel)
                })

        render(
            flowable = renderFlowable,
            render = {
                view.render(it.first, it.second)
            }
        )

        actions(view.events())

        navigation(
            dispatcher = {
                view.navigate(it)
            }
        )
    }

    /**
     * The screen action always goes out first; the welcome action is sent only when it is
     * non-null.
     */
    fun dispatch(action: ConfirmPhoneAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

    override fun stop() {}

    companion object {
        private val TAG = ConfirmPhonePresenter::class.java.simpleName
    }
}
