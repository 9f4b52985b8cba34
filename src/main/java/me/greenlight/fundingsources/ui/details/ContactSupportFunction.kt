/*
 * Adapts the view model's contact support action to a no-argument callback.
 */
package me.greenlight.fundingsources.ui.details


internal class ContactSupportFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit> {

  override fun invoke() {
    viewModel.onContactSupport()
  }
}
