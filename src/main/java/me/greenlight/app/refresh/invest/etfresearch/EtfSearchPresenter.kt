/*
 * Connects the ETF search model and the shared refresh model to the view. start feeds both models'
 * latest UI states into one render call. It also forwards each data-model subject's emissions to
 * renderFromDataModel on the main thread, passes view events in as actions and routes navigation
 * to the view.
 */
package me.greenlight.app.refresh.invest.etfresearch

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

class EtfSearchPresenter(
    schedulers: SchedulersProvider,
    model: Model<EtfSearchActions, EtfSearchState, EtfSearchUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: EtfSearchView
) : FragmentPresenter<EtfSearchActions, EtfSearchState, EtfSearchUiModel>(schedulers, model, mainModel) {

    override fun tag(): String {
        return TAG
    }

    companion object {
        private val TAG = EtfSearchPresenter::class.java.simpleName
    }

    fun dispatch(action: EtfSearchActions, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        // The optional refresh action goes out only after the search model has received its
        // action.
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun start() {
        // combineLatest waits until both models have emitted once, then emits a new pair whenever
        // either model changes.
        val modelStream = Flowable.combineLatest<EtfSearchUiModel, RefreshUiModel, Pair<EtfSearchUiModel, RefreshUiModel>>(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { model, mainModel -> Pair(model, mainModel) }
        )

        render(modelStream, render = {
            view.render(it.first, it.second)
        })

        // Each subject gets its own subscription in compositeDisposable; an error is logged and
        // ends only that subscription.
        for (flowable in model.uiModel().modelSubjects) {
            compositeDisposable.add(flowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(schedulers.io())
                .subscribe({
                    view.renderFromDataModel(it)
                }, {
                    Timber.e("Error emitting render object: $it")
                })
            )
        }

        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {

    }
}
