/*
 * Turns rewards screen actions into streams of screen states for a reactive use-case pipeline.
 * perform dispatches each action: most map straight to one navigation or tracking state, while the
 * cash back details action builds its text from feature toggles. Start loads data: the
 * repository's rewards status becomes an intermediate result and then a status state of resource
 * ids, while the payouts request runs alongside. Both feed one stream that begins with Loading,
 * and repository errors become fallback states rather than stream errors.
 */
package me.greenlight.rewards

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsVerificationStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

/**
 * Every collaborator is injected; schedulers is read only by start, to run the loading work on the
 * io scheduler.
 */
class RewardsUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val rewardsRepository: RewardsRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : UseCase<RewardsAction, RewardsState> {

    /**
     * Every branch except Start emits exactly one state and completes, so Start is the only action
     * whose Flowable emits several states.
     */
    override fun perform(action: RewardsAction): Flowable<out RewardsState> {
        return when (action) {
            is RewardsAction.Start -> start(action)
            is RewardsAction.ParentCashBackDetailsViewScreen -> cashBackDetailsViewScreen()
            is RewardsAction.ClickMoreDetails -> {
                Flowable.just(RewardsState.OpenMoreDetails)
            }
            is RewardsAction.ClickPlanInformation -> clickPlanInformation()
            is RewardsAction.ClickTermsAndConditions -> {
                Flowable.just(RewardsState.OpenTermsAndConditions)
            }
            is RewardsAction.ClickFundingAccounts,
            is RewardsAction.ClickAddFundingAccounts -> {
                Flowable.just(RewardsState.OpenFundingAccounts)
            }
            is RewardsAction.Navigated -> {
                Flowable.just(RewardsState.Navigated)
            }
            is RewardsAction.Noop -> {
                Flowable.just(RewardsState.Noop)
            }
            is RewardsAction.TrackScreenViewed -> trackAnalyticsEvent(action)
        }
    }

    private fun clickPlanInformation(): Flowable<out RewardsState> = Flowable.just(RewardsState.OpenPlanOptions)

    /**
     * The infinity verbiage toggle wins outright. Only when it is off does the upgrades toggle
     * matter, and then it only swaps the description while the max header stays. Example: infinity
     * off and upgrades on gives the max header with the 2024 price increase description.
     */
    private fun cashBackDetailsViewScreen(): Flowable<out RewardsState> {
        val headerText: String
        val descriptionText: String
        if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedInfinityVerbiage)) {
            headerText = resourceProvider.getString(R.string.rewards_cashback_details_another_reason_header_infinity)
            descriptionText = resourceProvider.getString(R.string.rewards_cashback_details_another_reason_description_infinity)
        } else {
            val descriptionResId = if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.upgrades2024GSRIncrease)) {
                R.string.rewards_cashback_details_another_reason_description_max_2024CorePriceIncrease
            } else {
                R.string.rewards_cashback_details_another_reason_description_max
            }

            headerText = resourceProvider.getString(R.string.rewards_cashback_details_another_reason_header_max)
            descriptionText = resourceProvider.getString(descriptionResId)
        }

        return Flowable.just(
            RewardsState.CashBackDetailsViewScreenState(headerText, descriptionText)
        )
    }

    /**
     * Emits Loading first, then the status state and the payouts state in whichever order their
     * requests finish, because mergeWith interleaves the two sources rather than running them in
     * sequence. The active child's card id is read when start is called, on the calling thread.
     */
    private fun start(action: RewardsAction.Start): Flowable<out RewardsState> {
        return fetchRewardsStatus(action)
            .flatMap { rewardsStatus ->
                prepareStatusState(rewardsStatus, action)
            }
            .mergeWith(
                fetchRewardsPayouts(action)
            )
            .subscribeOn(schedulers.io())
            .startWith(RewardsState.Loading)
    }

    /**
     * A percentage equal to INVALID_REWARDS_PERCENTAGE selects the default variant; any other
     * value is kept. Example: percentage 0 on a plan that is neither infinity nor max gives
     * RewardsStatusDefault with shouldShowMaxPlanInformation true.
     */
    private fun fetchRewardsStatus(action: RewardsAction.Start): Flowable<out RewardsStatusResult> {
        return rewardsRepository.rewardsStatus(familyManager.activeChild.cardId, action.payoutType)
            .toFlowable()
            .map { rewardsStatus ->
                val isNotInfinityOrMaxPlan = rewardsStatus.pricingPlan != INFINITY_PLAN && rewardsStatus.pricingPlan != MAX_PLAN
                if (rewardsStatus.percentage == INVALID_REWARDS_PERCENTAGE) {
                    RewardsStatusResult.RewardsStatusDefault(
                        shouldShowMaxPlanInformation = isNotInfinityOrMaxPlan,
                        verificationStatus = rewardsStatus.verificationStatus
                    )
                } else {
                    RewardsStatusResult.RewardsStatusFetched(
                        percentage = rewardsStatus.percentage,
                        shouldShowMaxPlanInformation = isNotInfinityOrMaxPlan,
                        verificationStatus = rewardsStatus.verificationStatus
                    )
                }
            }.onErrorReturn {
                RewardsStatusResult.RewardsStatusDefault(
                    false,
                    null
                )
            }
    }

    /**
     * Builds the status state from resource ids plus the percentage, leaving the strings
     * unresolved; the icon, title and subtitle ids depend only on the payout type.
     */
    private fun prepareStatusState(
        rewardsStatus: RewardsStatusResult,
        action: RewardsAction.Start
    ): Flowable<out RewardsState> {
        val shouldShowMaxPlanInformation = rewardsStatus.shouldShowMaxPlanInformation
        val payoutType = action.payoutType
        val (informationIconResId, informationTitleResId, informationSubtitleResId) = when (payoutType) {
            RewardsPayoutType.SAVINGS_REWARDS -> {
                Triple(
                    R.drawable.ic_savings_rewards_history,
                    R.string.rewards_savings_rewards_information_title,
                    R.string.rewards_savings_rewards_information_subtitle_format
                )
            }
            RewardsPayoutType.CASHBACK_FOR_KIDS -> {
                Triple(
                    R.drawable.ic_cashback_history,
                    R.string.rewards_cashback_information_title,
                    R.string.rewards_cashback_information_subtitle_format
                )
            }
        }

        // Stays null when the verification status is null or LINKED_VERIFIED. NOT_LINKED uses one
        // id for both payout types, and LINKED_NOT_VERIFIED picks an id per payout type.
        var verifyAchResId: Int? = null

        rewardsStatus.verificationStatus?.let {
            when (it) {
                RewardsVerificationStatus.NOT_LINKED -> {
                    verifyAchResId = R.string.rewards_add_ach_to_activate
                }
                RewardsVerificationStatus.LINKED_NOT_VERIFIED -> {
                    val verifyAchTitleResId = when (action.payoutType) {
                        RewardsPayoutType.SAVINGS_REWARDS -> R.string.rewards_saving_rewards_verify_ach_title
                        RewardsPayoutType.CASHBACK_FOR_KIDS -> R.string.rewards_cashback_verify_ach_title
                    }
                    verifyAchResId = verifyAchTitleResId
                }
                RewardsVerificationStatus.LINKED_VERIFIED -> {
                    // no-op
                }
            }
        }

        // Description for the default state
        val informationSubtitleDefault = if (rewardsStatus is RewardsStatusResult.RewardsStatusFetched) {
            informationSubtitleResId
        } else {
            R.string.rewards_information_subtitle_default
        }

        // Only a fetched result carries a percentage, so only it gets the subtitle format id; the
        // default state gets the generic subtitle.
        val rewardsState = if (rewardsStatus is RewardsStatusResult.RewardsStatusFetched) {
            RewardsState.StatusState.StatusFetched(
                informationIconId = informationIconResId,
                informationTitleId = informationTitleResId,
                informationSubtitleFormatId = informationSubtitleResId,
                percentage = rewardsStatus.percentage,
                shouldShowMaxPlanInformation = shouldShowMaxPlanInformation,
                achAccountInformationTitleId = verifyAchResId
            )
        } else {
            RewardsState.StatusState.StatusDefault(
                informationIconId = informationIconResId,
                informationTitleId = informationTitleResId,
                informationSubtitleId = informationSubtitleDefault,
                shouldShowMaxPlanInformation = shouldShowMaxPlanInformation,
                achAccountInformationTitleId = verifyAchResId
            )
        }
        return Flowable.just(rewardsState)
    }

    /**
     * This request runs independently of the status request, and a failure becomes
     * RewardsPayoutsError instead of ending the merged stream.
     */
    private fun fetchRewardsPayouts(action: RewardsAction.Start): Flowable<out RewardsState> {
        return rewardsRepository.rewardsPayouts(familyManager.activeChild.cardId, action.payoutType)
            .toFlowable()
            .map<RewardsState> { rewardsPayouts ->
                RewardsState.FetchedRewardsPayouts(RewardsPayoutsData.fromRewardsPayoutsResponse(rewardsPayouts))
            }
            .onErrorReturn { RewardsState.RewardsPayoutsError }
    }

    /**
     * logEvent runs as soon as perform is called, not when the returned Flowable is subscribed.
     */
    private fun trackAnalyticsEvent(action: RewardsAction.TrackScreenViewed): Flowable<out RewardsState> {
        analytics.logEvent(action.event.event)
        return Flowable.just(RewardsState.ScreenViewTracked)
    }

    companion object {
        /**
         * A percentage equal to this is treated as having no rate, which selects the default
         * status variants.
         */
        const val INVALID_REWARDS_PERCENTAGE = 0
        const val INFINITY_PLAN = "infinity"
        const val MAX_PLAN = "max"
    }
}
