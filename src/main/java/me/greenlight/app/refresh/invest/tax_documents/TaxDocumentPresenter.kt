/*
 * Wires the tax documents screen to its own model and the main model. On start it renders each
 * latest pair of UI models, pushes every data model emitted by the screen's subjects to the view
 * on the main thread, turns view events into actions and forwards navigation states. dispatch
 * sends actions to one or both models.
 */
package me.greenlight.app.refresh.invest.tax_documents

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

class TaxDocumentPresenter(
        schedulers: SchedulersProvider,
        model: Model<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: TaxDocumentView) :
        FragmentPresenter<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = TaxDocumentPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that it emits on
        // every change of either one, paired with the other's latest value.
        render(
                Flowable.combineLatest(model.model().observeOn(schedulers.io()),
                        mainModel.model().observeOn(schedulers.io()), BiFunction { t1: TaxDocumentUiModel, t2: RefreshUiModel -> t1 to t2 })) { (uiModel, mainModel) ->
            view.render(uiModel, mainModel)
        }

        // Subscribes once to the subjects of the UI model that is current at start. Being
        // BehaviorSubjects, they first replay their latest value, if any, then every later onNext;
        // errors are only logged.
        model.uiModel().getModelSubjects().forEach {
            compositeDisposable.add(it.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(schedulers.io())
                    .subscribe({ t: TaxDocumentDataModel ->
                        view.renderFromDataModel(t)
                    }, { Timber.e("Error emitting render object: $it") }))
        }

        actions(view.events())

        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {
    }

    fun dispatch(action: TaxDocumentAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        // A main action is sent only when one is given, and always after the screen action.
        mainAction?.run { mainModel.dispatch(this) }
    }

}
