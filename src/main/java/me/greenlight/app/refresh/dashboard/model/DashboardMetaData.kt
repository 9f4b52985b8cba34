/*
 * Defines the dashboard module lists for the parent, child and child-app layouts, and turns a
 * module list into integer view-type codes in the same order. The three factory methods build the
 * lists from private string keys, and getModuleArray maps each key to its public constant through
 * getViewTypeFromString. Each key corresponds to exactly one view-type constant, so any new module
 * needs a new key, a new constant and a new branch in the mapping.
 */
package me.greenlight.app.refresh.dashboard.model

/**
 * Holds the ordered module keys that make up one dashboard; list order is kept when the keys are
 * converted, so it decides the order of the view types.
 */
data class DashboardMetaData(
    val modules: List<String>
) {
    companion object {
        /**
         * Public view-type codes run from 1 to 12; 0 is left free because the mapping returns it
         * for unrecognised keys.
         */
        const val WALLET_VIEW_TYPE = 1
        const val CHILD_MAIN_VIEW_TYPE = 2
        const val NOTIFICATIONS_VIEW_TYPE = 3
        const val QUAD_BUTTON_VIEW_TYPE = 4
        const val PARENT_SETTINGS_VIEW_TYPE = 5
        const val GIVE_VIEW_TYPE = 6
        const val CHORES_VIEW_TYPE = 7
        const val RECENT_ACTIVITY_VIEW_TYPE = 8
        const val CHILD_CARD_TOGGLE_VIEW_TYPE = 9
        const val USER_ACTION_VIEW_TYPE = 10
        const val CHILDREN_BALANCE_SUMMARY_VIEW_TYPE = 11
        const val SINGLE_CONTENT_MODULE_VIEW_TYPE = 12

        /**
         * String keys that getViewTypeFromString compares against; matching is exact and
         * case-sensitive, so the text here must equal the incoming module strings character for
         * character.
         */
        private const val WALLET = "wallet"
        private const val CHILD_MAIN = "child_main"
        private const val NOTIFICATIONS = "notifications"
        private const val QUAD_BUTTON = "quad_button"
        private const val PARENT_SETTINGS = "parent_settings"
        private const val GIVE = "give"
        private const val CHORES = "chores"
        private const val RECENT_ACTIVITY = "recent_activity"
        private const val CHILD_CARD_TOGGLE = "child_card_toggle"
        private const val USER_ACTION = "have_you_checked_out"
        private const val CHILDREN_BALANCE_SUMMARY = "children_balance_summary"
        private const val SINGLE_CONTENT_MODULE = "single_content_module"

        /**
         * Parent layout; getModuleArray turns it into [5, 1, 3, 11, 10, 12].
         */
        fun defaultParentModule(): DashboardMetaData {
            return DashboardMetaData(
                listOf(
                    PARENT_SETTINGS,
                    WALLET,
                    NOTIFICATIONS,
                    CHILDREN_BALANCE_SUMMARY,
                    USER_ACTION,
                    SINGLE_CONTENT_MODULE
                )
            )
        }

        /**
         * Child layout; getModuleArray turns it into [2, 3, 4, 7, 10, 8, 6].
         */
        fun defaultChildModule(): DashboardMetaData {
            return DashboardMetaData(
                listOf(
                    CHILD_MAIN,
                    NOTIFICATIONS,
                    QUAD_BUTTON,
                    CHORES,
                    USER_ACTION,
                    RECENT_ACTIVITY,
                    GIVE
                )
            )
        }

        /**
         * Child-app layout; getModuleArray turns it into [4, 9, 7, 10, 12, 8, 6].
         */
        fun defaultChildAppModule(): DashboardMetaData {
            return DashboardMetaData(
                listOf(
                    QUAD_BUTTON,
                    CHILD_CARD_TOGGLE,
                    CHORES,
                    USER_ACTION,
                    SINGLE_CONTENT_MODULE,
                    RECENT_ACTIVITY,
                    GIVE
                )
            )
        }

        /**
         * Keeps one output entry per input key, duplicates included, so an empty module list gives
         * an empty array and an unknown key gives a 0 entry.
         */
        fun getModuleArray(dashboardMetaData: DashboardMetaData) : IntArray {
            return dashboardMetaData.modules.map { getViewTypeFromString(it) }.toIntArray()
        }

        /**
         * Returns 0 for any string outside the twelve keys, a value that matches none of the
         * view-type constants.
         */
        private fun getViewTypeFromString(moduleStringValue: String): Int {
            return when (moduleStringValue) {
                WALLET -> WALLET_VIEW_TYPE

                CHILD_MAIN -> CHILD_MAIN_VIEW_TYPE

                NOTIFICATIONS -> NOTIFICATIONS_VIEW_TYPE

                QUAD_BUTTON -> QUAD_BUTTON_VIEW_TYPE

                PARENT_SETTINGS -> PARENT_SETTINGS_VIEW_TYPE

                GIVE -> GIVE_VIEW_TYPE

                CHORES -> CHORES_VIEW_TYPE

                RECENT_ACTIVITY -> RECENT_ACTIVITY_VIEW_TYPE

                CHILD_CARD_TOGGLE -> CHILD_CARD_TOGGLE_VIEW_TYPE

                USER_ACTION -> USER_ACTION_VIEW_TYPE

                CHILDREN_BALANCE_SUMMARY -> CHILDREN_BALANCE_SUMMARY_VIEW_TYPE

                SINGLE_CONTENT_MODULE -> SINGLE_CONTENT_MODULE_VIEW_TYPE
                else -> 0
            }
        }
    }

}
