/*
 * Holds the dashboard's screen state: a few plain flags and values plus one RxJava subject per
 * dashboard section, each typed to a DashboardDataModel subtype. Every subject defaults to a fresh
 * instance, so each new model starts with empty streams. Because this is a data class, copy()
 * changes the flags, error or profileUrl but keeps the same subject objects and the same
 * viewedPayments list, so anything subscribed to a section stays subscribed across copies. Most
 * sections are BehaviorSubjects, which replay their latest value to a late subscriber.
 * appLaunchNoticesSubject is a PublishSubject, so a notice emitted before anyone subscribes is not
 * delivered to later subscribers.
 */
package me.greenlight.domain.dashboard

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.domain.dashboard.DashboardDataModel.*

data class DashboardUiModel(
    val loading: Boolean = false,
    val parentSettingsSubject: BehaviorSubject<ParentSettingsModel> = BehaviorSubject.create(),
    val walletSubject: BehaviorSubject<WalletModel> = BehaviorSubject.create(),
    val childSubject: BehaviorSubject<ChildModel> = BehaviorSubject.create(),
    val spendSubject: BehaviorSubject<SpendModel> = BehaviorSubject.create(),
    val saveSubject: BehaviorSubject<SaveModel> = BehaviorSubject.create(),
    val investSubject: BehaviorSubject<InvestModel> = BehaviorSubject.create(),
    val portfolioSubject: BehaviorSubject<InvestPortfolioModel> = BehaviorSubject.create(),
    val allowanceSubject: BehaviorSubject<AllowanceModel> = BehaviorSubject.create(),
    val taskSubject: BehaviorSubject<TaskModel> = BehaviorSubject.create(),
    val giveSubject: BehaviorSubject<GiveModel> = BehaviorSubject.create(),
    val recentActivitySubject: BehaviorSubject<RecentActivityModel> = BehaviorSubject.create(),
    val childrenBalanceSummarySubject: BehaviorSubject<ChildrenBalanceSummaryModel> = BehaviorSubject.create(),
    val notificationsSubject: BehaviorSubject<NotificationsModel> = BehaviorSubject.create(),
    val userActionModel: BehaviorSubject<UserActionModel> = BehaviorSubject.create(),
    val singleContentSubject: BehaviorSubject<SingleContentModel> = BehaviorSubject.create(),
    val childAppCardSubject: BehaviorSubject<ChildAppCardModel> = BehaviorSubject.create(),
    val portfolioErrorSubject: BehaviorSubject<InvestPortfolioErrorModel> = BehaviorSubject.create(),
    val parentInvestWelcomeSubject: BehaviorSubject<ParentInvestWelcomeModel> = BehaviorSubject.create(),
    val familyCashCard: BehaviorSubject<FamilyCashCard> = BehaviorSubject.create(),
    val payOrRequestButtonSubject: BehaviorSubject<PayOrRequestButtonModel> = BehaviorSubject.create(),
    val childDashboardShareButtonSubject: BehaviorSubject<ChildDashboardShareButtonModel> = BehaviorSubject.create(),
    val parentPortfolioSubject: BehaviorSubject<ParentInvestPortfolioModel> = BehaviorSubject.create(),
    val appLaunchNoticesSubject: PublishSubject<AppLaunchNoticesModel> = PublishSubject.create(),
    val referralContentSubject: BehaviorSubject<ReferralContentModel> = BehaviorSubject.create(),
    val vendorStatusSubject: BehaviorSubject<VendorStatusModel> = BehaviorSubject.create(),
    val onBoardingSubject: BehaviorSubject<OnboardingModel> = BehaviorSubject.create(),
    val supportSubject: BehaviorSubject<SupportModel> = BehaviorSubject.create(),
    val referralSubject: BehaviorSubject<ReferralModel> = BehaviorSubject.create(),
    val sosSubject: BehaviorSubject<SosModel> = BehaviorSubject.create(),
    val viewChildLocationSubject: BehaviorSubject<ViewChildLocationModel> = BehaviorSubject.create(),
    val safetySubject: BehaviorSubject<SafetyModel> = BehaviorSubject.create(),
    val teenReferralRewardSubject: BehaviorSubject<TeenReferralRewardModel> = BehaviorSubject.create(),
    val teenReferralRewardFlyUpSubject: BehaviorSubject<TeenReferralRewardFlyUpModel> = BehaviorSubject.create(),
    val teenReferralSubject: BehaviorSubject<TeenReferralModel> = BehaviorSubject.create(),
    val parentReferralPayoutSubject: BehaviorSubject<ParentReferralPayoutModel> = BehaviorSubject.create(),
    val authorizedUserOnBoardingSubject: BehaviorSubject<AuthorizedUserOnBoardingModel> = BehaviorSubject.create(),
    val askParentSubject: BehaviorSubject<AskParentModel> = BehaviorSubject.create(),
    val paymentSubject: BehaviorSubject<PaymentModuleDataModel> = BehaviorSubject.create(),
    val viewedPayments: MutableList<String> = mutableListOf(),
    val shareProfileButtonSubject: BehaviorSubject<ShareProfileButtonDataModel> = BehaviorSubject.create(),
    val error: String? = null,
    val appLaunchNoticesChecked: Boolean = false,
    val deeplinkHandled: Boolean = false,
    val appLaunchFlyUpViewed: Boolean = false,
    val authUserFlyUpViewed: Boolean = false,
    val profileUrl: String = "",
    val isPartnerPlan: BehaviorSubject<PartnerPlan> = BehaviorSubject.create(),
    val learnSDKCard: BehaviorSubject<LearnSDKCardModel> = BehaviorSubject.create(),
    val p2pFamilyEntryPoint: BehaviorSubject<P2PFamilyModel> = BehaviorSubject.create(),
    val p2pModulePaymentCarousel: BehaviorSubject<P2PPaymentCarouselModel> = BehaviorSubject.create(),
    val safetyPermissionRevokedSubject: BehaviorSubject<SafetyFamilyMapModel> = BehaviorSubject.create(),
    val brazeSingleContentCardSubject: BehaviorSubject<BrazeWidgetDataModel> = BehaviorSubject.create(),
    val brazeEloCarouselSubject: BehaviorSubject<BrazeWidgetDataModel> = BehaviorSubject.create(),
    val shareCardSubject: BehaviorSubject<ShareCardDataModel> = BehaviorSubject.create(),
    val socialShareCardShown: Boolean = false,
) {
    // Gathers every subject field, including the PublishSubject for app launch notices, as one
    // list typed only as streams of DashboardDataModel, so callers can treat all sections alike,
    // for example by merging them into one stream. The getter builds a new list on each access,
    // but the elements are the model's own subject instances, so subscribing through this list is
    // the same as subscribing to the fields directly. A subject field added to the constructor is
    // left out of this list unless it is also added here. The order follows neither the
    // constructor nor screen layout, so code that relies on list position would depend on this
    // exact sequence.
    val modelSubjects: List<Subject<out DashboardDataModel>>
        get() = listOf(
            parentSettingsSubject, walletSubject, childSubject, spendSubject,
            saveSubject, investSubject, allowanceSubject, taskSubject, giveSubject, recentActivitySubject,
            childrenBalanceSummarySubject, notificationsSubject, userActionModel, singleContentSubject,
            childAppCardSubject, portfolioSubject, portfolioErrorSubject, appLaunchNoticesSubject,
            referralContentSubject, parentInvestWelcomeSubject, familyCashCard, vendorStatusSubject,
            parentPortfolioSubject, onBoardingSubject, supportSubject, payOrRequestButtonSubject,
            childDashboardShareButtonSubject, referralSubject, sosSubject, viewChildLocationSubject, safetySubject,
            safetyPermissionRevokedSubject, teenReferralRewardSubject, teenReferralRewardFlyUpSubject,
            teenReferralSubject, parentReferralPayoutSubject, askParentSubject, authorizedUserOnBoardingSubject,
            paymentSubject, shareProfileButtonSubject, isPartnerPlan, learnSDKCard, p2pFamilyEntryPoint,
            p2pModulePaymentCarousel, brazeSingleContentCardSubject, brazeEloCarouselSubject, shareCardSubject
        )

    // Gives a named factory for the starting state alongside the constructor defaults.
    companion object {
        // Each call runs the constructor with all defaults, so it returns new subjects and a new
        // empty viewedPayments list, with loading, all Boolean flags false, error null and
        // profileUrl empty. Two defaults therefore never share streams: a value emitted on one
        // model's walletSubject is not seen by subscribers of another default model.
        fun default() = DashboardUiModel()
    }
}
