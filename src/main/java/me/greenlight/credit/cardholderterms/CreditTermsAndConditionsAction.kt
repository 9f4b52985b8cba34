/*
 * Sealed set of inputs for the credit terms-and-conditions screen, so a `when` over them can cover
 * every case without an else branch.
 */
package me.greenlight.credit.cardholderterms

import android.util.Size
import java.io.File
import me.greenlight.platform.core.data.credit.application.CreditDocument

sealed class CreditTermsAndConditionsAction {

    /**
     * Both currentStep and documents may be null, while cacheDirectory and displaySize are always
     * required.
     */
    data class ViewScreen(
        val currentStep: Int?,
        val documents: List<CreditDocument>?,
        val cacheDirectory: File,
        val displaySize: Size
    ) : CreditTermsAndConditionsAction()

    data class ClickRetry(
        val cacheDirectory: File,
        val displaySize: Size
    ) : CreditTermsAndConditionsAction()

    object ClickAgreeAndContinue : CreditTermsAndConditionsAction()

}
