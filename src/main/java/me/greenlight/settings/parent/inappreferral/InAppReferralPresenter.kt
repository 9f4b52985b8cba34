/*
 * Connects an InAppReferralView to its model: start subscribes the view to model output,
 * data-model subjects, state changes and navigation, and feeds the view's events back to the model
 * as actions.
 */
package me.greenlight.settings.parent.inappreferral

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class InAppReferralPresenter(schedulers: SchedulersProvider,
                             model: Model<InAppReferralAction, InAppReferralState, InAppReferralUiModel>,
                             val view: InAppReferralView
): FragmentPresenter<InAppReferralAction, InAppReferralState, InAppReferralUiModel>(schedulers, model) {

    override fun tag() = TAG

    override fun start() {
        render(model.model()) {
            view.render(it)
        }
        model.uiModel().getModelSubjects().forEach {
            // Each subject is observed on the main scheduler; its errors are only logged at debug
            // level under TAG, not rethrown.
            compositeDisposable.add(it.observeOn(schedulers.main()).subscribe(
                {
                    view.renderFromDataModel(it)
                }, { e -> Timber.tag(TAG).d(e) }))
        }
        // This stream is observed on the io scheduler, unlike the data-model subjects above.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }
        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {

    }

    /**
     * Lets callers outside the view's event stream send an action straight to the model.
     */
    fun dispatch(action: InAppReferralAction) {
        model.dispatch(action)
    }

    companion object {
        internal const val TAG = "InAppReferralPresenter"
    }

}
