/*
 * Holds the string tags used to find spend screens and their controls in UI tests, grouped into
 * one nested object per screen. Each tag is the screen's prefix, a colon and an element name, so
 * tags from different screens do not clash.
 */
package me.greenlight.ssg.spend.testtag

object SpendTestTag {

    object AddControl {
        const val screen = "AddControl:screen"
    }

    object ControlDetails {
        const val screen = "SpendControlDetails:screen"
        const val pullOveragesToggle = "SpendControlDetails:pullOveragesFromSpendAnywhereToggle"
        const val viewAllActivityCta = "SpendControlDetails:viewAllActivityCta"
        const val remainingBalanceCta = "SpendControlDetails:remainingBalanceCta"
        const val deleteDialog = "SpendControlDetails:deleteDialog"
    }

    object CreateControl {
        const val screen = "CreateControl:screen"
        const val addControlCta = "CreateControl:AddControlCta"
    }

    object Dashboard {
        const val screen = "SpendDashboard:screen"
        const val moreOptionsSheet = "SpendDashboard:spendMoreOptionsSheet"
    }

    object DirectDeposit {
        const val screen = "DirectDeposit:screen"
        const val learnMoreCta = "DirectDeposit:learnMoreCta"
        const val copyAccountNumberIcon = "DirectDeposit:copyAccountNumberIcon"
        const val copyRoutingNumberIcon = "DirectDeposit:copyRoutingNumberIcon"
        const val downloadDirectDepositFormCta = "DirectDeposit:downloadDirectDepositFormCta"
    }

    object RemainingBalance {
        const val screen = "RemainingBalance:screen"
        /**
         * Built at call time, not a constant, because there is one tag per list row: index 2 gives
         * "RemainingBalance:item:2". Tests must pass the same index the screen used for that row.
         */
        fun itemTestTag(index: Int): String = "RemainingBalance:item:$index"
    }

    object SearchControl {
        const val screen = "SearchControl:screen"
        const val searchQueryInput = "SearchControl:searchQueryInput"
    }

    object UnderAgeFlyUp {
        const val bottomSheet = "UnderAgeFlyUp:BottomSheet"
        const val cta = "UnderAgeFlyUp:Cta"
    }
}
