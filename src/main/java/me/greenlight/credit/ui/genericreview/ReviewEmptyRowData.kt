package me.greenlight.credit.ui.genericreview

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// Class to house an empty row capable of being drawn
@ExcludeFromGeneratedCoverageReport
class ReviewEmptyRowData : ReviewRowData
