/*
 * Joins the parent email screen's ui model stream with the shared welcome model stream and hands
 * each pair to the view. start wires rendering, view events and navigation through the base
 * presenter's render, actions and navigation helpers. dispatch pushes an action into this model
 * and, optionally, one into the welcome model.
 */
package me.greenlight.app.onboarding.parentemail

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ParentEmailPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentEmailAction, ParentEmailState, ParentEmailUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ParentEmailView
) : WelcomeBasePresenter<ParentEmailAction, ParentEmailState, ParentEmailUiModel>(
    schedulers, model, welcomeModel
) {

    override fun tag() = TAG

    override fun start() {

        // combineLatest emits nothing until both models have emitted once. After that it re-emits
        // the latest pair whenever either side changes.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel: ParentEmailUiModel, welcomeUiModel: WelcomeUiModel ->
                    uiModel to welcomeUiModel
                }
            )
        ) { (uiModel: ParentEmailUiModel, welcomeUiModel: WelcomeUiModel) ->
            view.render(uiModel, welcomeUiModel)

        }

        actions(
            view.events()
        )

        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    /**
     * The welcome action defaults to null. In that case only this screen's model receives an
     * action.
     */
    fun dispatch(action: ParentEmailAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let {
            welcomeModel.dispatch(welcomeAction)
        }
    }

    companion object {
        private val TAG = ParentEmailPresenter::class.java.simpleName
    }
}
