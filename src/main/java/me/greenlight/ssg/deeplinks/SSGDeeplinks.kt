/*
 * Decides whether a deeplink is public by comparing it against the uri patterns declared on a
 * fixed set of destinations. The pattern list is built once, when the object is first accessed.
 * isPublic then matches only host and path, so scheme and query parameters never affect the
 * result.
 */
package me.greenlight.ssg.deeplinks

import android.net.Uri
import androidx.core.net.toUri
import me.greenlight.ssg.destinations.AddSavingGoalScreenDestination
import me.greenlight.ssg.destinations.AddSpendControlScreenDestination
import me.greenlight.ssg.destinations.CashBackScreenDestination
import me.greenlight.ssg.destinations.EditSavingGoalScreenDestination
import me.greenlight.ssg.destinations.ParentPaidInterestAmountScreenDestination
import me.greenlight.ssg.destinations.SaveDashboardScreenDestination
import me.greenlight.ssg.destinations.SaveGoalDetailsScreenDestination
import me.greenlight.ssg.destinations.SaveRewardsScreenDestination
import me.greenlight.ssg.destinations.SearchStoreScreenDestination
import me.greenlight.ssg.destinations.SpendControlDetailsScreenDestination
import me.greenlight.ssg.destinations.SpendDashboardScreenDestination

internal object SSGDeeplinks {
  /**
   * A destination may declare several deep links, so each uriPattern is parsed into a Uri, null
   * patterns are dropped, and the lists for all destinations are flattened into one.
   */
  private val publicDeeplinks: List<Uri> = listOf(
    SpendDashboardScreenDestination,
    AddSpendControlScreenDestination,
    SearchStoreScreenDestination,
    SpendControlDetailsScreenDestination,
    SaveDashboardScreenDestination,
    SaveGoalDetailsScreenDestination,
    AddSavingGoalScreenDestination,
    EditSavingGoalScreenDestination,
    ParentPaidInterestAmountScreenDestination,
    CashBackScreenDestination,
    SaveRewardsScreenDestination,
  ).map { destination -> destination.deepLinks.map { uriDeepLink -> uriDeepLink.uriPattern?.toUri() }.filterNotNull() }
    .flatten()

  /**
   * Deems if a given deeplink is public or not
   */
  fun isPublic(deeplink: Uri): Boolean = publicDeeplinks.any { uri ->
    uri.host == deeplink.host && uri.path == deeplink.path
  }
}
