/*
 * Save nav graph screen that reports a SavingsRewards impression for the child, then renders the
 * shared boost content screen with the SavingRewards type.
 */
package me.greenlight.ssg.save.boosts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics

@SaveNavGraph
@Composable
fun SaveRewardsScreen(
    childId: String,
    destinationsNavigator: DestinationsNavigator,
) {
    SaveAnalytics.ImpressScreenOnResume(SaveAnalytics.Screen.SavingsRewards, childId = childId)

    val uiModifier = Modifier.testTag("GeneralSavingsRewardsBoost:screen")

    // Differs from the cashback screen only in boost type, analytics screen and test tag.
    BoostContentScreen(childId, BoostViewModel.BoostType.SavingRewards, destinationsNavigator, uiModifier)
}
