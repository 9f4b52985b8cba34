/*
 * Connects the select-role screen to two models: the screen's own and the shared welcome model.
 * Starting it renders the latest UI models of both together, feeds the view's events in as actions
 * and sends navigation states to the view. dispatch lets a single call update one or both models.
 */
package me.greenlight.app.onboarding.selectrole

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class SelectRolePresenter(
    schedulers: SchedulersProvider,
    model: Model<SelectRoleAction, SelectRoleState, SelectRoleUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: SelectRoleView
) : WelcomeBasePresenter<SelectRoleAction, SelectRoleState, SelectRoleUiModel>(
    schedulers,
    model,
    welcomeModel
) {

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that, each change
        // in either model pairs its new value with the newest value of the other, so render always
        // receives both UI models together.
        render(Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction<SelectRoleUiModel, WelcomeUiModel, Pair<SelectRoleUiModel, WelcomeUiModel>> { selectRoleUiModel, welcomeUiModel ->
                Pair(selectRoleUiModel, welcomeUiModel)
            })) { (selectRoleUiModel, welcomeUiModel) ->
            view.render(selectRoleUiModel, welcomeUiModel)
        }

        actions(view.events())
        navigation(dispatcher = view::navigate)
    }

    /**
     * Sends the action to this screen's model and, only when welcomeAction is non-null, to the
     * welcome model as well. Leaving the default null skips the second dispatch.
     */
    fun dispatch(action: SelectRoleAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let {
            welcomeModel.dispatch(it)
        }
    }

    /**
     * Empty, so this class adds no teardown of its own when stopped.
     */
    override fun stop() {}

    companion object {
        private val TAG: String = SelectRolePresenter::class.java.simpleName
    }

}
