package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Dismiss handler for the contact sheet, bound to viewModel.onDismissBottomSheet like the others.
 */
internal class ContactSheetDismissFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit>, FunctionReferenceImpl(0, viewModel, FundingSourceDetailsViewModel::class.java, "onDismissBottomSheet", "onDismissBottomSheet()V", 0) {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
