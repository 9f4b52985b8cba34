/*
 * Drives the change-password screen by joining this screen's UI model with the main UI model,
 * rendering each pair on the view, feeding view events in as actions and forwarding navigation to
 * the view. Both models reach the view only through the combined stream built in start. dispatch
 * lets a caller send one action to this screen's model and, optionally, one to the main model.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.Flowable

import me.greenlight.app.main.BaseParentPresenter
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainState
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ChangePasswordPresenter(schedulers: SchedulersProvider,
                              model: Model<ChangePasswordAction, ChangePasswordState, ChangePasswordUiModel>,
                              mainModel: Model<TDOMainAction, TDOMainState, TDOMainUiModel>,
                              val view: ChangePasswordView) : BaseParentPresenter<ChangePasswordAction, ChangePasswordState, ChangePasswordUiModel>(schedulers, model, mainModel) {


    companion object {
        private val TAG: String = ChangePasswordPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after both streams have produced a value, then emits again when
        // either changes, pairing the newest of each. The view therefore gets no render until the
        // main UI model has emitted at least once.
        val renderFlowable = Flowable.combineLatest(
                model().observeOn(schedulers.io()),
                mainUiModel().observeOn(schedulers.io()),
                PairRenderFunction
        )
        render(renderFlowable) {
            view.render(it.first, it.second)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * mainAction defaults to null, and then only the screen model receives an action; when both
     * are given, the screen model is dispatched first.
     */
    fun dispatch(action: ChangePasswordAction, mainAction: TDOMainAction? = null) {
        model.dispatch(action)
        if(mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {

    }
}
