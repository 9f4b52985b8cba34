/*
 * Links the rewards view to the rewards model and the main model. start draws the view from the
 * latest pair of both ui models, feeds view events in as actions, and hands navigation states to
 * the view; dispatch sends an action plus an optional main action.
 */
package me.greenlight.app.main.rewards

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.main.BaseParentPresenter
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainState
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class RewardsPresenter(
  schedulers: SchedulersProvider,
  model: Model<RewardsAction, RewardsState, RewardsUiModel>,
  mainModel: Model<TDOMainAction, TDOMainState, TDOMainUiModel>,
  val view: RewardsView
) : BaseParentPresenter<RewardsAction, RewardsState, RewardsUiModel>(schedulers, model, mainModel) {

  companion object {
    private val TAG = RewardsPresenter::class.java.simpleName
  }

  override fun tag(): String {
    return TAG
  }

  override fun start() {
    // combineLatest emits nothing until both models have emitted once, then pairs each new value
    // from either with the other's latest.
    val renderFlowable = Flowable.combineLatest(
      model.model().observeOn(schedulers.io()),
      mainModel.model().observeOn(schedulers.io()),
      BiFunction<RewardsUiModel, TDOMainUiModel, Pair<RewardsUiModel, TDOMainUiModel>> { model, mainModel ->
        Pair(model, mainModel)
      }
    )

    render(renderFlowable) { (model, mainModel) ->
      view.render(model, mainModel)
    }

    actions(view.events())

    navigation { state ->
      view.navigate(state)
    }
  }

  fun dispatch(action: RewardsAction, mainAction : TDOMainAction? = null) {
    // The rewards action goes first; with a null mainAction only the rewards model receives
    // anything.
    model.dispatch(action)
    mainAction?.let { mainModel.dispatch(it) }
  }

  override fun stop() {

  }
}
