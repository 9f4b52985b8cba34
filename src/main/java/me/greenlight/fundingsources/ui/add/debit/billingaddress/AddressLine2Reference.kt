/*
 * Wraps a BillingAddressViewModel as a String callback that passes each edit of the second address
 * line to onAddress2Changed.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddressLine2Reference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onAddress2Changed",
    "onAddress2Changed\$fundingsources_release(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p0: String) {
        (receiver as BillingAddressViewModel).onAddress2Changed(p0)
    }
}
