/*
 * Turns intro-screen actions into streams of screen states for the view model. Navigate and Noop
 * map straight to matching states. Opening the screen reads the active parent's child at the given
 * index to fill the toolbar. Starting the risk profile requests the child's profile and onboarding
 * status together and reports success or error. Logging the intro view sends an analytics event
 * first and then emits a state.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class InvestPropIntroScreenUseCase @Inject constructor(
    private val familyManager: FamilyManagerInterface,
    private val analytics: Analytics,
    private val investRepository: InvestRepositoryInterface
) : UseCase<InvestPropIntroScreenAction, InvestPropIntroScreenState> {

    override fun perform(action: InvestPropIntroScreenAction): Flowable<out InvestPropIntroScreenState> {
        return when (action) {
            is InvestPropIntroScreenAction.Navigate -> {
                // The upcast types the Flowable as the base state rather than the singleton
                // object, so every branch shares one element type.
                Flowable.just(InvestPropIntroScreenState.Navigated as InvestPropIntroScreenState)
            }

            is InvestPropIntroScreenAction.Noop -> {
                Flowable.just(InvestPropIntroScreenState.Noop as InvestPropIntroScreenState)
            }

            is InvestPropIntroScreenAction.LogSegmentViewIntroScreen -> {
                logSegmentIntroScreenViewed()
            }

            is InvestPropIntroScreenAction.StartChildInvestRiskProfile -> {
                startInvestRiskProfileStatus(action)
            }

            is InvestPropIntroScreenAction.ScreenOpened -> {
                handleScreenOpened(action.childIndex)
            }
        }
    }

    /**
     * A null parent, null children or null child leaves both the name and the photo URI as empty
     * strings rather than failing.
     */
    private fun handleScreenOpened(childIndex: Int): Flowable<out InvestPropIntroScreenState> {
        val activeParent = familyManager.activeParent
        val user = activeParent?.children?.get(childIndex)
        val firstName = user?.firstName ?: ""
        val contactPhotoUri = user?.contactPhotoUri ?: ""

        return Flowable.just(
            InvestPropIntroScreenState.ConfigureToolbar(
                name = firstName,
                profileIconImageUrl = contactPhotoUri
            )
        )
    }

    private fun startInvestRiskProfileStatus(action: InvestPropIntroScreenAction.StartChildInvestRiskProfile): Flowable<InvestPropIntroScreenState> {
        // Both status requests use the same child id, and their combined outcome arrives as one
        // SafeZipResult.
        return safeZip(
            investRepository.profileStatus(action.activeChildId),
            investRepository.onboardingStatus(action.activeChildId)
        )
            .toFlowable().map<InvestPropIntroScreenState> {
                when (it) {
                    is SafeZipResult.Error -> {
                        InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Error(
                            it.throwable
                        )
                    }

                    is SafeZipResult.Success -> {
                        // Success carries the profile status, the parent's next registration step
                        // passed in with the action, and whether risk and compliance are still
                        // incomplete.
                        InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Success(
                            it.source1Result,
                            action.parentNextRegStep,
                            it.source2Result.hasNotCompletedRiskAndCompliance()
                        )
                    }
                }
            }.onErrorReturn { InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Error(it) }
    }

    /**
     * The event is logged as soon as perform is called, not when the returned Flowable is
     * subscribed, so it is sent even if nobody subscribes.
     */
    private fun logSegmentIntroScreenViewed(): Flowable<out InvestPropIntroScreenState> {
        analytics.logEvent(
            "Kid Invest Value Prop Viewed",
            mapOf("gl_product" to InvestBaseAnalytics.Product.INVEST)
        )
        return Flowable.just(InvestPropIntroScreenState.LogSegmentIntroScreenViewed)
    }
}
