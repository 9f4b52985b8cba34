/*
 * Immutable review row holding a label and value; description and infoMessage default to null when
 * omitted.
 */
package me.greenlight.credit.ui.genericreview

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public data class ReviewTextData(
  val label: String,
  val value: String,
  val description: String? = null,
  val infoMessage: String? = null,
) : ReviewRowData
