/*
 * Binds the recommendation view to its model. start subscribes the view to the model's data
 * subjects, its state stream and its navigation, and feeds view events into the model.
 * Data-subject subscriptions are held in compositeDisposable.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ParentInvestRecommendationPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentInvestRecommendationAction, ParentInvestRecommendationState, ParentInvestRecommendationUiModel>,
    val view: ParentInvestRecommendationView,
) : FragmentPresenter<ParentInvestRecommendationAction, ParentInvestRecommendationState, ParentInvestRecommendationUiModel>(schedulers, model) {

    override fun start() {
        val modelSubjects = model.uiModel().modelSubjects
        // Each subject is moved to the main scheduler before the view renders. An error is only
        // logged under TAG, and it ends that subject's subscription.
        for (modelSubject in modelSubjects) {
            compositeDisposable.add(
                modelSubject
                    .observeOn(schedulers.main())
                    .subscribe(
                        { dataModel -> view.renderFromDataModel(dataModel) },
                        { Timber.tag(TAG).d(it) }
                    )
            )
        }
        // The callback receives a state together with its reduced UI model and passes both to the
        // view in one render call.
        renderWithState(flowable = model.model()) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    override fun stop() {

    }

    override fun tag(): String {
        return TAG
    }

    /**
     * Sends one action straight to the model, for callers outside the view's event stream.
     */
    fun dispatch(action: ParentInvestRecommendationAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "ParentInvestRecommendationPresenter"
    }
}
