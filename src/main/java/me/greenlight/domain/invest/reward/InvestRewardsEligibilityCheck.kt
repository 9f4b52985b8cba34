/*
 * Works out which invest reward promotion, if any, applies to the current user. It first asks the
 * rewards repository whether the user is eligible for a stock reward. Only then does it walk the
 * promotion chain in the features map, stopping at the first flag that is enabled and has a
 * variation key. Any failure along the way comes back as an Error result rather than as an error
 * signal.
 */
package me.greenlight.domain.invest.reward

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isTrue
import me.greenlight.data.repository.InvestRewardsRepository
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.repository.OptimizelyRepository

@ExcludeFromGeneratedCoverageReport
class InvestRewardsEligibilityCheck @Inject constructor(
  private val optimizelyRepository: OptimizelyRepository,
  private val investRewardsRepository: InvestRewardsRepository
) {
  // Each promotion points to the one checked next when it isn't active for the user
  private val investRewardsFeatures = mapOf(
    OptimizelyManager.Feature.INVEST_REWARDS_MAX_OR_INFINITY to OptimizelyManager.Feature.INVEST_REWARDS_NEW_USER,
    OptimizelyManager.Feature.INVEST_REWARDS_NEW_USER to OptimizelyManager.Feature.INVEST_REWARDS_CORE,
    OptimizelyManager.Feature.INVEST_REWARDS_CORE to null
  )

  /**
   * A missing response body or a false flag gives UserNotEligible without any feature flag lookup.
   */
  fun getInvestRewards(): Single<InvestRewardsEligibilityResult> =
    rxSingle { investRewardsRepository.isStockRewardEligible() }
    .flatMap { response ->
      if (response.body()?.isEligible.isTrue()) {
        checkPromotionEligibility(OptimizelyManager.Feature.INVEST_REWARDS_MAX_OR_INFINITY)
      } else {
        Single.just(InvestRewardsEligibilityResult.UserNotEligible)
      }
    }
    .onErrorReturn { exception -> InvestRewardsEligibilityResult.Error(exception) }

  /**
   * Recurses along the map. For example, if MAX_OR_INFINITY is off and NEW_USER is on with a key,
   * the NEW_USER data is returned. If CORE also fails, its null successor ends the chain with
   * UserNotEligible.
   */
  private fun checkPromotionEligibility(feature: OptimizelyManager.Feature): Single<out InvestRewardsEligibilityResult> =
    optimizelyRepository.getFeature(feature)
      .flatMap { response ->
        if (response.isEnabled && response.variationKey.isNotNullOrEmpty()) {
          val data = InvestRewardsData(
            promotionId = response.variationKey,
            rewardAmount = (response.variables[REWARD_AMOUNT_OPTIMIZELY_VARIABLE] as? String).orEmpty()
          )
          Single.just(InvestRewardsEligibilityResult.UserEligible(data))
        } else {
          investRewardsFeatures[feature]?.let { nextFeature ->
            checkPromotionEligibility(nextFeature)
          } ?: Single.just(InvestRewardsEligibilityResult.UserNotEligible)
        }
      }
      .onErrorReturn { exception -> InvestRewardsEligibilityResult.Error(exception) }

  companion object {
    private const val REWARD_AMOUNT_OPTIMIZELY_VARIABLE = "reward"
  }
}
