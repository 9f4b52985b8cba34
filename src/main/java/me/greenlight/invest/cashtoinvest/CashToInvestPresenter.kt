/*
 * Connects the view to the model. On start it renders the model's output, subscribes the view to
 * every data-model subject, turns view events into actions and forwards navigation to the view.
 * Outside callers can also push actions through dispatch.
 */
package me.greenlight.invest.cashtoinvest

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class CashToInvestPresenter(
    schedulers: SchedulersProvider,
    model: Model<CashToInvestAction, CashToInvestState, CashToInvestUiModel>,
    val view: CashToInvestView
) : FragmentPresenter<CashToInvestAction, CashToInvestState, CashToInvestUiModel>(schedulers, model) {
    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subject gets its own subscription, so an error on one subject ends only that
        // stream. The error is logged rather than rethrown, and the other subjects keep
        // delivering.
        model.uiModel().getModelSubjects().forEach { dataModel ->
            compositeDisposable.add(
                dataModel.observeOn(schedulers.main())
                    .doOnNext { Timber.tag(TAG).d(it.toString()) }
                    .doOnSubscribe { Timber.e("Subscribed to $dataModel") }
                    .subscribe(
                        { dataModelRender -> view.renderFromDataModel(dataModelRender) },
                        { t -> Timber.e("Error emitting render object: $t") }
                    )
            )
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {}

    /**
     * Sends the action to the same model that view events feed, so both paths are handled alike.
     */
    fun dispatch(action: CashToInvestAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "CashToInvestPresenter"
    }
}
