/*
 * One-off effects the housing view model emits: navigating to income with the post's response,
 * showing cost info, and showing or hiding the loader around the post.
 */
package me.greenlight.credit.housingdetails

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditHousingDetailsSideEffect {
    data class NavigateToIncome(val applicationResponse: CreditApplicationResponse) : CreditHousingDetailsSideEffect()
    object ShowHousingCostMoreInfo : CreditHousingDetailsSideEffect()
    object ShowToastLoader : CreditHousingDetailsSideEffect()
    object HideToastLoader : CreditHousingDetailsSideEffect()
}
