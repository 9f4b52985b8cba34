/*
 * Builds the lookup table that turns a string action key into a parser for one dashboard action
 * class implementing SDUiAction. A caller invokes this lambda to get a provider, then calls
 * provide() to get the map. Each entry pairs a key with gsonActionParser given that class as its
 * explicit type argument, so the entry alone fixes which type a key produces. The key string, not
 * the class name, is what incoming action data must match.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.gsonActionParser

/**
 * Each call of this lambda creates a new anonymous provider object; nothing is cached or shared
 * between calls.
 */
val DashboardActionParsersProvider: () -> ActionParsersProvider = {
    object : ActionParsersProvider {
        /**
         * A new immutable map is built on every call, and nothing here keeps a reference to it.
         */
        override fun provide(): Map<String, ActionParser> {
            // Keys must stay unique, because mapOf keeps only the last entry for a repeated key
            // and drops the earlier parser without error. Keys need not match class names:
            // "openJobsModule" yields OpenJobs, "openSos" yields OpenSOS and "openFls" yields
            // OpenFLS. Renaming a class therefore leaves its key unchanged, while editing a key
            // changes which incoming actions resolve to that class. An action class with no entry
            // here cannot be produced through this provider. Some target classes, such as
            // DeclinePendingPayment and DismissNotification, carry fields beyond id.
            return mapOf(
                "walletAddMoney" to gsonActionParser<WalletAddMoneyAction>(),
                "openNativeShareSheet" to gsonActionParser<OpenNativeShareSheet>(),
                "walletSetupAutofunding" to gsonActionParser<WalletSetupAutofunding>(),
                "openParentSettings" to gsonActionParser<OpenParentSettings>(),
                "openParentChildSettings" to gsonActionParser<OpenParentChildSettings>(),
                "openReferrals" to gsonActionParser<OpenReferrals>(),
                "openParentWallet" to gsonActionParser<OpenParentWallet>(),
                "walletMoreOptions" to gsonActionParser<WalletMoreOptions>(),
                "openBlogPost" to gsonActionParser<OpenBlogPost>(),
                "openNotification" to gsonActionParser<OpenNotification>(),
                "viewAllNotifications" to gsonActionParser<ViewAllNotifications>(),
                "openNotificationHub" to gsonActionParser<OpenNotificationHub>(),
                "sendMoneyToChild" to gsonActionParser<SendMoneyToChild>(),
                "sendMoneyToChildFromChildView" to gsonActionParser<SendMoneyToChildFromChildView>(),
                "openChildDashboard" to gsonActionParser<OpenChildDashboard>(),
                "openUserActionScreen" to gsonActionParser<OpenUserActionScreen>(),
                "openOnboardingScreen" to gsonActionParser<OpenOnboardingScreen>(),
                "openParentInvest" to gsonActionParser<OpenParentInvest>(),
                "openFamilyCashCardAccepted" to gsonActionParser<OpenFamilyCashCardAccepted>(),
                "openFamilyCashCardPending" to gsonActionParser<OpenFamilyCashCardPending>(),
                "openFamilyCashCardApproved" to gsonActionParser<OpenFamilyCashCardApproved>(),
                "openFamilyCashCardApply" to gsonActionParser<OpenFamilyCashCardApply>(),
                "openFamilyCashCardPrequalified" to gsonActionParser<OpenFamilyCashCardPrequalified>(),
                "openFamilyCashCardAddAuthUser" to gsonActionParser<OpenFamilyCashCardAddAuthUser>(),
                "openFamilyCashCardFamilySpending" to gsonActionParser<OpenFamilyCashCardFamilySpending>(),
                "openInvestForParentsDashboard" to gsonActionParser<OpenInvestForParentsDashboard>(),
                "openSos" to gsonActionParser<OpenSOS>(),
                "openFls" to gsonActionParser<OpenFLS>(),
                "viewChildLocation" to gsonActionParser<ViewChildLocation>(),
                "openSafetyDashboard" to gsonActionParser<OpenSafetyDashboard>(),
                "openSafetyFamilyMap" to gsonActionParser<OpenSafetyFamilyMap>(),
                "approvePendingPayment" to gsonActionParser<ApprovePendingPayment>(),
                "declinePendingPayment" to gsonActionParser<DeclinePendingPayment>(),
                "openPaymentDetailsLegacy" to gsonActionParser<OpenPaymentDetailsLegacy>(),
                "openPaymentDetails" to gsonActionParser<OpenPaymentDetails>(),
                "openHelpCenter" to gsonActionParser<OpenHelpCenter>(),
                "openSpendModule" to gsonActionParser<OpenSpendModule>(),
                "openSaveModule" to gsonActionParser<OpenSaveModule>(),
                "openInvestModule" to gsonActionParser<OpenInvestModule>(),
                "openAllowanceModule" to gsonActionParser<OpenAllowanceModule>(),
                "openGiveModule" to gsonActionParser<OpenGiveModule>(),
                "openRecentActivity" to gsonActionParser<OpenRecentActivity>(),
                "openJobsModule" to gsonActionParser<OpenJobs>(),
                "openChoresModule" to gsonActionParser<OpenChoresModule>(),
                "openManageCard" to gsonActionParser<OpenManageCard>(),
                "openChildSettings" to gsonActionParser<OpenChildSettings>(),
                "openAllowanceOnboarding" to gsonActionParser<OpenAllowanceOnboarding>(),
                "shareChildPayLink" to gsonActionParser<ShareChildPayLink>(),
                "openLevelUp" to gsonActionParser<OpenLevelUp>(),
                "openAddChild" to gsonActionParser<OpenAddChild>(),
                "openAuthorizedUserOnBoardingFlyUp" to gsonActionParser<OpenAuthorizedUserOnBoardingFlyUp>(),
                "dismissNotification" to gsonActionParser<DismissNotification>(),
            )
        }
    }
}
