/*
 * Connects the tax documents view to its model. On start it renders every model subject emission,
 * feeds view events in as actions and forwards navigation to the view.
 */
package me.greenlight.taxdocuments

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class TaxDocumentPresenter(
    schedulers: SchedulersProvider,
    model: Model<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>,
    val view: TaxDocumentView
) : FragmentPresenter<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>(schedulers, model) {

    companion object {
        private val TAG = TaxDocumentPresenter::class.java.simpleName
    }

    override fun start() {
        // Each subject works on io and renders on the main thread. An error is only logged, and it
        // ends that subject's subscription.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.observeOn(schedulers.main()).subscribeOn(schedulers.io())
                .subscribe({ dataModel -> view.renderFromDataModel(dataModel) }, { Timber.e("Error emitting render object: $it") }))
        }

        actions(view.events())
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() {
    }

    override fun tag(): String = TAG

    /**
     * Lets callers send an action straight to the model, outside view.events().
     */
    fun dispatch(action: TaxDocumentAction) {
        model.dispatch(action)
    }
}
