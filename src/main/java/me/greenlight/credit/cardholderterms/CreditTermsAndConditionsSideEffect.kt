/*
 * Sealed set of one-off outputs for the terms screen, covering navigation and showing or
 * dismissing a toast.
 */
package me.greenlight.credit.cardholderterms

import me.greenlight.platform.core.data.credit.application.CreditDocument

sealed class CreditTermsAndConditionsSideEffect {

    object NavigateToReviewApplication : CreditTermsAndConditionsSideEffect()

    /**
     * Unlike ViewScreen's nullable step and list, nextPage and documents are both non-null here.
     */
    data class NavigateToNextPage(
        val nextPage: Int,
        val documents: List<CreditDocument>
    ) : CreditTermsAndConditionsSideEffect()

    object ShowLoadingToast : CreditTermsAndConditionsSideEffect()

    object DismissToast : CreditTermsAndConditionsSideEffect()

}
