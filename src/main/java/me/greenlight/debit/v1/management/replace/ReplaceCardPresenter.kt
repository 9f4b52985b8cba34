/*
 * Binds the replace-card view to its model. Each UI-model subject is observed on the main
 * scheduler, logged and rendered. States are paired with the latest UI model for rendering, and
 * view events flow in as actions. Navigation reaches the view on two paths, the NavigateDataModel
 * subject and the state navigation dispatcher, and the two are kept from overlapping. The view's
 * launch action is dispatched only after all of this wiring is in place.
 */
package me.greenlight.debit.v1.management.replace

import io.reactivex.functions.BiFunction
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel.NavigateDataModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

internal class ReplaceCardPresenter(
  schedulers: SchedulersProvider,
  model: Model<ReplaceCardAction, ReplaceCardState, ReplaceCardUiModel>,
  val view: ReplaceCardView
) : FragmentPresenter<ReplaceCardAction, ReplaceCardState, ReplaceCardUiModel>(schedulers, model) {

  override fun tag() = TAG
  override fun start() {
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject
          .observeOn(schedulers.main())
          .doOnNext {
            Timber.tag(TAG).i(it.toString())
          }
          .subscribe(
            {
              view.renderFromDataModel(it)
              // ConfirmClicked.Success navigation arrives here, because the reducer wraps only
              // that state in NavigateDataModel; the navigation predicate below keeps Success out
              // of the other path.
              if (it is NavigateDataModel) view.navigate(it.state)
            },
            { Timber.e("Error emitting render object: $it") }
          )
      )
    }

    actions(view.events())
    renderStateAndUiModel(
      model.states()
        .withLatestFrom(model(), BiFunction { state: ReplaceCardState, uiModel: ReplaceCardUiModel -> Pair(state, uiModel) }),
      statesAndUiModelDispatcher =  { state, uiModel ->
        view.renderFromStateAndUiModel(state, uiModel)
      }
    )

    navigation(
      predicate = { it !is ReplaceCardState.ConfirmClicked.Success },
      dispatcher = {
        view.navigate(it)
      }
    )
    model.dispatch(view.launch())
  }

  fun dispatch(action: ReplaceCardAction) {
    model.dispatch(action)
  }

  override fun stop() {
  }

  companion object {
    private const val TAG = "ReplaceCardPresenter"
  }
}
