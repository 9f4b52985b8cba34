/*
 * Holds a label and a linklabel as one kind of row data that a review screen's row list can carry.
 */
package me.greenlight.credit.ui.genericreview

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ReviewTextWithLink(
  val label: String,
  val linklabel: String
) : ReviewRowData
