/*
 * Drives the app security settings screen by pairing its own UI model with the main screen's UI
 * model and handing both to the view. start wires three flows through the base presenter: paired
 * models go to view.render, view events come back as actions, and navigation states go to
 * view.navigate. dispatch sends an action to this screen's model and, optionally, one to the main
 * model.
 */
package me.greenlight.app.main.settings.security

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.main.BaseParentPresenter
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainState
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class AppSecuritySettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>,
    mainModel: Model<TDOMainAction, TDOMainState, TDOMainUiModel>,
    val view: AppSecuritySettingsView
) : BaseParentPresenter<
        AppSecuritySettingsAction,
        AppSecuritySettingsState,
        AppSecuritySettingsUiModel>(
    schedulers,
    model,
    mainModel
) {
    companion object {
        private val TAG =
            AppSecuritySettingsPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then re-emits on each
        // emission of either, pairing the latest value of each; both streams are observed on the
        // io scheduler first.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model, mainModel -> Pair(model, mainModel) })
        ) { (m, mm) ->
            view.render(m, mm)
        }
        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    fun dispatch(
        action: AppSecuritySettingsAction,
        mainAction: TDOMainAction? = null
    ) {
        // The local action is dispatched before the optional main action; a null mainAction sends
        // nothing to the main model.
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    override fun stop() {}
}
