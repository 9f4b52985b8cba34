/*
 * Sealed set of one-off effects for the personal-details screen: show or hide a loading toast, or
 * open housing details.
 */
package me.greenlight.credit.personaldetails

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditPersonalSideEffect {
    object ShowLoadingToast : CreditPersonalSideEffect()
    object HideLoadingToast : CreditPersonalSideEffect()
    data class NavigateToHousingDetails(val creditApplication: CreditApplicationResponse) : CreditPersonalSideEffect()
}
