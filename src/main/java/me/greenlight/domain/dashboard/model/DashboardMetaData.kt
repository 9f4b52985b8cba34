/*
 * Describes which dashboard modules to show, as an ordered list of string keys, and turns that
 * list into integer view types. The companion object holds both vocabularies: public Int view-type
 * constants and private string keys. It also has factory methods that return preset module lists
 * for parent and child dashboards. getModuleArray takes a DashboardMetaData to an IntArray by
 * running each key through getViewTypeFromString in list order. The array therefore keeps the
 * list's length, order and duplicates.
 */
package me.greenlight.domain.dashboard.model

/**
 * modules is taken as given: nothing here checks it for empty, repeated or unknown keys, and each
 * of those passes straight through getModuleArray.
 */
data class DashboardMetaData(
    val modules: List<String>
) {
    companion object {
        /**
         * View types are plain Ints that getViewTypeFromString returns. No constant is given 0, so
         * 0 is left to mean an unmatched key. Values must stay distinct, or two modules would
         * share one type.
         */
        const val WALLET_VIEW_TYPE = 1
        const val CHILD_MAIN_VIEW_TYPE = 2
        const val NOTIFICATIONS_VIEW_TYPE = 3
        const val QUAD_BUTTON_VIEW_TYPE = 4
        const val PARENT_SETTINGS_VIEW_TYPE = 5
        const val GIVE_VIEW_TYPE = 6
        const val RECENT_ACTIVITY_VIEW_TYPE = 8
        const val CHILD_CARD_TOGGLE_VIEW_TYPE = 9
        const val USER_ACTION_VIEW_TYPE = 10
        const val CHILDREN_BALANCE_SUMMARY_VIEW_TYPE = 11
        const val SINGLE_CONTENT_MODULE_VIEW_TYPE = 12
        const val REFERRAL_CONTENT_MODULE_VIEW_TYPE = 13
        const val PARENT_INVEST_MODULE_VIEW_TYPE = 14
        const val PARENT_INVEST_PORTFOLIO_VIEW_TYPE = 15
        const val ONBOARDING_VIEW_TYPE = 16
        const val ALERTS_FOR_USER_VIEW_TYPE = 17
        const val SUPPORT_VIEW_TYPE = 18
        const val REFERRAL_VIEW_TYPE = 21
        const val CHORES_VIEW_TYPE = 22
        const val SOS_VIEW_TYPE = 23
        const val TASKS_VIEW_TYPE = 24
        const val SAFETY_VIEW_TYPE = 25
        const val FAMILY_CASH_CARD_VIEW_TYPE = 26
        const val VIEW_CHILD_LOCATION_VIEW_TYPE = 27
        const val CHILD_LEARN_SDK_VIEW_TYPE = 28
        const val PAYMENTS_VIEW_TYPE = 29
        const val SAFETY_FAMILY_MAP_VIEW_TYPE = 31
        /**
         * Declared out of numeric order; no constant in this object uses 7, 19 or 30.
         */
        const val CHILD_DASHBOARD_SHARE_BUTTON_VIEW_TYPE = 20

        const val P2P_CAROUSEL_VIEW_TYPE = 33
        const val PARENT_LEARN_SDK_VIEW_TYPE = 35


        const val BRAZE_ELO_CAROUSEL_VIEW_TYPE = 32



        const val BRAZE_SINGLE_CONTENT_CARD_VIEW_TYPE = 34


        /**
         * String keys are private, so outside code gets them only through the preset factories. A
         * DashboardMetaData built elsewhere must use the same literal text for
         * getViewTypeFromString to match it.
         */
        private const val WALLET = "wallet"
        private const val CHILD_MAIN = "child_main"
        private const val NOTIFICATIONS = "notifications"
        private const val CHILD_LEARN_SDK = "child_learn_sdk"
        private const val QUAD_BUTTON = "quad_button"
        private const val PARENT_SETTINGS = "parent_settings"
        private const val GIVE = "give"
        private const val RECENT_ACTIVITY = "recent_activity"
        private const val CHILDREN_BALANCE_SUMMARY = "children_balance_summary"
        /**
         * The key text differs from the constant name, and matching uses the text, so it is
         * have_you_checked_out that maps to USER_ACTION_VIEW_TYPE (10).
         */
        private const val USER_ACTION = "have_you_checked_out"
        private const val CHILD_CARD_TOGGLE = "child_card_toggle"
        private const val SINGLE_CONTENT_MODULE = "single_content_module"
        private const val REFERRAL_CONTENT_MODULE = "referral_content_module"
        private const val PARENT_INVEST_MODULE = "parent_invest"
        private const val PARENT_LEARN_SDK = "parent_learn_sdk"
        private const val PARENT_INVEST_PORTFOLIO = "parent_invest_portfolio"
        private const val ONBOARDING = "onboarding"
        private const val ALERTS_FOR_USER = "alerts_for_user"
        private const val SUPPORT = "support"
        private const val REFERRAL = "referral"
        private const val CHORES = "chores"
        private const val SOS = "sos"
        private const val TASKS = "tasks"
        private const val SAFETY = "safety"
        private const val FAMILY_CASH_CARD = "family_cash_card_waitlist"
        private const val FLS = "family_location_sharing_child"
        private const val P2P_PAYMENTS_CAROUSEL = "p2p_payments_carousel"
        private const val CHILD_P2P_ENTRY_POINT = "child_p2p_entry_point"
        private const val CHILD_DASHBOARD_SHARE_BUTTON = "child_dashboard_share_button"
        private const val BRAZE_ELO_CAROUSEL = "braze_elo_carousel"

        private const val PAYMENTS = "payments"

        private const val SAFETY_PERMISSION_REQUEST = "safety_permission_request"

        private const val BRAZE_SINGLE_CONTENT_CARD = "braze_single_content_card"



        /**
         * List order is the order in which getModuleArray emits view types: this preset starts 5,
         * 17, 16, 29, 33, 1 for parent settings, alerts, onboarding, payments, the P2P carousel
         * and the wallet.
         */
        fun defaultParentModule() =
            DashboardMetaData(
                modules = listOf(
                    PARENT_SETTINGS,
                    ALERTS_FOR_USER,
                    ONBOARDING,
                    PAYMENTS,
                    P2P_PAYMENTS_CAROUSEL,
                    WALLET,
                    BRAZE_ELO_CAROUSEL,
                    NOTIFICATIONS,
                    BRAZE_SINGLE_CONTENT_CARD,
                    CHILDREN_BALANCE_SUMMARY,
                    SAFETY_PERMISSION_REQUEST,
                    SOS,
                    FAMILY_CASH_CARD,
                    PARENT_INVEST_MODULE,
                    PARENT_INVEST_PORTFOLIO,
                    PARENT_LEARN_SDK,
                    SAFETY,
                    USER_ACTION,
                    SINGLE_CONTENT_MODULE,
                    REFERRAL_CONTENT_MODULE,
                    SUPPORT
                )
            )

        /**
         * Shortest parent preset; getModuleArray turns it into [5, 26, 18].
         */
        fun planZeroParentModule(): DashboardMetaData = DashboardMetaData(
            modules = listOf(
                PARENT_SETTINGS,
                FAMILY_CASH_CARD,
                SUPPORT
            )
        )

        /**
         * Only this child preset includes CHILD_MAIN and FLS, so only its array carries view types
         * 2 and 27.
         */
        fun defaultChildModule() =
            DashboardMetaData(
                modules = listOf(
                    ALERTS_FOR_USER,
                    CHILD_MAIN,
                    SAFETY_PERMISSION_REQUEST,
                    FLS,
                    NOTIFICATIONS,
                    QUAD_BUTTON,
                    CHILD_LEARN_SDK,
                    CHORES,
                    TASKS,
                    SAFETY,
                    USER_ACTION,
                    RECENT_ACTIVITY,
                    GIVE
                )
            )

        /**
         * Starts with the payments keys, so its array begins 29, 33. It shares chores, tasks,
         * safety and give with defaultChildModule and adds the SOS and family cash card entries.
         */
        fun defaultChildAppModule() =
            DashboardMetaData(
                modules = listOf(
                    PAYMENTS,
                    P2P_PAYMENTS_CAROUSEL,
                    CHILD_P2P_ENTRY_POINT,
                    ALERTS_FOR_USER,
                    QUAD_BUTTON,
                    CHILD_DASHBOARD_SHARE_BUTTON,
                    CHILD_LEARN_SDK,
                    CHORES,
                    TASKS,
                    SOS,
                    FAMILY_CASH_CARD,
                    CHILD_CARD_TOGGLE,
                    BRAZE_SINGLE_CONTENT_CARD,
                    REFERRAL,
                    SAFETY_PERMISSION_REQUEST,
                    SAFETY,
                    USER_ACTION,
                    SINGLE_CONTENT_MODULE,
                    RECENT_ACTIVITY,
                    GIVE
                )
            )


        /**
         * Empty list, so getModuleArray returns an IntArray of size 0 rather than null.
         */
        fun planZeroChildModule(): DashboardMetaData = DashboardMetaData(modules = listOf())

        /**
         * map keeps one entry per key, so a key listed twice yields its view type twice, and the
         * result size always equals modules.size; for example, [parent_settings, support] gives
         * [5, 18].
         */
        fun getModuleArray(dashboardMetaData: DashboardMetaData): IntArray =
            dashboardMetaData.modules.map { module ->
                getViewTypeFromString(module)
            }.toIntArray()

        // Unknown module names map to view type 0.
        private fun getViewTypeFromString(moduleStringValue: String): Int =
            when (moduleStringValue) {
                WALLET -> WALLET_VIEW_TYPE
                CHILD_MAIN -> CHILD_MAIN_VIEW_TYPE
                NOTIFICATIONS -> NOTIFICATIONS_VIEW_TYPE
                QUAD_BUTTON -> QUAD_BUTTON_VIEW_TYPE
                PARENT_SETTINGS -> PARENT_SETTINGS_VIEW_TYPE
                GIVE -> GIVE_VIEW_TYPE
                RECENT_ACTIVITY -> RECENT_ACTIVITY_VIEW_TYPE
                CHILD_CARD_TOGGLE -> CHILD_CARD_TOGGLE_VIEW_TYPE
                USER_ACTION -> USER_ACTION_VIEW_TYPE
                CHILDREN_BALANCE_SUMMARY -> CHILDREN_BALANCE_SUMMARY_VIEW_TYPE
                SINGLE_CONTENT_MODULE -> SINGLE_CONTENT_MODULE_VIEW_TYPE
                REFERRAL_CONTENT_MODULE -> REFERRAL_CONTENT_MODULE_VIEW_TYPE
                PARENT_INVEST_MODULE -> PARENT_INVEST_MODULE_VIEW_TYPE
                PARENT_INVEST_PORTFOLIO -> PARENT_INVEST_PORTFOLIO_VIEW_TYPE
                ONBOARDING -> ONBOARDING_VIEW_TYPE
                ALERTS_FOR_USER -> ALERTS_FOR_USER_VIEW_TYPE
                SUPPORT -> SUPPORT_VIEW_TYPE
                CHILD_DASHBOARD_SHARE_BUTTON -> CHILD_DASHBOARD_SHARE_BUTTON_VIEW_TYPE
                REFERRAL -> REFERRAL_VIEW_TYPE
                CHORES -> CHORES_VIEW_TYPE
                SOS -> SOS_VIEW_TYPE
                TASKS -> TASKS_VIEW_TYPE
                SAFETY -> SAFETY_VIEW_TYPE
                FAMILY_CASH_CARD -> FAMILY_CASH_CARD_VIEW_TYPE
                // Mapping is by value, not by name: the FLS key gives
                // VIEW_CHILD_LOCATION_VIEW_TYPE (27).
                FLS -> VIEW_CHILD_LOCATION_VIEW_TYPE
                CHILD_LEARN_SDK -> CHILD_LEARN_SDK_VIEW_TYPE
                PAYMENTS -> PAYMENTS_VIEW_TYPE
                // Likewise, safety_permission_request maps to SAFETY_FAMILY_MAP_VIEW_TYPE (31),
                // not to a constant named after it.
                SAFETY_PERMISSION_REQUEST -> SAFETY_FAMILY_MAP_VIEW_TYPE
                BRAZE_ELO_CAROUSEL -> BRAZE_ELO_CAROUSEL_VIEW_TYPE
                P2P_PAYMENTS_CAROUSEL -> P2P_CAROUSEL_VIEW_TYPE
                BRAZE_SINGLE_CONTENT_CARD -> BRAZE_SINGLE_CONTENT_CARD_VIEW_TYPE
                PARENT_LEARN_SDK -> PARENT_LEARN_SDK_VIEW_TYPE
                else -> 0
            }
    }
}
