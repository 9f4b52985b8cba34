/*
 * Connects a verify-identity model to its view. start subscribes the view to the model's state, UI
 * model and navigation streams, and feeds the view's events back in as actions. dispatch sends one
 * action to the model directly.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class VerifyIdentityPresenter(
  schedulers: SchedulersProvider,
  model: Model<VerifyIdentityAction, VerifyIdentityState, VerifyIdentityUiModel>,
  val view: VerifyIdentityView

) : FragmentPresenter<VerifyIdentityAction, VerifyIdentityState, VerifyIdentityUiModel>(schedulers, model) {

  companion object {
    private const val TAG = "VerifyIdentityPresenter"
  }

  override fun tag(): String = TAG

  override fun start() {
    render(model.model()) { view.render(it) }

    // Each UI model subject gets its own subscription, held in compositeDisposable. An error is
    // only logged, so the view is never told about it.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(subject.subscribe(
          { view.renderFromDataModel(it) },
          { Timber.e("Error emitting render object: $it") }
      ))
    }

    // The full state stream is moved to the io scheduler before renderFromState gets each state
    // with its UI model.
    val fullStateFlowable = model.model().observeOn(schedulers.io())

    renderWithState(flowable = fullStateFlowable)
    { state, uiModel -> view.renderFromState(state, uiModel) }

    actions(view.events())

    navigation { view.navigate(it) }

  }

  override fun stop() {

  }

  /**
   * Passes the action to the model as its event.
   */
  fun dispatch(action: VerifyIdentityAction) {
    model.dispatch(event = action)
  }
}
