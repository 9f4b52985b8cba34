/*
 * Links the spend screen's model and the shared refresh model to SpendView once start is called.
 * Start sets up four paths. The latest UI models of both models are paired and sent to
 * view.render. Each subject in modelSubjects delivers data models to renderFromDataModel on the
 * main thread. State and UI model go to renderFromState. View events feed the model's actions, and
 * navigation calls go to view.navigate. Dispatch sends an action to this screen's model and, if
 * given, a second one to the shared model.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

import timber.log.Timber

class SpendPresenter constructor(
  schedulers: SchedulersProvider,
  model: Model<SpendAction, SpendState, SpendUiModel>,
  mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
  val view: SpendView
) : FragmentPresenter<SpendAction, SpendState, SpendUiModel>(
    schedulers,
    model,
    mainModel
) {

  internal companion object {
    @JvmField
    val TAG: String = SpendPresenter::class.java.simpleName
  }

  override fun tag(): String = TAG

  override fun start() {
    // Emits only after both models have produced a value, then on every later value from either
    // one, paired with the other's latest.
    render(
        Flowable.combineLatest(
            model.model()
                .observeOn(schedulers.io()),
            mainModel.model()
                .observeOn(schedulers.io()),
            BiFunction<SpendUiModel, RefreshUiModel, Pair<SpendUiModel, RefreshUiModel>> { model, sharedModel ->
              Pair(model, sharedModel)
            }
        )
    ) { (model, sharedModel) ->
      view.render(model, sharedModel)
    }

    // Errors on a subject are only logged at debug level, and under Rx rules that subject delivers
    // nothing more to this subscription afterwards.
    model.uiModel().modelSubjects
        .forEach { dataModel ->
          compositeDisposable.add(
              dataModel
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ spendDataModel ->
                    view.renderFromDataModel(spendDataModel)
                  }, {
                    Timber.tag(TAG)
                        .d(it)
                  })
          )
        }

    renderWithState(
        flowable = model.model()
            .observeOn(schedulers.io())
    ) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(
        view.events()
    )

    navigation {
      view.navigate(it)
    }
  }

  /**
   * The screen action is dispatched before the shared one.
   */
  fun dispatch(action: SpendAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    mainAction?.let {
      mainModel.dispatch(it)
    }
  }

  override fun stop() {
    // No-op
  }
}
