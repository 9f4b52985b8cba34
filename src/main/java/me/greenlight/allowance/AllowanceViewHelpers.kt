/*
 * Sums the percentages of a list of payment allocations and shows the total on a progress bar and
 * its label. The public setup method adds up the total and passes it to the private color helper,
 * which picks red, teal or yellow by comparing it with 100. It then sets the bar's progress to the
 * total clamped at 100, and the label's text to the unclamped total.
 */
package me.greenlight.allowance

import com.drameza.ui.view.HorizontalProgressBar

object AllowanceViewHelpers {

  private const val PERCENTAGE_MAX = 100

  /**
   * An empty list gives a total of 0, which means yellow colors and an empty bar. Example:
   * allocations of 60 and 50 sum to 110, so the bar shows full at 100 in red and the label reads
   * 110.
   */
  fun setUpAllocationPercentage(
    allocations: List<AllowancePaymentAllocation>,
    allowanceAllocationPercentageUiElements: AllowanceAllocationPercentageUiElements
  ) {
    var allocationTotal = 0

    allocations.forEach {
      allocationTotal += it.amountPercentage
    }

    setUpAllocationPercentageColors(allocationTotal, allowanceAllocationPercentageUiElements)
    // Clamped so the bar never goes past its maximum; the label below keeps the raw total, so
    // overallocation stays visible there.
    allowanceAllocationPercentageUiElements.progressBar.progress =
        if (allocationTotal > PERCENTAGE_MAX) PERCENTAGE_MAX else allocationTotal
    allowanceAllocationPercentageUiElements.textView.text =
        allowanceAllocationPercentageUiElements.textView.context.resources.getString(
            R.string.allowance_percentage_allocated_format, allocationTotal.toString())
  }

  private fun setUpAllocationPercentageColors(
    totalAllocated: Int,
    allowanceAllocationPercentageUiElements: AllowanceAllocationPercentageUiElements
  ) {
    val progressBar: HorizontalProgressBar = allowanceAllocationPercentageUiElements.progressBar

    val redValue = progressBar.context.resources.getColor(R.color.red_100, null)
    val tealValue = progressBar.context.resources.getColor(R.color.teal_100, null)
    val yellowValue = progressBar.context.resources.getColor(R.color.yellow_100, null)
    val yellowLight = progressBar.context.resources.getColor(R.color.yellow_10, null)

    // Three exclusive cases against 100: above is red, exactly 100 is teal, below is yellow. Each
    // case passes the light yellow as the drawable's second color and sets the label to the same
    // color as the bar.
    if (totalAllocated > PERCENTAGE_MAX) {
      progressBar.progressDrawable = progressBar.getRoundedProgressBarDrawable(redValue, yellowLight)
      allowanceAllocationPercentageUiElements.textView.setTextColor(redValue)
    } else if (totalAllocated == PERCENTAGE_MAX) {
      progressBar.progressDrawable = progressBar.getRoundedProgressBarDrawable(tealValue, yellowLight)
      allowanceAllocationPercentageUiElements.textView.setTextColor(tealValue)
    } else if (totalAllocated < PERCENTAGE_MAX) {
      progressBar.progressDrawable = progressBar.getRoundedProgressBarDrawable(yellowValue, yellowLight)
      allowanceAllocationPercentageUiElements.textView.setTextColor(yellowValue)
    }
  }
}
