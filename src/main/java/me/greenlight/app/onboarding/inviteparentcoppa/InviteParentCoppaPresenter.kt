/*
 * Connects InviteParentCoppaView to this screen's model and the shared welcome model. start()
 * renders the latest pair of ui models, feeds the view's click actions into the model and forwards
 * navigation states back to the view. dispatch() lets the fragment push actions into both models
 * directly.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class InviteParentCoppaPresenter(
  schedulers: SchedulersProvider,
  model: Model<InviteParentCoppaAction, InviteParentCoppaState, InviteParentCoppaUiModel>,
  welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
  val view: InviteParentCoppaView
) : WelcomeBasePresenter<InviteParentCoppaAction, InviteParentCoppaState, InviteParentCoppaUiModel>(schedulers, model, welcomeModel) {

  companion object {
    private val TAG = InviteParentCoppaPresenter::class.java.simpleName
  }

  override fun tag(): String = TAG

  override fun start() {
    // combineLatest emits nothing until both models have emitted at least once, then emits a fresh
    // pair whenever either one changes. Both sources are observed on the io scheduler.
    val renderingFlowable = Flowable.combineLatest<InviteParentCoppaUiModel, WelcomeUiModel, Pair<InviteParentCoppaUiModel, WelcomeUiModel>>(
        model.model().observeOn(schedulers.io()),
        welcomeModel.model().observeOn(schedulers.io()),
        BiFunction { firstModel, secondModel -> Pair(firstModel, secondModel) }
    )
    render(renderingFlowable) { (firstModel, secondModel) -> view.render(firstModel, secondModel) }
    // view.events() reads the fragment's view, so start must run after that view exists.
    actions(view.events())
    navigation(dispatcher = {
      view.navigate(it)
    })
  }

  /**
   * Dispatches to this screen's model first, then to the welcome model only when welcomeAction is
   * non-null.
   */
  fun dispatch(action: InviteParentCoppaAction, welcomeAction: WelcomeAction? = null) {
    model.dispatch(action)
    welcomeAction?.also {
      welcomeModel.dispatch(it)
    }
  }

  override fun stop() {
  }
}
