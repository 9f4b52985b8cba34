/*
 * Connects a ChildRedeemGiftView to the redeem-gift model. start subscribes the view to the
 * model's ui model stream, to any data-model subjects the ui model exposes, and to states paired
 * with their ui model. It then feeds the view's events in as actions and passes navigation to the
 * view, while dispatch pushes one action straight to the model.
 */
package me.greenlight.gift.redeem.child

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ChildRedeemGiftPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel>,
    val view: ChildRedeemGiftView
) : FragmentPresenter<ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "ChildRedeemGiftPresenter"
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subscription joins compositeDisposable and its errors are only logged; the shown
        // ChildRedeemGiftUiModel returns an empty subject list, so this loop adds nothing.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(
                subject.subscribe(
                    { view.renderFromDataModel(it) },
                    { Timber.e("Error emitting render object: $it") }
                )
            )
        }

        // observeOn moves delivery of model states onto the io scheduler before they reach
        // renderFromState.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    fun dispatch(action: ChildRedeemGiftAction) {
        model.dispatch(action)
    }

    override fun stop() {}
}
