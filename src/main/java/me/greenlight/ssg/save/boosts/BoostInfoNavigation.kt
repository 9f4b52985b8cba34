package me.greenlight.ssg.save.boosts

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.ssg.destinations.InfoScreenDestination

private class BoostInfoNavigation(
    private val navigator: DestinationsNavigator,
    private val childId: String,
    private val boostType: BoostViewModel.BoostType,
) : (BoostInfoDTO) -> Unit by { boostInfo ->
    // Screen name of the info page, passed on as its analytics origin
    val origin = when (boostType) {
        // These strings equal SaveAnalytics.Screen constant names, not their eventName values. The
        // when has no else, so a new BoostType needs a branch here.
        BoostViewModel.BoostType.SavingRewards -> "SavingsRewardsMoreDetails"
        BoostViewModel.BoostType.Cashback -> "CashBackMoreDetails"
    }
    navigator.navigate(InfoScreenDestination(childId, origin, boostInfo))
}

/**
 * Opens the info page of the given boost from the boost screen.
 */
internal fun DestinationsNavigator.boostInfo(
    childId: String,
    boostType: BoostViewModel.BoostType,
    boostInfo: BoostInfoDTO,
) = BoostInfoNavigation(this, childId, boostType).invoke(boostInfo)
