/*
 * Wires the view to the model once start runs. It subscribes to the UI model's subjects, renders
 * each state together with a UI model, feeds view events in as actions and hands navigation states
 * to the view.
 */
package me.greenlight.invest.parentinvestrecommendation

import timber.log.Timber

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model

class ParentInvestRecommendationPresenter constructor(
  schedulers: SchedulersProvider,
  model: Model<ParentInvestRecommendationAction, ParentInvestRecommendationState, ParentInvestRecommendationUiModel>,
  val view: ParentInvestRecommendationView
) : FragmentPresenter<ParentInvestRecommendationAction, ParentInvestRecommendationState,
  ParentInvestRecommendationUiModel>(schedulers, model) {

  override fun start() {
    // Each subscription is kept in compositeDisposable, and items are delivered on the main
    // scheduler. Errors are only logged under TAG.
    model.uiModel().modelSubjects.forEach { modelSubject ->
      compositeDisposable.add(
        modelSubject.observeOn(schedulers.main())
          .subscribe({
            view.renderFromDataModel(it)
          }, {
            Timber.tag(TAG).d(it)
          })
      )
    }

    // The model stream is observed on the io scheduler, and the dispatcher receives each state
    // paired with a UI model.
    renderWithState(
      flowable = model.model().observeOn(schedulers.io()),
      dispatcher = { state, uiModel ->
        view.renderFromState(state, uiModel)
      }
    )

    actions(actions = view.events())

    navigation(
      dispatcher = { state ->
        view.navigate(state)
      }
    )
  }

  override fun stop() {
  }

  override fun tag() = TAG

  /**
   * Only the action reaches the model.
   */
  fun dispatch(
    action: ParentInvestRecommendationAction,
    mainAction: BaseAction? = null
  ) {
    model.dispatch(action)
  }

  companion object {
    private const val TAG = "ParentInvestRecoPresenter"
  }
}
