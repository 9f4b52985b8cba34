/*
 * Connects the onboarding-completed screen to its model. start subscribes the view to every
 * data-model subject, passes view events to the model as actions, and sends state and navigation
 * back to the view. Each subject subscription works on the io scheduler and delivers on main, so
 * renderFromDataModel runs on the main thread. dispatch lets callers send actions without going
 * through view.events().
 */
package me.greenlight.domain.dashboard.onboarding.completed

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class OnboardingCompletedPresenter constructor(
  schedulers: SchedulersProvider,
  model: Model<OnboardingCompletedAction, OnboardingCompletedState, OnboardingCompletedUiModel>,
  val view: OnboardingCompletedView
) : FragmentPresenter<OnboardingCompletedAction, OnboardingCompletedState, OnboardingCompletedUiModel>(
  schedulers,
  model
) {

  override fun start() {
    // Each subject gets its own subscription, held in compositeDisposable. An error is only
    // logged, and under Rx rules that subject's subscription then ends.
    model.uiModel().getModelSubjects().forEach {
      compositeDisposable.add(
        it.subscribeOn(schedulers.io())
          .observeOn(schedulers.main())
          .subscribe(
            { dataModel ->
              view.renderFromDataModel(dataModel)
            },
            { error ->
              Timber.e("Error emitting render object: $error")
            }
          )
      )
    }

    actions(view.events())

    // States from model() are moved to the io scheduler before renderWithState passes them to
    // renderFromState along with the UI model.
    renderWithState(
      flowable = model.model().observeOn(schedulers.io())
    ) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }

    navigation { view.navigate(it) }
  }

  override fun tag(): String = TAG

  override fun stop() {
  }

  /**
   * Goes straight to the model, so these actions skip the view's event stream.
   */
  fun dispatch(action: OnboardingCompletedAction) {
    model.dispatch(action)
  }

  companion object {
    private const val TAG = "OnboardingCompletedPresenter"
  }
}
