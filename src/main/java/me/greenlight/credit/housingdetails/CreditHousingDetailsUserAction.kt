/*
 * Inputs the housing view model handles: the screen opening with a stored application used for
 * prefill, each edit of the cost text, taps on info, next and back, and a request to log the
 * screen view event.
 */
package me.greenlight.credit.housingdetails

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditHousingDetailsUserAction {
    data class ViewScreen(val creditApplicationResponse: CreditApplicationResponse) : CreditHousingDetailsUserAction()
    data class HousingMonthlyCostUpdated(val monthlyCostText: String) : CreditHousingDetailsUserAction()
    object ClickHousingCostMoreInfo : CreditHousingDetailsUserAction()
    object HousingInfoTapped : CreditHousingDetailsUserAction()
    object CreditHousingBackPressed : CreditHousingDetailsUserAction()
    object TrackViewScreenEvent : CreditHousingDetailsUserAction()
}
