/*
 * Connects the notifications view to its own model and to the shared refresh model. start
 * subscribes in a fixed order: the combined render of both UI models, each model subject's data
 * models, view events as actions, state-driven rendering, and navigation. dispatch sends actions
 * into one or both models.
 */
package me.greenlight.app.refresh.notifications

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

class NotificationsPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<NotificationAction, NotificationState, NotificationsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: NotificationsView) : FragmentPresenter<NotificationAction, NotificationState, NotificationsUiModel>(
        schedulers,
        model,
        mainModel) {

    override fun tag() = TAG

    override fun start() {

        // combineLatest emits nothing until both models have produced a value. After that, it
        // pairs the latest value of each whenever either one emits.
        val renderFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { innerModel: NotificationsUiModel, mainModel: RefreshUiModel ->
                Pair(innerModel, mainModel)
            }
        )

        render(renderFlowable) { pair ->
            view.render(pair.first, pair.second)
        }

        // Each subject gets its own subscription, and each disposable is added to
        // compositeDisposable. An error is logged and ends only that subject's subscription.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(schedulers.io())
                .subscribe({ dataModel ->
                    view.renderFromDataModel(dataModel)
                }, { e ->
                    Timber.e("Error emitting render object: $e")
                }))
        }

        // Actions flow from the view
        actions(view.events())

        // Render states
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    fun dispatch(action: NotificationAction, mainAction: RefreshAction? = null) {
        // The notification action is always dispatched first. The refresh action is sent only when
        // a non-null one is passed.
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(mainAction) }
    }

    companion object {
        private val TAG = NotificationsPresenter::class.java.simpleName
    }
}
