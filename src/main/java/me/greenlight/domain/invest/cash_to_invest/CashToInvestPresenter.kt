/*
 * Connects a cash-to-invest view to its model: start renders each model output through the view,
 * subscribes the view to every data-model subject of the ui model, feeds view events in as actions
 * and passes navigation to the view. Every subscription made here goes into the shared
 * compositeDisposable.
 */
package me.greenlight.domain.invest.cash_to_invest

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class CashToInvestPresenter(
    schedulers: SchedulersProvider,
    model: Model<CashToInvestAction, CashToInvestState, CashToInvestUiModel>,
    val view: CashToInvestView
) : FragmentPresenter<CashToInvestAction, CashToInvestState, CashToInvestUiModel>(schedulers, model) {

    companion object {
        val TAG: String = CashToInvestPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { state ->
            view.render(state)
        }

        // Each subject is observed on the main scheduler. An error is only logged, and it ends
        // that one subscription while the other subjects keep rendering.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.observeOn(schedulers.main())
                    .doOnNext { Timber.tag(TAG).d("$it") }
                    .doOnSubscribe { Timber.e("Subscribed to $subject") }
                    .subscribe(
                        { view.renderFromDataModel(it) },
                        { Timber.e("Error emitting render object: $it") }
                    )
            )
        }

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {

    }

    fun dispatch(action: CashToInvestAction) {
        model.dispatch(action)
    }
}
