/*
 * Works out where the first-app-open flow goes next from the view state: its plan type, its
 * payload's screen list and the current index. The current screen name is looked up in the
 * plan-specific list at the index, and the same name drives both the fragment lookup and the
 * deep-link lookup. navigate tries them in a fixed order: it shows an in-app fragment if one
 * exists, otherwise it completes onboarding when there is a deep link, otherwise it asks the view
 * model to advance, and it completes onboarding once the index passes the list's end.
 */
package me.greenlight.domain.firstappopen

import androidx.fragment.app.Fragment
import me.greenlight.R
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingNavigationController
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.firstappopen.FirstAppOpenAction
import me.greenlight.onboarding.firstappopen.FirstAppOpenBeginFragment
import me.greenlight.onboarding.firstappopen.FirstAppOpenFeaturesFragment
import me.greenlight.onboarding.firstappopen.FirstAppOpenSideEffect
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewState
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment

/**
 * Responsible for navigating between fragment screens.
 */
class FirstAppOpenNavigatorImpl : FirstAppOpenNavigator {

    /**
     * Only two screen names give a link. The invest screen gives "childinvest-prop" for a parent
     * and "parent-dashboard" for any other role. Every other name, including the empty fallback,
     * gives null.
     */
    override fun getDeepLink(state: FirstAppOpenViewState): String? {
        val screen = state.getScreen()

        return when (screen) {
            "setUpInvestProfileScreen" -> {
                if (state.userRole == Role.PARENT) {
                    "childinvest-prop"
                } else {
                    "parent-dashboard"
                }
            }
            "familyLocationSharingSetUp" -> {
                "safety_family_location_sharing"
            }
            else -> null
        }
    }

    override fun navigate(
        navigationController: OnboardingNavigationController,
        faoViewModel: MVIViewModel<FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>,
        onboardingViewModel: OnboardingViewModel,
        sideEffect: FirstAppOpenSideEffect.NavigateToNextScreen
    ) {
        // The fragment is checked before the deep link, so a screen that produced both would open
        // in-app and never complete onboarding here.
        val nextScreen: Fragment? = getNextFragment(sideEffect.state)
        val deepLink: String? = getDeepLink(sideEffect.state)

        val onboardingFinished = deepLink != null
        // When the payload or its list is null the size falls back to 0, so any index counts as
        // finished. For example, with 3 screens, index 3 is finished and index 2 is not.
        val faoFinished = sideEffect.state.index >= (getScreens(sideEffect.state.planType, sideEffect.state.faoPayload)?.size ?: 0)

        if (nextScreen != null) {
            // In-app fragment screen: Navigate using the navigationController.
            navigationController.openFragment(null, R.id.frameLayout_registration_container) { nextScreen }
        } else if (onboardingFinished) {
            // A deep link exists: complete onboarding.
            onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.COMPLETE))
        } else if (!faoFinished) {
            // Screen isn't in-app and no deep link exists. Keep iterating through the list.
            faoViewModel.dispatch(FirstAppOpenAction.Navigate)
        } else {
            // All screens complete and no deep link to navigate to. Exit the fao experience.
            onboardingViewModel.dispatch(OnboardingAction.NextStep(NextRegisterStep.COMPLETE))
        }
    }

    private fun getScreens(planType: FamilyPlanType?, payload: FirstAppOpenPayload?) =
        payload?.getScreenListByPlan(planType)

    /**
     * getOrNull keeps an out-of-range index from throwing; the empty string then matches no screen
     * in either lookup.
     */
    private fun FirstAppOpenViewState.getScreen(): String {
        val screens = getScreens(planType, faoPayload)

        return screens?.getOrNull(index) ?: ""
    }

    private fun getNextFragment(firstAppOpenViewState: FirstAppOpenViewState): Fragment? {
        val planType: FamilyPlanType? = firstAppOpenViewState.planType
        val index: Int = firstAppOpenViewState.index
        val payload = firstAppOpenViewState.faoPayload
        val hasAFundingSource = firstAppOpenViewState.hasAFundingSource
        val pendingVerificationInfo = firstAppOpenViewState.pendingVerificationInfo

        return createFragmentAtIndex(
            screen = payload?.getScreenListByPlan(planType)?.getOrNull(index) ?: "",
            hasAFundingSource = hasAFundingSource,
            pendingVerificationInfo = pendingVerificationInfo,
            planType = planType
        )
    }

    /**
     * A null planType returns null for every screen because of the let. The STANDARD default
     * applies only when the argument is left out, and getNextFragment always passes it.
     */
    private fun createFragmentAtIndex(
        screen: String,
        hasAFundingSource: Boolean,
        pendingVerificationInfo: PendingVerificationInfo?,
        planType: FamilyPlanType? = FamilyPlanType.STANDARD,
    ): Fragment? = planType?.let { type ->
        when (screen) {
            "experienceComparisonScreen" -> {
                FirstAppOpenBeginFragment.newInstance()
            }
            "featureListScreen" -> {
                // The feature-list screens pass a fixed plan per screen name rather than the
                // state's plan type.
                FirstAppOpenFeaturesFragment.newInstance(FamilyPlanType.STANDARD)
            }
            "featureListScreenMax" -> {
                FirstAppOpenFeaturesFragment.newInstance(FamilyPlanType.MAX)
            }
            "featureListScreenInfinity" -> {
                FirstAppOpenFeaturesFragment.newInstance(FamilyPlanType.INFINITY)
            }
            "orderCustomCardScreen" -> {
                // No fragment is made for this screen, so navigate treats it like an unknown name:
                // it uses a deep link if there is one, otherwise it advances.
                null
            }
            "verifyFundingSourceScreen" -> {
                // A verify screen is shown only when a funding source exists and the pending type
                // is exactly "ach" or "debit". Any other case returns null, so the flow moves past
                // this screen.
                if (hasAFundingSource && pendingVerificationInfo?.type == "ach") {
                    VerifyAchFragment.newInstance(
                        fundingAccountItem = FundingAccountItem.Builder.ofType(pendingVerificationInfo),
                        isFirstAppOpen = true,
                        planType = type
                    )
                } else if (hasAFundingSource && pendingVerificationInfo?.type == "debit") {
                    VerifyDebitFragment.newInstance(
                        fundingAccountItem = FundingAccountItem.Builder.ofType(pendingVerificationInfo),
                        isFirstAppOpen = true,
                        planType = type
                    )
                } else null
            }
            else -> {
                null
            }
        }
    }
}
