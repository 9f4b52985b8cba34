/*
 * Maps each screen action to a stream of screen states. Most actions are answered at once with one
 * matching state. A request for recommended ETFs goes to the repository for the user the action
 * carries, and a failure of that lookup becomes an error state instead of ending the stream.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase

class ParentInvestRecommendationUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository,
) : UseCase<ParentInvestRecommendationAction, ParentInvestRecommendationState> {

    override fun perform(action: ParentInvestRecommendationAction): Flowable<out ParentInvestRecommendationState> {
        // This when has no else branch, so it compiles only while it covers every action subtype.
        return when (action) {
            is ParentInvestRecommendationAction.Navigated -> Flowable.just(ParentInvestRecommendationState.Navigated)
            is ParentInvestRecommendationAction.Noop -> Flowable.just(ParentInvestRecommendationState.Noop)
            is ParentInvestRecommendationAction.GetRecommendedEtfList -> recommendedEtfList(action)
            is ParentInvestRecommendationAction.ClickSkipToDashboard -> Flowable.just(ParentInvestRecommendationState.SkipToDashboardClicked)
            is ParentInvestRecommendationAction.ClickUpdateRecommendationProfile -> Flowable.just(ParentInvestRecommendationState.UpdateRecommendationProfileClicked)
        }
    }

    private fun recommendedEtfList(action: ParentInvestRecommendationAction.GetRecommendedEtfList): Flowable<out ParentInvestRecommendationState> {
        // The repository result is converted to a Flowable and wrapped in Success. onErrorReturn
        // turns any error into an Error state, so subscribers get a state and normal completion
        // instead of an error signal.
        return investRepository.recommendedEtfList(action.userId)
            .toFlowable()
            .map<ParentInvestRecommendationState>(ParentInvestRecommendationState.RecommendedEtfListGot::Success)
            .onErrorReturn(ParentInvestRecommendationState.RecommendedEtfListGot::Error)
    }

}
