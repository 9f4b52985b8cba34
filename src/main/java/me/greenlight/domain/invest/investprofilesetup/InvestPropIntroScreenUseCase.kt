/*
 * Turns intro-screen actions into streams of screen states for the invest profile setup. Navigate
 * and Noop each map straight to a single state. Opening the screen picks a child of the active
 * parent, makes it the active child and yields toolbar data. The risk-profile action combines two
 * repository calls for that child into a success or error state, and the view action sends an
 * analytics event.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import javax.inject.Inject

class InvestPropIntroScreenUseCase @Inject constructor(
    private val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val investRepository: InvestRepository
) : UseCase<InvestPropIntroScreenAction, InvestPropIntroScreenState> {

    override fun perform(action: InvestPropIntroScreenAction): Flowable<out InvestPropIntroScreenState> {
        return when (action) {
            is InvestPropIntroScreenAction.Navigate -> Flowable.just(InvestPropIntroScreenState.Navigated)
            is InvestPropIntroScreenAction.Noop -> Flowable.just(InvestPropIntroScreenState.Noop)
            is InvestPropIntroScreenAction.LogSegmentViewIntroScreen -> logSegmentIntroScreenViewed()
            is InvestPropIntroScreenAction.StartChildInvestRiskProfile -> startInvestRiskProfileStatus(action)
            is InvestPropIntroScreenAction.ScreenOpened -> handleScreenOpened(action.childIndex)
        }
    }

    private fun handleScreenOpened(childIndex: Int): Flowable<out InvestPropIntroScreenState> {
        // childIndex must be a valid position in the active parent's children. An out-of-range
        // index throws here, outside any Flowable, so the error reaches the caller of perform
        // directly.
        val activeChild: ActiveChild = familyManager.activeParent.children[childIndex]

        // This changes shared state in FamilyManager as soon as perform is called, before anyone
        // subscribes to the returned Flowable.
        familyManager.activeChild.setActiveChild(activeChild)
        return Flowable.just(InvestPropIntroScreenState.ConfigureToolbar(activeChild.firstName, activeChild.imageUrl ?: ""))
    }

    private fun startInvestRiskProfileStatus(action: InvestPropIntroScreenAction.StartChildInvestRiskProfile): Flowable<InvestPropIntroScreenState> {
        // The profile status and the onboarding status are both requested for the same
        // activeChildId, and their results are combined into one SafeZipResult.
        return safeZip(
            investRepository.profileStatus(action.activeChildId),
            investRepository.onboardingStatus(action.activeChildId)
        ).toFlowable()
            .map<InvestPropIntroScreenState> {
                // On success, the state carries the profile status (source1), the parent's next
                // registration step passed through from the action, and whether the onboarding
                // status (source2) still lacks risk and compliance.
                when (it) {
                    is SafeZipResult.Error -> InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Error(it.throwable)
                    is SafeZipResult.Success -> InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Success(
                        it.source1Result,
                        action.parentNextRegStep,
                        it.source2Result.hasNotCompletedRiskAndCompliance()
                    )
                }
            }.onErrorReturn { InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Error(it) }
    }

    private fun logSegmentIntroScreenViewed(): Flowable<out InvestPropIntroScreenState> {
        // The event is logged eagerly when perform runs, whether or not the returned Flowable is
        // ever subscribed.
        analytics.logEvent(SegmentEvent.KID_INVEST_VALUE_PROP_VIEWED.event, mapOf("gl_product" to "Invest"))
        return Flowable.just(InvestPropIntroScreenState.LogSegmentIntroScreenViewed)
    }
}
