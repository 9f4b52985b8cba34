/*
 * Models the electronic consent screen's possible states as a closed set, so a when over them can
 * cover every case.
 */
package me.greenlight.credit.electronicconsent

import android.graphics.Bitmap

sealed class CreditElectronicConsentViewState {
    object Initial : CreditElectronicConsentViewState()
    /**
     * The page list defaults to empty.
     */
    data class ShowPdf(val documentPages: List<Bitmap> = emptyList()) : CreditElectronicConsentViewState()
    object FullScreenError : CreditElectronicConsentViewState()
    data class EnableAgreeAndContinue(val enabled: Boolean) : CreditElectronicConsentViewState()
    data class ShowLoading(val loading: Boolean) : CreditElectronicConsentViewState()
}
