/*
 * Lists the one-time events the ViewModel sends: leave the flow, or route to a deep link.
 */
package me.greenlight.domain.partnership

import android.net.Uri

sealed class PartnershipPlanChangeSideEffect {
    object OnExit : PartnershipPlanChangeSideEffect()
    data class OnNavigate(val deepLink: Uri) : PartnershipPlanChangeSideEffect()
}
