/*
 * Models user actions on the inactive-features screen; ViewScreen, the only one declared, carries
 * a possibly null user id, the profile type and a hub response.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.ui.common.ProfileType
import me.greenlight.safety.profile.data.HubResponse

@ExcludeFromGeneratedCoverageReport
interface InactiveFeaturesUserAction {

    data class ViewScreen(
        val userId: Int?,
        val profileType: ProfileType,
        val hubResponse: HubResponse,
    ) : InactiveFeaturesUserAction

}
