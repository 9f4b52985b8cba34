/*
 * Defines a closed set of data holders, one variant for each kind of dashboard section, so that
 * code can match on a DashboardDataModel with an exhaustive `when` and read only the fields that
 * section needs. Sections with no data are singleton objects. Sections with data are data classes
 * with structural equality, so two instances built from the same values compare equal. Related
 * variants are grouped under nested sealed parents: BrazeWidgetDataModel, PaymentModuleDataModel
 * and WalletModel. A `when` can therefore handle a whole group with one branch, or match each
 * member inside it.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.refresh.UnactivatedCard
import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.social.domain.SocialProfileStatus
import java.math.BigDecimal
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import android.location.Location
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.platform.core.data.dashboard.ActivityItem
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.referrals.flyup.RewardCTADataModel

// Data model variants for the dashboard's sections.
sealed class DashboardDataModel {
    /**
     * Wraps the allowance response as the only payload of the allowance section, with no defaults,
     * so a response must always be supplied.
     */
    data class AllowanceModel(
        val allowancesResponse: AllowanceResponse
    ) : DashboardDataModel()

    /**
     * Every field has a default, so AppLaunchNoticesModel() is valid and starts with empty lists
     * and false flags. The exception is hasSeenGreenlightPayNotice, which defaults to true. A
     * caller that leaves it out therefore gets the same value as a user who has already seen that
     * notice.
     */
    data class AppLaunchNoticesModel(
        val childrenWithDigitalCardsAvailable: List<Int> = listOf(),
        val hasNoExistingOrUnverifiedFundingAccounts: Boolean = false,
        val hasSeenBiometricsSetUp: Boolean = false,
        val hasSeenGreenlightPayNotice: Boolean = true,
        val shouldShowErrorFlyUp: Boolean = false,
        val shouldShowICPFlyUp: Boolean = false,
        val unactivatedCards: List<UnactivatedCard> = listOf()
    ) : DashboardDataModel()

    /**
     * Singleton with no fields; since it is an object, every reference is the same instance and
     * matching is by type alone.
     */
    object AskParentModel : DashboardDataModel()

    /**
     * Pairs a user action resource id with the fly-up model it belongs to; neither has a default.
     */
    data class AuthorizedUserOnBoardingModel(
        val userActionResourceId: String,
        val authorizedUserFlyUpModel: AuthorizedUserFlyUpModel
    ) : DashboardDataModel()


    /**
     * The Model for a child's card.
     */
    data class ChildModel(
        val cardString: String,
        val childName: String,
        val childIndex: Int,
        val hisHerTheir: String,
        val userImage: String,
        val childCard: Card,
        val socialProfileStatus: SocialProfileStatus
    ) : DashboardDataModel()

    /**
     * The model that controls the family cash card. This contains the current credit card summary
     * if it is loaded
     */
    data class FamilyCashCard(
        val creditCardSummaryDashboardResponse: CreditCardSummaryDashboardResponse?,
        val creditAbtest: DashboardState.StartFamilyCashCardAbtestWording? = null,
        val error: Throwable? = null
    ) : DashboardDataModel()

    /**
     * The model that controls the children's balance summary. This contains the current child
     * summary or none if there are no children.
     */
    data class ChildrenBalanceSummaryModel(
        val childrenSummaries: List<ChildSummary> = listOf()
    ) : DashboardDataModel()

    /**
     * The model that controls the property data for the ChildAppCard.
     */
    data class ChildAppCardModel(val card: Card?) : DashboardDataModel()

    /**
     * The model that controls the property data for the ChildDashboardShareButtonModel.
     */
    data class ChildDashboardShareButtonModel(
        /** Does this user have a social profile enabled */
        val isSocialProfileEnabled: Boolean
    ) : DashboardDataModel()

    /**
     * The base class for all Braze Widgets.
     *
     * @property eventData The last data for the ContentCardsUpdatedEvent event trigger recorded for this widget.
     * @property location Which location on the app this widget will be shown.
     */
    sealed class BrazeWidgetDataModel(
        open val eventData: ContentCardsUpdatedEvent,
        open val location: ContentCardLocation
    ) : DashboardDataModel() {

        /**
         * To make use of the single content Card Braze Pattern.
         */
        data class BrazeSingleContentCardModel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : BrazeWidgetDataModel(eventData, location)

        /**
         * To make use of the Braze ELO Carousel Pattern.
         */
        data class BrazeEloCarouselModel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : BrazeWidgetDataModel(eventData, location)
    }
    /**
     * newFundingRequestId and newFundingAmount default to -1 and BigDecimal.ZERO when omitted.
     * newFundingRequestType and hasNotRecentlySeen have no defaults and must always be passed. The
     * BigDecimal fields compare by BigDecimal.equals inside the generated equals, so 1.0 and 1.00
     * make two models unequal.
     */
    data class GiveModel(
        val total: BigDecimal,
        val balance: BigDecimal,
        val name: String,
        val newFundingRequestId: Int = -1,
        val newFundingAmount: BigDecimal = BigDecimal.ZERO,
        val newFundingRequestType: String,
        val hasNotRecentlySeen: Boolean
    ) : DashboardDataModel()

    data class InvestModel(val amount: BigDecimal, val nextRegStepResponse: InvestNextRegStepResponse) : DashboardDataModel()
    /**
     * Unlike ParentInvestPortfolioModel, this variant has no isOnboarded flag; portfolioResponse
     * may likewise be null.
     */
    data class InvestPortfolioModel(val portfolioResponse: InvestPortfolioResponse?, val investingForParentsTitle: String) :
        DashboardDataModel()

    /**
     * Carries the failure as a plain message string rather than a Throwable, unlike
     * FamilyCashCard.error.
     */
    data class InvestPortfolioErrorModel(val error: String) : DashboardDataModel()

    /**
     * isChildTab defaults to false, so callers building a parent-tab list can omit it.
     */
    data class NotificationsModel(val notifications: List<UserActionResponse>, val isChildTab: Boolean = false) : DashboardDataModel()
    /**
     * Holds both visibility and expansion state together with the action list. A change to either
     * flag yields an unequal model even when the list is unchanged.
     */
    data class OnboardingModel(
        val isVisible: Boolean,
        val isExpanded: Boolean,
        val onboardingUserActionResponseList: List<OnboardingUserActionResponse>
    ) : DashboardDataModel()

    /**
     * Both fields default, so LearnSDKCardModel() gives a non-child tab with a null userId.
     */
    data class LearnSDKCardModel(val isChildTab: Boolean = false, val userId: Int? = null) : DashboardDataModel()
    data class P2PFamilyModel(
        val enableEntryPoint: Boolean,
    ) : DashboardDataModel()

    /**
     * currentTime takes part in the generated equals and hashCode. Two carousels with the same
     * payee list but built at different times therefore compare unequal.
     */
    data class P2PPaymentCarouselModel(
        val activeParentUserId: Int,
        val listOfChildPayLinkModel: List<ChildPayLinkModel>,
        val isChildFlow: Boolean,
        val currentTime: Long,
    ) : DashboardDataModel()

    /**
     * Invest portfolio card; [portfolioResponse] may be null.
     */
    data class ParentInvestPortfolioModel(
        val portfolioResponse: InvestPortfolioResponse?,
        val isOnboarded: Boolean = false,
        val investingForParentsTitle: String,
    ) : DashboardDataModel()

    /**
     * Carries only the title, for parents who get the welcome card instead of a portfolio.
     */
    data class ParentInvestWelcomeModel(
        val investingForParentsTitle: String,
    ) : DashboardDataModel()

    data class ParentReferralPayoutModel(
        val userActionResourceId: String,
    ) : DashboardDataModel()

    /**
     * All three fields are required; showNewButton decides if the referral button is marked new.
     */
    data class ParentSettingsModel(
        val parentName: String,
        val referralButtonText: String,
        val showNewButton: Boolean,
    ) : DashboardDataModel()

    object PartnerPlan : DashboardDataModel()

    /**
     * Both flags are required, so callers must state the peer-to-peer and plan-zero status
     * explicitly.
     */
    data class PayOrRequestButtonModel(
        val isPeerToPeerEnabled: Boolean,
        val isPlanZero: Boolean,
    ) : DashboardDataModel()

    /**
     * Groups every state of the payment module, so one `when` branch can take any payment state
     * and a nested `when` can split it into loading, list, success, failure and duplicate.
     */
    sealed class PaymentModuleDataModel : DashboardDataModel() {

        // Reports a request that was already submitted, keyed by paymentId, with a message to
        // show.
        data class PaymentDuplicatedRequestDataModel(
            val paymentId: String,
            val message: String,
        ) : PaymentModuleDataModel()

        // Only the ids, amount, names and texts are required. Images, button texts, finalizedAt
        // and receiverBucketDestination default to null, and type defaults to PARENT. A child-side
        // payment must therefore pass CHILD explicitly.
        data class PaymentModel(
            val paymentId: String,
            val childId: String,
            val amount: BigDecimal,
            val senderName: String,
            val receiverName: String,
            val header: String,
            val title: String,
            val subtitle: String,
            val receiverImageUrl: String? = null,
            val senderImageUrl: String? = null,
            val primaryButtonText: String? = null,
            val secondaryButtonText: String? = null,
            val type: PaymentModelType = PaymentModelType.PARENT,
            val finalizedAt: String? = null,
            val receiverBucketDestination: String? = null,
        ) : PaymentModuleDataModel()

        // isFamilyPayOn defaults to false; the list may be empty.
        data class PaymentListModel(
            val paymentList: List<PaymentModel>,
            val isFamilyPayOn: Boolean = false,
        ) : PaymentModuleDataModel()

        data class PaymentLoadingDataModel(val message: String) : PaymentModuleDataModel()

        data class PaymentFailedRequestDataModel(val message: String) : PaymentModuleDataModel()

        // Tells which side of the family a PaymentModel is built for; PaymentModel uses PARENT
        // when none is given.
        enum class PaymentModelType {
            PARENT, CHILD
        }

        // Records which action a successful request response followed, read by
        // PaymentSuccessRequestDataModel.
        enum class PaymentRequestActionType {
            APPROVE, DECLINE
        }
        // Ties the confirmed action and message to the paymentId it applied to.
        data class PaymentSuccessRequestDataModel(
            val paymentId: String,
            val actionType: PaymentRequestActionType,
            val message: String,
        ) : PaymentModuleDataModel()


        class PaymentModuleCarousellCardData

        class PaymentScheduleModel
    }
    /**
     * subtype is a free string with no enum behind it, so any value passes construction.
     */
    data class ShareCardDataModel(
        val activeChild: ActiveChild,
        val subtype: String,
    ) : DashboardDataModel()

    /**
     * buttonText is nullable, so a visible referral section may still come without button text.
     */
    data class ReferralModel(
        val isVisible: Boolean,
        val buttonText: String?,
    ) : DashboardDataModel()

    data class ReferralContentModel(
        val contentModel: SingleContentModuleModel,
    ) : DashboardDataModel()

    data class RecentActivityModel(
        val recentActivity: List<ActivityItem>,
    ) : DashboardDataModel()

    /**
     * amount and the spending-rule list are stored side by side, and nothing here checks that one
     * matches the other.
     */
    data class SaveModel(
        val amount: BigDecimal,
        val spendingList: List<SpendingRuleSummary>,
    ) : DashboardDataModel()

    /**
     * Location data and the error flag are independent fields. hasError may be true while
     * familyLocations or currentUserLocation still hold values, and both may be null without an
     * error.
     */
    data class SafetyFamilyMapModel(
        val wasFlsActivatedBefore: Boolean,
        val isFlsActivated: Boolean,
        val familyLocations: List<FamilyMemberWithLocation>?,
        val currentUserLocation: Location?,
        val hasError: Boolean,
    ) : DashboardDataModel()

    /**
     * firstName is nullable; dashboardType selects which dashboard variant the section is built
     * for.
     */
    data class SafetyModel(
        val firstName: String?,
        val dashboardType: DashboardType,
    ) : DashboardDataModel()

    data class ShareProfileButtonDataModel(
        val isShareProfileButtonShown: Boolean
    ) : DashboardDataModel()

    data class SingleContentModel(
        val contentModel: SingleContentModuleModel
    ) : DashboardDataModel()

    /**
     * All three flags are required and have no defaults.
     */
    data class SosModel(
        val isSosActivated: Boolean,
        val dashboardType: DashboardType,
        val isChildInvited: Boolean
    ) : DashboardDataModel()

    data class SpendModel(
        val amount: BigDecimal
    ) : DashboardDataModel()

    /**
     * Singleton with no data; the section needs only its type.
     */
    object SupportModel : DashboardDataModel()

    /**
     * Keeps hasError next to a non-null taskSummary, so a summary object is needed even in the
     * error case.
     */
    data class TaskModel(
        val title: String,
        val shouldShowTitle: Boolean,
        val taskSummary: TaskSummary,
        val shouldShowSetupInfo: Boolean,
        val hasError: Boolean
    ) : DashboardDataModel()

    /**
     * Both CTAs are nullable, so a referral may have zero, one or two actions.
     */
    data class TeenReferralModel(
        val rewardType: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel?,
        val secondaryCta: RewardCTADataModel?,
        val isBffFlyoutEnabled: Boolean
    ) : DashboardDataModel()
    /**
     * Six independent booleans with no defaults; each call site must set every flag.
     */
    data class AccountModel(
        val isPrimaryCardFrozen: Boolean,
        val isBlocked: Boolean,
        val hasExpiredSubscription: Boolean,
        val showCapOneWarning: Boolean,
        val showSCoat: Boolean,
        val wasSCoatDismissed: Boolean
    ) : DashboardDataModel()

    /**
     * isBasicCardFrozen is stored even when hasBasicCard is false, and nothing here enforces a
     * link between them.
     */
    data class CardsModel(
        val hasBasicCard: Boolean,
        val isBasicCardFrozen: Boolean
    ) : DashboardDataModel()

    data class CardModel(
        val isPrimaryCardFrozen: Boolean,
        val primaryCardImage: String?,
        val isBlocked: Boolean
    ) : DashboardDataModel()

    /**
     * Unlike TeenReferralModel, primaryCta is non-null here, so every reward fly-up has at least
     * one action.
     */
    data class TeenReferralRewardFlyUpModel(
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel,
        val secondaryCta: RewardCTADataModel?,
        val rewardId: Int,
    ) : DashboardDataModel()

    /**
     * amount is nullable while referralRewardId is required.
     */
    data class TeenReferralRewardModel(
        val amount: Int?,
        val referralRewardId: Int,
    ) : DashboardDataModel()

    /**
     * Same shape as NotificationsModel; isChildTab defaults to false.
     */
    data class UserActionModel(
        val actions: List<UserActionResponse>,
        val isChildTab: Boolean = false,
    ) : DashboardDataModel()

    /**
     * Two separate flags, so vendor status and maintenance can be on at once.
     */
    data class VendorStatusModel(
        val isGalileoVendorStatusEnabled: Boolean,
        val isMaintenanceEnabled: Boolean,
    ) : DashboardDataModel()

    /**
     * childId is an Int here, while PaymentModel.childId is a String.
     */
    data class ViewChildLocationModel(
        val firstName: String,
        val showLock: Boolean,
        val childId: Int,
    ) : DashboardDataModel()

    /**
     * Splits the wallet section into Success and Error, so a `when` over WalletModel covers both
     * outcomes.
     */
    sealed class WalletModel : DashboardDataModel() {

        /**
         * autofunding is nullable; pendingFundingAmount is required and has no default.
         */
        data class Success(
            val amount: BigDecimal,
            val autofunding: String?,
            val pendingFundingAmount: BigDecimal,
        ) : WalletModel()

        /**
         * amount defaults to BigDecimal.ZERO, so Error() shows a zero balance unless a last known
         * amount is passed.
         */
        data class Error(val amount: BigDecimal = BigDecimal.ZERO) : WalletModel()
    }


    class DashboardPayScheduleTimePeriodData
}
