/*
 * Connects the child settings screen to its own model and to the main refresh model. It renders
 * the two UI model streams together and forwards data models and state to the view. View events go
 * back in as actions. Navigation states are routed to the view, except sign-out, which becomes a
 * logout on the main model. All subscriptions are set up in start().
 */
package me.greenlight.app.refresh.child.settings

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

class ChildSettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildSettingsAction, ChildSettingsState, ChildSettingsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ChildSettingsView
) : FragmentPresenter<ChildSettingsAction, ChildSettingsState, ChildSettingsUiModel>(schedulers, model, mainModel) {

  companion object {
    val TAG: String = ChildSettingsPresenter::class.java.simpleName
  }

  override fun tag() = TAG

  override fun start() {
    // combineLatest emits nothing until both models have emitted once, then emits again whenever
    // either changes, pairing it with the other's latest value.
    render(Flowable.combineLatest(model.model().observeOn(schedulers.io()),
        mainModel.model().observeOn(schedulers.io()),
        BiFunction<ChildSettingsUiModel, RefreshUiModel, Pair<ChildSettingsUiModel, RefreshUiModel>> { model, mainModel ->
          Pair(model, mainModel)
        })) { (childSettingsUiModel, mainRefreshUiModel) ->
      view.render(childSettingsUiModel, mainRefreshUiModel)
    }

    model.uiModel().modelSubjects.forEach {
      // Each subject is observed on the Android main thread; errors are only logged under TAG, so
      // a failing subject stops updating without an unhandled-error crash.
      compositeDisposable.add(it.observeOn(AndroidSchedulers.mainThread()).subscribe({ dataModel ->
        view.renderFromDataModel(dataModel)
      }, { e -> Timber.tag(TAG).d(e) }))
    }

    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(view.events())

    navigation {
      // Sign-out is not a screen navigation: it dispatches Logout to the main model, and every
      // other navigation state goes to the view.
      if (it is ChildSettingsState.SignOut) {
        mainModel.dispatch(RefreshAction.Logout)
      } else {
        view.navigate(it)
      }
    }
  }

  /**
   * The child action is always dispatched first, then the optional main action; passing null skips
   * the main model.
   */
  fun dispatch(action: ChildSettingsAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    mainAction?.let { mainModel.dispatch(it) }
  }

  override fun stop() {

  }

}
