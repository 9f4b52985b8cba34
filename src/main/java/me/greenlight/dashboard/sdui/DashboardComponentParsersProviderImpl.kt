/*
 * Maps each server-driven UI component type string the dashboard understands to the parser that
 * turns that component's JSON into an SDUiComponent. The shared parsing code receives this table
 * through the ComponentParsersProvider contract by calling provide().
 * DashboardComponentParsersProviderFactory is what creates instances of this class.
 */
package me.greenlight.dashboard.sdui

import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider

/**
 * Holds no state, so separate instances return equivalent maps.
 */
internal class DashboardComponentParsersProviderImpl : ComponentParsersProvider {

    /**
     * Keys must match the JSON component type strings exactly and must be unique, because mapOf
     * keeps only the last value for a repeated key. Entries written with parentheses construct a
     * new parser instance every time provide() runs. Several keys differ from their parser's name,
     * for example paymentNotificationCard uses RichNotificationParser and welcomeKid uses
     * ChildWelcomeHeaderParser, so trace a component by its key rather than by class name.
     */
    override fun provide(): Map<String, ComponentParser> = mapOf(
        "familyCard" to FamilyMemberParser,
        "productCard" to ProductCardParser,
        "productCardIllustrated" to ProductCardIllustratedParser,
        "productCardWithImage" to ProductCardWithImageParser,
        "productCardWithAction" to ProductCardWithActionParser,
        "productCardWithoutDetails" to ProductCardWithoutDetailsParser,
        "productCardEngaged" to ProductCardEngagedParser,
        "productCardEngagedDetailsDecorated" to ProductCardEngagedDetailsDecoratedParser,
        "productCardEngagedWithProgress" to ProductCardEngagedWithProgressParser,
        "productCardPlaceholder" to ProductCardPlaceholderParser,
        "parentWallet" to ParentWalletSimpleParser,
        "parentWalletAutofunding" to ParentWalletAutofundingParser,
        "parentWalletAutofundingWithOptions" to ParentWalletAutofundingWithOptionsParser,
        "parentWalletWithOptions" to ParentWalletWithOptionsParser,
        "notificationCard" to NotificationParser,
        "blogPost" to BlogPostParser,
        "promoCard" to PromoParser,
        "help" to HelpParser,
        "welcomeParent" to ParentWelcomeHeaderParser,
        "welcomeParentSmall" to ParentWelcomeSmallHeaderParser,
        "welcomeKid" to ChildWelcomeHeaderParser,
        "paymentNotificationCard" to RichNotificationParser,
        "horizontalNamedProgress" to HorizontalNamedProgressParser(),
        "circularNamedProgress" to CircularNamedProgressParser(),
        "chip" to ChipParser(),
        "quickActions" to QuickActionsParser(),
        "recentTransaction" to RecentTransactionParser(),
        "noTransactions" to SDUiNoTransactionsComponentParser(),
        "sectionEmptyState" to SDUiEmptyStateComponentParser(),
        "manageCardKidDash" to SDUiManageCardComponentParser(),
        "childProfile" to SDUiChildProfileComponentParser(),
        "infoCard" to SDUiInfoCardComponentParser(),
        "greenlightFooter" to SDUiGreenlightFooterComponentParser(),
        "eloCard" to SDUiEloCardComponentParser(),
        "eloProgress" to SDUiEloProgressComponentParser(),
        "dashboardPrimaryCta" to SDUiPrimaryCTAComponentParser(),
        "dashboardSecondaryCta" to SDUiSecondaryCTAComponentParser(),
        "levelUpEngagedKid" to SDUiLevelUpEngagedComponentParser(),
        "requestApprovalCard" to SDUiRequestApprovalCardComponentParser(),
        "requestApprovalCardWide" to SDUiRequestApprovalCardWideComponentParser(),
        "notificationApprovalCard" to SDUiNotificationApprovalCardComponentParser(),
        "notificationApprovalCardWide" to SDUiNotificationApprovalCardWideComponentParser(),
    )
}
