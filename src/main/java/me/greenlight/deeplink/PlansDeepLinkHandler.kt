/*
 * Routes plan-related deep links, chosen by the URI host, to plan screens and reports through a
 * Single<Boolean> whether a link was handled. canHandleDeepLink is the host check, and
 * handleDeepLink does the routing. For most hosts a feature toggle picks the screen: when it is
 * on, the server-driven PlansDashboardFragment opens, with an optional preselected plan. When it
 * is off, the older plan options or plan details fragments open. The toggle is read again for each
 * link, and only the legacy MAX and INVEST details path loads account data before opening a
 * screen.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.details.MaxPlanDetailsFragment
import me.greenlight.plan.details.MidPlanDetailsFragment
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.plan.util.getPlanFee
import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.plan.v2.details.PlanDetailsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

/**
 * Settings supplies the user role. The repository and schedulers are used only by openPlanDetails,
 * and the toggle provider only by isSDUiPlansAndFeaturesEnabled.
 */
class PlansDeepLinkHandler @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository,
    val settings: Settings,
    private val schedulersProvider: SchedulersProvider,
    private val featureToggleProvider: FeatureToggleProvider,
) : DeepLinkHandler {

    /**
     * These values are compared exactly against deepLink.host. A new host must be added both here
     * and to the list in canHandleDeepLink, or it is never routed.
     */
    companion object {
        const val DEEPLINK_INVEST_PLAN = "upgrade-invest"
        const val DEEPLINK_MAX_PLAN = "upgrade-max"
        const val DEEPLINK_PRICING_PLAN = "upgrade-pricing-plan"
        const val DEEPLINK_CREATE_CHILD_LOGIN = "deeplink_create_child_login"
        const val DEEPLINK_PRICING_PLAN_MAX = "pricingplan-max"
        const val DEEPLINK_PRICING_PLAN_INFINITY = "pricingplan-infinity"
        const val DEEPLINK_OPEN_PLAN_OPTIONS = "deeplink_open_plan_options"
        const val DEEPLINK_UPGRADE_INFINITY = "upgrade-infinity"

        /**
         * TAG_SDUI serves as both the log tag and the fragment tag for the dashboard screen.
         */
        private const val TAG_SDUI = "PlansDLH_SDUi"
        private const val TAG = "PlansDLH"
    }

    /**
     * Every branch except openPlanDetails opens its fragment right away, while this method runs,
     * and not when the returned Single is subscribed. Single.just(true) only reports a result that
     * has already happened.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.host) {
            // With the toggle on, the dashboard opens with no preselected plan (plan = null). With
            // it off, the generic plan options screen opens.
            DEEPLINK_PRICING_PLAN -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(context)
                } else {
                    handleOpenPlanOptions(context)
                }
            }
            // The legacy fallback for MAX and INVEST goes through openPlanDetails. It needs the
            // current plan and pricing from the repository, so it is the only asynchronous route.
            DEEPLINK_MAX_PLAN -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        context = context,
                        plan = FamilyPlanType.MAX,
                    )
                } else {
                    openPlanDetails(context, FamilyPlanType.MAX)
                }
            }
            DEEPLINK_INVEST_PLAN -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        plan = FamilyPlanType.INVEST,
                        context = context,
                    )
                } else {
                    openPlanDetails(context, FamilyPlanType.INVEST)
                }
            }
            // The legacy fallback opens plan options with MAX preselected, under the
            // NewPlanOptionsFragment tag.
            DEEPLINK_PRICING_PLAN_MAX -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        plan = FamilyPlanType.MAX,
                        context = context,
                    )
                } else {
                    context.openFragment(TAG, NewPlanOptionsFragment.TAG) {
                        PlanOptionsFragmentFactory.getFragment(
                            familyPlanType = FamilyPlanType.MAX,
                        )
                    }
                    Single.just(true)
                }
            }
            DEEPLINK_PRICING_PLAN_INFINITY -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        plan = FamilyPlanType.INFINITY,
                        context = context,
                    )
                } else {
                    context.openFragment(TAG, NewPlanOptionsFragment.TAG) {
                        PlanOptionsFragmentFactory.getFragment(familyPlanType = FamilyPlanType.INFINITY)
                    }
                    Single.just(true)
                }
            }
            // This branch is not gated by the toggle. A child role gets false and nothing opens,
            // and any other role opens the child login creation screen.
            DEEPLINK_CREATE_CHILD_LOGIN -> {
                if(!settings.userRole.isChild()) {
                    context.openFragment(TAG, NewPlanOptionsFragment.TAG) {
                        CreateChildLoginFragment.newInstance()
                    }

                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            // With the toggle on, this host preselects INFINITY on the dashboard. The legacy
            // branch passes no plan to the factory.
            DEEPLINK_OPEN_PLAN_OPTIONS -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        plan = FamilyPlanType.INFINITY,
                        context = context,
                    )
                } else {
                    context.openFragment(TAG, NewPlanOptionsFragment.TAG) {
                        PlanOptionsFragmentFactory.getFragment()
                    }
                    Single.just(true)
                }
            }
            // The legacy branch opens the v2 PlanDetailsFragment directly for INFINITY, without
            // fetching account data.
            DEEPLINK_UPGRADE_INFINITY -> {
                if (isSDUiPlansAndFeaturesEnabled()) {
                    openNewPlansAndFeatures(
                        plan = FamilyPlanType.INFINITY,
                        context = context,
                    )
                } else {
                    context.openFragment(TAG, NewPlanOptionsFragment.TAG) {
                        PlanDetailsFragment.newInstance(FamilyPlanType.INFINITY)
                    }
                    Single.just(true)
                }
            }
            else -> {
                // This branch is reached only when the method is called for a host that
                // canHandleDeepLink would reject. It logs the link and reports the link as not
                // handled.
                GLLog.e(TAG, "PlansDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        // This is a membership test, so order and repeats have no effect. A link with no host
        // gives false.
        val allPlansMatches = listOf(
            DEEPLINK_PRICING_PLAN,
            DEEPLINK_MAX_PLAN,
            DEEPLINK_INVEST_PLAN,
            DEEPLINK_PRICING_PLAN_MAX,
            DEEPLINK_PRICING_PLAN_INFINITY,
            DEEPLINK_UPGRADE_INFINITY,
            DEEPLINK_CREATE_CHILD_LOGIN,
            DEEPLINK_OPEN_PLAN_OPTIONS,
            DEEPLINK_UPGRADE_INFINITY,
        )
        return allPlansMatches.contains(deepLink.host)
    }

    private fun handleOpenPlanOptions(context: Context): Single<Boolean> {
        // The fragment tag here is the literal "RefreshActivity", unlike the
        // NewPlanOptionsFragment tag used by the other plan options branches.
        context.openFragment(TAG, "RefreshActivity") {
            PlanOptionsFragmentFactory.getFragment()
        }
        return Single.just(true)
    }

    private fun openPlanDetails(context: Context, plan: FamilyPlanType): Single<Boolean> {
        // safeZip combines both repository calls into a single result: Error if either fails, or
        // Success holding both values. The work runs on the io scheduler. The result is mapped on
        // main because openFragment touches the UI.
        return safeZip(
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            accountManagementRepository.getPricingPlans(),
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map {
                when (it) {
                    is SafeZipResult.Error -> {
                        // A failed fetch opens nothing and yields false, so the caller sees the
                        // link as not handled.
                        false
                    }
                    is SafeZipResult.Success -> {
                        val currentPlan = it.source1Result
                        val pricingPlans = it.source2Result

                        // Only INVEST and MAX have a details screen here, and any other plan
                        // yields false. The fee is looked up by the enum constant's name, for
                        // example "MAX" for FamilyPlanType.MAX.
                        when (plan) {
                            FamilyPlanType.INVEST -> {
                                context.openFragment(TAG, "RefreshActivity") {
                                    MidPlanDetailsFragment.newInstance(
                                        currentPlan,
                                        pricingPlans.getPlanFee(FamilyPlanType.INVEST.toString()),
                                        settings.userRole.isParent()
                                    )
                                }
                                true
                            }
                            FamilyPlanType.MAX -> {
                                context.openFragment(TAG, "RefreshActivity") {
                                    MaxPlanDetailsFragment.newInstance(
                                        currentPlan,
                                        pricingPlans.getPlanFee(FamilyPlanType.MAX.toString()),
                                        settings.userRole.isParent()
                                    )
                                }
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                }
            }
            .onErrorReturn {
                // An error thrown inside map, such as one from opening the fragment, is logged and
                // turned into false, so the Single never fails downstream.
                GLLog.e(TAG, "error opening plan details: $it")
                false
            }
    }

    /**
     * A null plan means the dashboard opens with no plan preselected.
     */
    private fun openNewPlansAndFeatures(
        context: Context,
        plan: FamilyPlanType? = null,
    ): Single<Boolean> {
        context.openFragment(TAG_SDUI, TAG_SDUI) {
            PlansDashboardFragment.newInstance(plan)
        }
        return Single.just(true)
    }

    private fun isSDUiPlansAndFeaturesEnabled(): Boolean {
        // The toggle is checked on every call, with no caching, so a change in the toggle applies
        // from the next deep link.
        return featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)
    }
}
