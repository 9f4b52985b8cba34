/*
 * Connects the help web view to its own model and to the shared main model. start subscribes
 * rendering, forwards view events as actions and routes navigation to the view. Both UI model
 * streams are combined, so each render sees the latest value of each.
 */
package me.greenlight.app.main.helpwebview

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.main.BaseParentPresenter
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainState
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class HelpWebViewPresenter(
    schedulers: SchedulersProvider,
    model: Model<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel>,
    mainModel: Model<TDOMainAction, TDOMainState, TDOMainUiModel>,
    val view: HelpWebViewView
) : BaseParentPresenter<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel>(
    schedulers,
    model,
    mainModel
) {
    companion object {
        private val TAG: String = HelpWebViewPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // Render the screen's UI model together with the latest main UI model
        render(
            flowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<HelpWebViewUiModel, TDOMainUiModel, Pair<HelpWebViewUiModel, TDOMainUiModel>> { model: HelpWebViewUiModel, mainModel: TDOMainUiModel -> model to mainModel }),
            render = { view.render(it.first, it.second) }
        )

        // Passes the view's event stream to the base presenter as the action source for this
        // screen's model.
        actions(
            actions = view.events()
        )

        // Navigation output from the base presenter goes straight to the view.
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() {
    }

    /**
     * Lets callers outside the view's event stream push an action into this screen's model.
     */
    fun dispatch(action: HelpWebViewAction) {
        model.dispatch(action)
    }
}
