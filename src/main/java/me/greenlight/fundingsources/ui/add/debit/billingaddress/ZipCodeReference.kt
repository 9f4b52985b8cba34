/*
 * Wraps a BillingAddressViewModel as a String callback that sends each zip code edit to
 * onZipCodeChanged.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ZipCodeReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onZipCodeChanged",
    "onZipCodeChanged\$fundingsources_release(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p0: String) {
        (receiver as BillingAddressViewModel).onZipCodeChanged(p0)
    }
}
