package me.greenlight.safety.profile.hub

import me.greenlight.safety.ui.infoBottomSheet.InfoSheetType

/**
 * Represents the state of the Driving Report info sheet.
 *
 * @property showDrivingReportInfoSheet Indicates whether the sheet should be visible or not.
 * @property infoSheetType The type of bottom sheet to display.
 * @property isDrActivated Indicates whether the Driving Report feature is already activated for the user.
 *
 * @see InfoSheetType
 */
data class DrivingReportInfoSheet(
  val showDrivingReportInfoSheet: Boolean = false,
  val infoSheetType: InfoSheetType? = null,
  val isDrActivated: Boolean = false,
)
