/*
 * Wraps the view model's bottom sheet dismissal as a no-argument callback.
 */
package me.greenlight.fundingsources.ui.details


internal class ScreenDismissBottomSheetFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
