/*
 * Events the screen emits once rather than keeps as state: show or hide a loading toast, move to
 * personal details with a CreditApplicationResponse, or open a PDF by title and URL.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditApplicationPreScreenValuePropSideEffect {

    object ShowLoadingToast : CreditApplicationPreScreenValuePropSideEffect()
    object HideLoadingToast : CreditApplicationPreScreenValuePropSideEffect()
    data class NavigateToPersonalDetails(
        val creditApplication: CreditApplicationResponse
    ) : CreditApplicationPreScreenValuePropSideEffect()
    data class NavigateToPDFViewer(
        val title: String,
        val pdfUrl: String
    ) : CreditApplicationPreScreenValuePropSideEffect()

}
