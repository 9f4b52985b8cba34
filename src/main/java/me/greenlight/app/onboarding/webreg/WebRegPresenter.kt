/*
 * Connects the web registration view to two models, its own and the shared welcome model. start
 * merges both UI model streams for rendering, feeds view events in as actions and routes
 * navigation states back to the view.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class WebRegPresenter constructor(
  schedulers: SchedulersProvider,
  model: Model<WebRegAction, WebRegState, WebRegUiModel>,
  welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
  val view: WebRegView
) : WelcomeBasePresenter<WebRegAction, WebRegState, WebRegUiModel>(schedulers, model, welcomeModel) {

  override fun tag(): String {
    return TAG
  }

  override fun start() {
    // combineLatest emits nothing until both models have emitted once; after that, a change in
    // either one re-renders the view with the latest pair.
    render(Flowable.combineLatest(model.model().observeOn(schedulers.io()),
        welcomeModel.model().observeOn(schedulers.io()),
        BiFunction { model: WebRegUiModel, welcomeModel: WelcomeUiModel -> Pair(model, welcomeModel) }),
        render = { uiFlowable -> view.render(uiFlowable.first, uiFlowable.second) })
    actions(view.events())
    navigation(dispatcher = { state -> view.navigate(state) })
  }

  /**
   * Sends the action to the registration model first, then the optional welcome action to the
   * welcome model; a null welcomeAction is skipped.
   */
  fun dispatch(action: WebRegAction, welcomeAction: WelcomeAction? = null) {
    model.dispatch(action)
    welcomeAction?.let { welcomeModel.dispatch(it) }
  }

  override fun stop() {
  }

  companion object {
    private val TAG: String = WebRegPresenter::class.java.simpleName
  }
}
