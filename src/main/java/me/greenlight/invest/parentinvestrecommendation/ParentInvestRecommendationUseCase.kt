/*
 * Turns each screen action into a stream of screen states. Four actions map straight to one fixed
 * state each. Only the recommended-ETF request reaches the repository, and it reports failure as
 * an Error state rather than a stream error. The when has no else, so every action subtype needs
 * its own branch here.
 */
package me.greenlight.invest.parentinvestrecommendation

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase

internal class ParentInvestRecommendationUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepositoryInterface
) : UseCase<ParentInvestRecommendationAction, ParentInvestRecommendationState> {
    /**
     * Each branch returns a Flowable. All but the ETF branch emit one state and then complete.
     */
    override fun perform(action: ParentInvestRecommendationAction): Flowable<out ParentInvestRecommendationState> =
        when (action) {
            is ParentInvestRecommendationAction.Navigated -> Flowable.just(ParentInvestRecommendationState.Navigated)
            is ParentInvestRecommendationAction.Noop -> Flowable.just(ParentInvestRecommendationState.Noop)
            is ParentInvestRecommendationAction.GetRecommendedEtfList -> recommendedEtfList(action)
            is ParentInvestRecommendationAction.ClickSkipToDashboard -> Flowable.just(ParentInvestRecommendationState.SkipToDashboardClicked)
            is ParentInvestRecommendationAction.ClickUpdateRecommendationProfile -> Flowable.just(ParentInvestRecommendationState.UpdateRecommendationProfileClicked)
        }

    /**
     * The explicit map type widens Success to the base state type, which lets onErrorReturn emit
     * Error. Any repository error therefore ends the stream normally with that one Error state.
     */
    private fun recommendedEtfList(action: ParentInvestRecommendationAction.GetRecommendedEtfList): Flowable<out ParentInvestRecommendationState> =
        investRepository.recommendedEtfList(action.userId)
            .toFlowable()
            .map<ParentInvestRecommendationState> { ParentInvestRecommendationState.RecommendedEtfListGot.Success(it) }
            .onErrorReturn { ParentInvestRecommendationState.RecommendedEtfListGot.Error(it) }

}
