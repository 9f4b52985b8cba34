/*
 * Wraps a BillingAddressViewModel as a String callback that sends each city edit to onCityChanged.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CityReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onCityChanged",
    "onCityChanged\$fundingsources_release(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p0: String) {
        (receiver as BillingAddressViewModel).onCityChanged(p0)
    }
}
