/*
 * Drives the tax document screen. start renders the model's current state. It then subscribes the
 * view to every data-model subject of the UI model, feeds the view's events into the model as
 * actions and forwards navigation requests to the view.
 */
package me.greenlight.invest.taxdocuments

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class TaxDocumentPresenter(
    schedulers: SchedulersProvider,
    model: Model<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>,
    val view: TaxDocumentView
) : FragmentPresenter<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>(schedulers, model) {
    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subject emits on io and is observed on main. An error only logs and ends that one
        // subscription, and compositeDisposable holds them all for later disposal.
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(modelSubject
                .observeOn(this.schedulers.main())
                .subscribeOn(this.schedulers.io())
                .subscribe({ view.renderFromDataModel(it) },
                    { Timber.e("Error emitting render object: $it") }))
        }

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    /**
     * Forwards the action straight to the model; mainAction is not read.
     */
    fun dispatch(action: TaxDocumentAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun tag() = TAG

    companion object {
        private const val TAG = "TaxDocumentPresenter"
    }
}
