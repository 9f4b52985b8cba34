/*
 * Save nav graph screen that reports a CashBack impression for the child, then hands rendering to
 * the shared boost content screen with the Cashback boost type.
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
fun CashBackScreen(
    childId: String,
    destinationsNavigator: DestinationsNavigator,
) {
    SaveAnalytics.ImpressScreenOnResume(SaveAnalytics.Screen.CashBack, childId = childId)

    // Passed down so UI tests can locate this screen.
    val uiModifier = Modifier.testTag("CashbackSavingsBoost:screen")

    BoostContentScreen(childId, BoostViewModel.BoostType.Cashback, destinationsNavigator, uiModifier)
}
