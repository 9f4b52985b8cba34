/*
 * Connects the recent-activity view to its own model and to the shared refresh model. start
 * combines the latest UI model from each source and renders the pair. It also subscribes to each
 * data-model subject for row-level updates, feeds view events in as actions and forwards
 * navigation to the view. dispatch sends an action to this screen's model and can also send one to
 * the main model.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class RecentActivityPresenter(schedulers: SchedulersProvider,
                              model: Model<RecentActivityAction, RecentActivityState, RecentActivityUiModel>,
                              mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                              val view: RecentActivityView) :
    FragmentPresenter<RecentActivityAction, RecentActivityState, RecentActivityUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    companion object {
        private const val TAG = "RecentActivityPresenter"
    }

    override fun start() {
        // combineLatest emits only after both models have produced a value, then re-emits whenever
        // either one changes.
        val modelFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction {
                    model: RecentActivityUiModel,
                    mainModel: RefreshUiModel ->
                model to mainModel
            }
        )
        render(modelFlowable, render = { (model, mainModel) ->
            view.render(model, mainModel)
        })

        // Each subject is delivered on the main thread so the view can update safely. Each
        // subscription goes into compositeDisposable so it is cleared together with the others.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(
                subject
                    .doOnNext { Timber.tag(TAG).d(it.toString()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->
                            view.renderFromDataModel(model)
                        },
                        {
                            // An error is only logged; it ends that subject's subscription, and no
                            // further data models arrive from it.
                            Timber.e("Error emitting render object: $it")
                        }
                    )
            )
        }

        actions(view.events())

        navigation(dispatcher = { navigationState ->
            view.navigate(navigationState)
        })
    }

    fun dispatch(action: RecentActivityAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        // The main-model action is optional and, when given, is dispatched after the local action.
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun stop() {
    }

    override fun tag() = TAG
}
