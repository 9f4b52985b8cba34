/*
 * Forwards the selected source string to the view model's selection handler.
 */
package me.greenlight.fundingsources.ui.details


internal class SourceSelectedFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function1<String, Unit> {

  override fun invoke(p1: String) {
    viewModel.onSourceSelected(p1)
  }
}
