/*
 * Connects the validate-gift view to two models, its own and the main refresh model. On start it
 * pushes combined UI models, per-subject data models and state-plus-UI-model pairs to the view. It
 * also forwards view events as actions and routes navigation to the view. dispatch sends an action
 * to the screen's own model and, optionally, a second action to the main model.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ValidateGiftPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<ValidateGiftAction, ValidateGiftState, ValidateGiftUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ValidateGiftView
) : FragmentPresenter<ValidateGiftAction, ValidateGiftState, ValidateGiftUiModel>(
    schedulers,
    model,
    mainModel
) {
  override fun tag() = TAG
  override fun start() {
    // combineLatest emits nothing until both models have emitted once, then re-emits the newest
    // pair whenever either model changes.
    render(flowable = Flowable.combineLatest(
        model.model().observeOn(schedulers.io()),
        mainModel.model().observeOn(schedulers.io()),
        BiFunction<ValidateGiftUiModel, RefreshUiModel, Pair<ValidateGiftUiModel, RefreshUiModel>>
        { uiModel, refreshUiModel ->
          Pair(uiModel, refreshUiModel)
        }))
    { pair ->
      view.render(pair.first, pair.second)
    }

    // Each subject gets its own subscription, held in compositeDisposable; errors are only logged.
    model.uiModel().modelSubjects.forEach {
      compositeDisposable.add(it.subscribe(
          { dataModel -> view.renderFromDataModel(dataModel) },
          { throwable -> Timber.e("Error emitting render object: $throwable") }
      ))
    }

    renderWithState(flowable = model.model().observeOn(schedulers.io()))
    { state: ValidateGiftState, uiModel: ValidateGiftUiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(actions = view.events())
    navigation { view.navigate(it) }
  }

  override fun stop() {}

  /**
   * The main action is sent after the screen's own action, and only when it is non-null.
   */
  fun dispatch(action: ValidateGiftAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    mainAction?.let { mainModel.dispatch(it) }
  }

  companion object {
    private val TAG = ValidateGiftPresenter::class.java.simpleName
  }
}
