/*
 * Connects the Invite Parent view to two models: this screen's own model and the shared welcome
 * model. On start it joins both UI-model streams so the view re-renders with the latest pair
 * whenever either changes. It also feeds the view's events into the screen model as actions and
 * forwards navigation events to the view.
 */
package me.greenlight.app.onboarding.inviteparent

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

/*
 * InviteParentPresenter
 *
 * Presenter for Invite Parent screen
 */
class InviteParentPresenter(
    schedulers: SchedulersProvider,
    model:      Model<InviteParentAction, InviteParentState, InviteParentUiModel>,
    welcomeModel:      Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view:   InviteParentView
) : WelcomeBasePresenter<InviteParentAction, InviteParentState, InviteParentUiModel>(schedulers, model, welcomeModel) {

    override fun tag(): String = TAG

    override fun start() {
        // render
        val data = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { uiModel: InviteParentUiModel, welcomeModel: WelcomeUiModel ->
                Pair(uiModel, welcomeModel)
            }
        )
        render(
            data
        ) { model ->
            view.render(model.first, model.second)
        }

        // actions
        actions(view.events())

        // navigation
        navigation { navEvent ->
            view.navigate(navEvent)
        }
    }

    /**
     * The screen action is dispatched first; a null welcomeAction leaves the welcome model
     * untouched.
     */
    fun dispatch(action: InviteParentAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        if (welcomeAction != null) {
            welcomeModel.dispatch(welcomeAction)
        }
    }

    override fun stop() {}

    companion object {
        private val TAG = InviteParentPresenter::class.java.simpleName
    }
}
