/*
 * Wraps a BillingAddressViewModel as a callback that takes a DropdownMenuItem and hands each
 * chosen state item to onStateChanged.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl
import me.greenlight.ui.component.DropdownMenu

internal class StateReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onStateChanged",
    "onStateChanged\$fundingsources_release(Lme/greenlight/ui/component/DropdownMenu\$DropdownMenuItem;)V",
    0,
), Function1<DropdownMenu.DropdownMenuItem, Unit> {
    /**
     * The item is passed on unchanged, and the cast holds because the receiver is the
     * constructor's view model.
     */
    override fun invoke(p0: DropdownMenu.DropdownMenuItem) {
        (receiver as BillingAddressViewModel).onStateChanged(p0)
    }
}
