/*
 * Lists the one-off effects the consent screen emits: sharing a PDF file, or navigating on with a
 * list of credit documents.
 */
package me.greenlight.credit.electronicconsent

import java.io.File
import me.greenlight.platform.core.data.credit.application.CreditDocument

sealed class CreditElectronicConsentSideEffect {

    data class ShowShareIntent(val pdfFile: File) : CreditElectronicConsentSideEffect()

    data class NavigateToCardMemberTermsAndConditions(val documentsList: ArrayList<CreditDocument>) :
        CreditElectronicConsentSideEffect()
}
