/*
 * Groups fixed string identifiers by screen. Each value is the screen name, a colon and the
 * element name, so elements with the same name on different screens, such as nameInput on AddGoal
 * and EditGoal, get different strings. The canned rate identifiers are the only ones built at call
 * time, and the two boost screens reuse a value from BoostContent.
 */
package me.greenlight.ssg.save.testtag

object SaveTestTag {
    object AddGoal {
        const val screen = "AddGoal:screen"
        const val nameInput = "AddGoal:nameInput"
        const val amountInput = "AddGoal:amountInput"
        const val roundUpsToggle = "AddGoal:roundUpsToggle"
    }

    object EditGoal {
        const val screen = "EditGoal:screen"
        const val privateToggle = "EditGoal:privateToggle"
        const val deleteCta = "EditGoal:deleteCta"
        const val nameInput = "EditGoal:nameInput"
        const val amountInput = "EditGoal:amountInput"
        const val roundUpsToggle = "EditGoal:roundUpsToggle"
    }

    object GoalDetails {
        const val screen = "GoalDetails:screen"
        const val balance = "GoalDetails:balance"
        const val shareCta = "GoalDetails:shareCta"
        const val primaryCta = "GoalDetails:primaryCta"
        const val secondaryCta = "GoalDetails:secondaryCta"
        const val recentActivityCta = "GoalDetails:recentActivityCta"
        const val roundUpsToggle = "GoalDetails:roundUpsToggle"
    }

    object Dashboard {
        /**
         * The value's prefix is SaveDashboard, not the object name Dashboard.
         */
        const val screen = "SaveDashboard:screen"
    }

    object ParentPaidInterest {
        const val screen = "ParentPaidInterest:screen"
        const val autofundingLinkText = "ParentPaidInterest:autofundingLinkText"
        const val rateInput = "ParentPaidInterest:rateInput"
        /**
         * Built on each call rather than held as a constant, with the index appended directly and
         * no separator: index 2 gives ParentPaidInterest:cannedRate2, and a negative index keeps
         * its minus sign.
         */
        fun cannedRate(index: Int): String = "ParentPaidInterest:cannedRate$index"
        const val saveCta = "ParentPaidInterest:saveCta"
        const val autofundingToggle = "ParentPaidInterest:autofundingToggle"
        const val infoIcon = "ParentPaidInterest:infoIcon"

    }

    object ParentPaidInterestInfo {
        const val screen = "ParentPaidInterestInfo:screen"
    }

    object CashbackSavingsBoost {
        const val screen = "CashbackSavingsBoost:screen"
        /**
         * Takes the same string as BoostContent.moreDetailsCta, so this value, the one in
         * GeneralSavingsRewardsBoost and the BoostContent one are identical and do not tell the
         * screens apart.
         */
        const val moreDetailsCta = "${BoostContent.moreDetailsCta}"
    }

    object GeneralSavingsRewardsBoost {
        const val screen = "GeneralSavingsRewardsBoost:screen"
        const val moreDetailsCta = "${BoostContent.moreDetailsCta}"
    }

    object BoostInfo {
        const val screen = "BoostInfo:screen"
    }

    object BoostContent {
        const val moreDetailsCta = "BoostContent:moreDetailsCta"
        /**
         * Section-level elements add a further colon-separated part between the screen and element
         * names, as in BoostContent:recentActivity:emptyStateCta.
         */
        const val actionSectionCta = "BoostContent:actionSection:cta"
        const val recentActivityWithTransactionsCta =
            "BoostContent:recentActivity:withTransactionsCta"
        const val recentActivityEmptyStateCta = "BoostContent:recentActivity:emptyStateCta"
    }
}
