/*
 * Connects the family-list model to its view. start() observes the model's states on the io
 * scheduler and hands each state and UI model to renderFromState. It also feeds the view's events
 * in as actions and routes navigation states to navigate. dispatch lets the view push actions such
 * as Navigated straight to the model.
 */
package me.greenlight.taxdocuments.familylist

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class TaxDocumentsFamilyListPresenter(
    schedulers: SchedulersProvider,
    model: Model<TaxDocumentsFamilyListAction, TaxDocumentsFamilyListState, TaxDocumentsUiModel>,
    val view: TaxDocumentsFamilyListView,
) : FragmentPresenter<
    TaxDocumentsFamilyListAction,
    TaxDocumentsFamilyListState,
    TaxDocumentsUiModel,
    >(schedulers, model) {

    companion object {
        private val TAG: String = TaxDocumentsFamilyListPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                view.renderFromState(state, uiModel)
            },
        )

        actions(view.events())

        navigation(
            dispatcher = { state ->
                view.navigate(state)
            },
        )
    }

    /**
     * Intentionally empty. No teardown happens here.
     */
    override fun stop() {
    }

    fun dispatch(action: TaxDocumentsFamilyListAction) {
        model.dispatch(action)
    }
}
