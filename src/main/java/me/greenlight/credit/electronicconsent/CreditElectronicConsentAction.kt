/*
 * Lists the actions the electronic consent screen can send, sealed so a when over them can be
 * exhaustive.
 */
package me.greenlight.credit.electronicconsent

import android.util.Size
import java.io.File

sealed class CreditElectronicConsentAction {

    data class ViewScreen(val cacheDirectory: File, val displaySize: Size) : CreditElectronicConsentAction()

    data class ClickRetry(val cacheDirectory: File, val displaySize: Size) : CreditElectronicConsentAction()

    object ClickSharePdf : CreditElectronicConsentAction()

    object ClickBack : CreditElectronicConsentAction()

    /**
     * Holds the new checked state itself rather than asking for a toggle.
     */
    data class CheckConsent(val consentChecked: Boolean) : CreditElectronicConsentAction()

    object ClickAccept : CreditElectronicConsentAction()
}
