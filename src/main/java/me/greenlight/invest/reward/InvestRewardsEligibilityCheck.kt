/*
 * Decides whether a user gets an invest reward and which promotion applies. getInvestRewards asks
 * the rewards repository for stock-reward eligibility through a coroutine bridged into an Rx
 * Single. Only an eligible response leads on to checkPromotionEligibility, which walks the feature
 * chain from MAX_OR_INFINITY to NEW_USER to CORE. The walk stops at the first feature that is
 * enabled and has a variation key. Any error along the way is returned as an Error result instead
 * of a failed Single.
 */
package me.greenlight.invest.reward

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isTrue
import me.greenlight.invest.dependencies.repository.InvestRewardsRepositoryInterface
import me.greenlight.invest.dependencies.repository.OptimizelyFeature
import me.greenlight.invest.dependencies.repository.OptimizelyRepositoryInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestRewardsEligibilityCheck @Inject constructor(
    private val optimizelyRepository: OptimizelyRepositoryInterface,
    private val investRewardsRepository: InvestRewardsRepositoryInterface
) {
    companion object {
        /**
         * This key reads the reward amount from the feature's variables; a missing or non-String
         * value gives an empty amount.
         */
        private const val REWARD_AMOUNT_OPTIMIZELY_VARIABLE = "reward"
    }

    // Each feature maps to the one checked next when it is not enabled for the user
    private val investRewardsFeatures = mapOf(
        OptimizelyFeature.INVEST_REWARDS_MAX_OR_INFINITY to OptimizelyFeature.INVEST_REWARDS_NEW_USER,
        OptimizelyFeature.INVEST_REWARDS_NEW_USER to OptimizelyFeature.INVEST_REWARDS_CORE,
        OptimizelyFeature.INVEST_REWARDS_CORE to null
    )

    fun getInvestRewards(
    ): Single<InvestRewardsEligibilityResult> {
        return rxSingle {
            investRewardsRepository.isStockRewardEligible()
        }.flatMap { stockRewardEligibilityResponse ->
                if (stockRewardEligibilityResponse.body()?.isEligible.isTrue()) {
                    checkPromotionEligibility(OptimizelyFeature.INVEST_REWARDS_MAX_OR_INFINITY)
                } else {
                    Single.just(InvestRewardsEligibilityResult.UserNotEligible)
                }
            }
            .onErrorReturn { throwable ->
                InvestRewardsEligibilityResult.Error(throwable)
            }
    }

    /**
     * Recurses down the chain. For example, if MAX_OR_INFINITY is off and NEW_USER is on with
     * variation key "v1", the result is UserEligible with promotionId "v1". If CORE also fails,
     * its null successor ends the walk with UserNotEligible.
     */
    private fun checkPromotionEligibility(feature: OptimizelyFeature): Single<InvestRewardsEligibilityResult> {
        return optimizelyRepository.getFeature(feature)
            .flatMap {
                // Both conditions must hold. An enabled feature that fails the variation-key check
                // falls through to the next feature, just like a disabled one.
                if (it.isEnabled && it.variationKey.isNotNullOrEmpty()) {
                    Single.just(
                        InvestRewardsEligibilityResult.UserEligible(
                            InvestRewardsData(
                                promotionId = it.variationKey!!,
                                rewardAmount = (it.variables[REWARD_AMOUNT_OPTIMIZELY_VARIABLE] as? String) ?: ""
                            )
                        )
                    )
                } else {
                    investRewardsFeatures[feature]?.let {
                        checkPromotionEligibility(it)
                    } ?: Single.just(InvestRewardsEligibilityResult.UserNotEligible)
                }
            }
            .onErrorReturn { throwable ->
                InvestRewardsEligibilityResult.Error(throwable)
            }
    }
}
