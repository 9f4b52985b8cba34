/*
 * Drives the notification settings screen by joining this screen's model with the main refresh
 * model and passing their output to the view. start() renders the latest pair of UI models,
 * renders each state together with its UI model, forwards each data-model subject's emissions on
 * the main thread, feeds view events in as actions and hands navigation to the view. dispatch()
 * sends an action to this screen's model and, optionally, a second one to the main model. stop()
 * does nothing.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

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

class NotificationSettingsPresenter(schedulers: SchedulersProvider,
                                    model: Model<NotificationSettingsAction,
                                        NotificationSettingsState, NotificationSettingsUiModel>,
                                    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                                    val view: NotificationSettingsView) : FragmentPresenter<NotificationSettingsAction,
    NotificationSettingsState, NotificationSettingsUiModel>(schedulers, model,
    mainModel) {

  override fun tag() = TAG

  override fun start() {
    // combineLatest waits until both models have emitted once, then emits a new pair on every
    // emission from either, so the view always gets both latest UI models together.
    val renderFlowable = Flowable.combineLatest(
        model.model().observeOn(schedulers.io()),
        mainModel.model().observeOn(schedulers.io()),
        BiFunction<NotificationSettingsUiModel, RefreshUiModel,
            Pair<NotificationSettingsUiModel, RefreshUiModel>> { t1, t2 ->
          Pair(t1, t2)
        })
    render(renderFlowable) {
      view.render(it.first, it.second)
    }

    // Each subject's subscription is added to compositeDisposable, and errors are only logged
    // under TAG, so a failing subject stops its own updates without reaching the view.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(
          {
            view.renderFromDataModel(it)
          },
          {
            Timber.tag(TAG).d(it)
          }
      ))
    }

    val flowable: Flowable<NotificationSettingsUiModel> = model.model().observeOn(
        schedulers.io())
    renderWithState(flowable = flowable) { state: NotificationSettingsState, uiModel: NotificationSettingsUiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(view.events())

    navigation {
      view.navigate(it)
    }
  }

  /**
   * When mainAction is left null, only this screen's model receives an action; otherwise the
   * screen action is dispatched first.
   */
  fun dispatch(action: NotificationSettingsAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    mainAction?.let {
      mainModel.dispatch(it)
    }
  }

  override fun stop() {
  }

  companion object {
    internal val TAG: String = NotificationSettingsPresenter::class.java.simpleName
  }
}
