/*
 * Connects the card activation view to its model. start subscribes the view's render method to
 * every data-model subject and passes the view's event stream to the base actions hook. It also
 * renders each model state together with the ui model, and hands states to the view's navigate
 * method. dispatch lets callers send actions to the model directly.
 */
package me.greenlight.domain.dashboard.onboarding.card

import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardUiModel
import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardView
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class OnboardingActivateCardPresenter(
    schedulers: SchedulersProvider,
    model: Model<OnboardingActivateCardAction, OnboardingActivateCardState, OnboardingActivateCardUiModel>,
    val view: OnboardingActivateCardView
) : FragmentPresenter<OnboardingActivateCardAction, OnboardingActivateCardState, OnboardingActivateCardUiModel>(
    schedulers,
    model
) {

    /**
     * Starts the presenter and subscribes the view to its interests.
     */
    override fun start() {
        // Each subject is subscribed on io and observed on main, so renderFromDataModel runs on
        // the main thread. An error is only logged, and it ends that subject's subscription.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(subject.subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ dataModel ->
                    view.renderFromDataModel(dataModel)
                }, { e ->
                    Timber.e("Error emitting render object: $e")
                })
            )
        }

        actions(view.events())

        // The state flowable is moved onto the io scheduler before it is passed on, and the lambda
        // receives each state with the ui model.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model -> view.renderFromState(state, model) }

        navigation { state -> view.navigate(state) }
    }

    override fun stop() {
        // do nothing
    }

    /**
     * The tag used for logging.
     */
    override fun tag(): String = TAG

    /**
     * Sends an action straight to the model without going through the view's event stream.
     */
    fun dispatch(action: OnboardingActivateCardAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "OnboardingActivateCardPresenter"
    }
}
