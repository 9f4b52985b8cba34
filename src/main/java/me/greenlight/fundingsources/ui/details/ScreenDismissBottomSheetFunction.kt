package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same onDismissBottomSheet target as the sheet-level dismiss references; name and signature must
 * match invoke.
 */
internal class ScreenDismissBottomSheetFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit>,
  FunctionReferenceImpl(
    0,
    viewModel,
    FundingSourceDetailsViewModel::class.java,
    "onDismissBottomSheet",
    "onDismissBottomSheet()V",
    0,
  ) {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
