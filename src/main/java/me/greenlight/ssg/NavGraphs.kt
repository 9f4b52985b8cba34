/*
 * Defines four fixed navigation graphs, give, save, round_ups and spend, each pairing a route with
 * its start destination and the destinations reachable inside it. Each graph is a NavGraph, so its
 * destinationsByRoute index is built once, when the NavGraphs object is first initialized. None of
 * the four passes nestedNavGraphs, so every graph has an empty nested list.
 */
package me.greenlight.ssg

import me.greenlight.ssg.destinations.AddSavingGoalScreenDestination
import me.greenlight.ssg.destinations.AddSpendControlScreenDestination
import me.greenlight.ssg.destinations.AddSpendControlSuccessScreenDestination
import me.greenlight.ssg.destinations.BehaviorChoiceScreenDestination
import me.greenlight.ssg.destinations.CashBackScreenDestination
import me.greenlight.ssg.destinations.CreateSpendControlScreenDestination
import me.greenlight.ssg.destinations.DestinationSelectionScreenDestination
import me.greenlight.ssg.destinations.DirectDepositScreenDestination
import me.greenlight.ssg.destinations.DirectDepositUnderAgeBottomSheetDestination
import me.greenlight.ssg.destinations.EditSavingGoalScreenDestination
import me.greenlight.ssg.destinations.GiveDashboardScreenDestination
import me.greenlight.ssg.destinations.InfoScreenDestination
import me.greenlight.ssg.destinations.ParentPaidInterestAmountScreenDestination
import me.greenlight.ssg.destinations.ParentPaidInterestInfoScreenDestination
import me.greenlight.ssg.destinations.RemainingBalanceScreenDestination
import me.greenlight.ssg.destinations.RoundUpsSettingsScreenDestination
import me.greenlight.ssg.destinations.SaveAddMoneyBottomSheetDestination
import me.greenlight.ssg.destinations.SaveDashboardScreenDestination
import me.greenlight.ssg.destinations.SaveGoalDetailsScreenDestination
import me.greenlight.ssg.destinations.SaveRewardsScreenDestination
import me.greenlight.ssg.destinations.SearchStoreScreenDestination
import me.greenlight.ssg.destinations.SpendAddMoneyBottomSheetDestination
import me.greenlight.ssg.destinations.SpendControlDetailsScreenDestination
import me.greenlight.ssg.destinations.SpendDashboardScreenDestination

/**
 * The graphs are plain vals on an object, so they are created together on first access and every
 * caller shares the same instances.
 */
object NavGraphs {

    /**
     * The give graph holds a single destination, which is also its start route.
     */
    val give = NavGraph(
        route = "give",
        startRoute = GiveDashboardScreenDestination,
        destinations = listOf(
            GiveDashboardScreenDestination
        )
    )

    /**
     * In each graph the start route also appears in destinations, but list order does not choose
     * the start: here it is SaveDashboardScreenDestination, even though that destination is fifth
     * in the list.
     */
    val save = NavGraph(
        route = "save",
        startRoute = SaveDashboardScreenDestination,
        destinations = listOf(
            SaveAddMoneyBottomSheetDestination,
            CashBackScreenDestination,
            InfoScreenDestination,
            SaveRewardsScreenDestination,
            SaveDashboardScreenDestination,
            AddSavingGoalScreenDestination,
            SaveGoalDetailsScreenDestination,
            EditSavingGoalScreenDestination,
            ParentPaidInterestAmountScreenDestination,
            ParentPaidInterestInfoScreenDestination
        )
    )

    /**
     * The route string is round_ups with an underscore, while the property is roundUps, so route
     * lookups must use the string; none of its three destinations has a branch in navArgs.
     */
    val roundUps = NavGraph(
        route = "round_ups",
        startRoute = RoundUpsSettingsScreenDestination,
        destinations = listOf(
            BehaviorChoiceScreenDestination,
            DestinationSelectionScreenDestination,
            RoundUpsSettingsScreenDestination
        )
    )

    /**
     * Holds ten destinations, and AddSpendControlSuccessScreenDestination is the only one of them
     * with no branch in navArgs.
     */
    val spend = NavGraph(
        route = "spend",
        startRoute = SpendDashboardScreenDestination,
        destinations = listOf(
            DirectDepositUnderAgeBottomSheetDestination,
            SpendAddMoneyBottomSheetDestination,
            AddSpendControlScreenDestination,
            AddSpendControlSuccessScreenDestination,
            CreateSpendControlScreenDestination,
            SpendControlDetailsScreenDestination,
            RemainingBalanceScreenDestination,
            SearchStoreScreenDestination,
            SpendDashboardScreenDestination,
            DirectDepositScreenDestination
        )
    )
}
