/*
 * Shows a modal sheet that explains safety features, with one of two sets of content depending on
 * whether driving reports are activated. The top-level composable holds the open flag, a coroutine
 * scope and the sheet state. Its body draws either the activated content, a fixed list of four
 * title and description pairs, or the inactive content, which looks up descriptions for each
 * feature by audience through a private lookup function. FeatureItem draws each entry as a title
 * followed by a description. Both the dismiss gesture and the button call the caller's close
 * callback.
 */
package me.greenlight.safety.ui.infoBottomSheet

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.ui.R
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.SheetValue
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * [FeatureDescDrivingReportBottomSheet] Displays a bottom sheet with information about the features of the driving report for app.
 * Different types for descriptions available (parent/driver_child/passenger_child).
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FeatureDescDrivingReportBottomSheet(
  infoSheetType: InfoSheetType? = null,
  isDrivingReportActivated: Boolean = false,
  onCloseDrivingReportsInfoBottomSheetClicked: () -> Unit,
) {
  val baseModifier: Modifier = Modifier
  // Medium theme spacing that pads the sheet's content column on every side.
  val modifierPadding: Modifier = baseModifier.padding(GLUiTheme.spacing.md)

  // State for the bottom sheet
  var openBottomSheet by rememberSaveable { mutableStateOf(true) }
  // The button's onClick is not a coroutine, so the suspending hide animation is launched in this
  // composition-bound scope.
  val scope = rememberCoroutineScope()
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // The flag starts true and is kept through rememberSaveable, so the sheet survives configuration
  // changes. Once dismissal sets it to false, the sheet leaves composition and this state never
  // turns it back on.
  if (openBottomSheet) {
    ModalBottomSheet(
      onDismissRequest = {
        openBottomSheet = false
        onCloseDrivingReportsInfoBottomSheetClicked()
      },
      sheetState = sheetState,
    ) {
      Column(
        modifier = modifierPadding,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // When activated, the four fixed report items are shown. Otherwise a null infoSheetType
        // falls back to PARENT, so the lookup always gets a value.
        if (isDrivingReportActivated) {
          DrivingReportActivatedSheetContent()
        } else {
          DrivingReportInactivateSheetContent(
            infoSheetType
              ?: InfoSheetType.PARENT,
          )
        }

        Element.Space.Vertical.Lg()

        // The caller's callback runs first, and then the sheet animates to HIDDEN.
        Element.Button.Secondary.Full(
          text = stringResource(R.string.got_it),
          onClick = {
            onCloseDrivingReportsInfoBottomSheetClicked()
            scope.launch { sheetState.swipeableState.animateTo(SheetValue.HIDDEN) }
          },
        )

        Element.Space.Vertical.Xxl()
      }
    }
  }
}

@Composable
fun DrivingReportInactivateSheetContent(
  infoSheetType: InfoSheetType,
) {
  // The context is read here because the lookup below is a plain function that resolves strings
  // with Context.getString rather than stringResource.
  val context = LocalContext.current

  // This sheet has different texts based on the type of info sheet
  FeatureItem(
    stringResource(R.string.driving_reports),
    getDescBasedOnInfoSheetType(
      infoSheetType,
      SafetyFeature.DRIVING_REPORTS,
      context,
    ),
  )

  Element.Space.Vertical.Md()

  FeatureItem(
    stringResource(R.string.crash_detection),
    getDescBasedOnInfoSheetType(
      infoSheetType,
      SafetyFeature.CRASH_DETECTION,
      context,
    ),
  )

  Element.Space.Vertical.Md()

  // This item passes FAMILY_LOCATION_SHARING, which has no branch of its own in the lookup. For
  // PARENT it therefore shows default_parent.
  FeatureItem(
    stringResource(R.string.real_time_alerts),
    getDescBasedOnInfoSheetType(
      infoSheetType,
      SafetyFeature.FAMILY_LOCATION_SHARING,
      context,
    ),
  )
}

@Composable
fun DrivingReportActivatedSheetContent() {
  // This column sits inside the sheet's padded column, so it adds no padding of its own.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    FeatureItem(
      stringResource(R.string.weekly_driving_overview_title),
      stringResource(R.string.weekly_driving_overview_desc),
    )

    Element.Space.Vertical.Md()

    FeatureItem(
      stringResource(R.string.total_trips_title),
      stringResource(R.string.total_trips_desc),
    )

    Element.Space.Vertical.Md()

    FeatureItem(
      stringResource(R.string.unsafe_trips_title),
      stringResource(R.string.unsafe_trips_desc),
    )

    Element.Space.Vertical.Md()

    FeatureItem(
      stringResource(R.string.unsafe_actions_title),
      stringResource(R.string.unsafe_actions_desc),
    )
  }
}

/**
 * Picks the string by audience first and feature second. Only DRIVING_REPORTS and CRASH_DETECTION
 * have their own text, and every other feature gets that audience's default. For example,
 * DRIVER_CHILD with FAMILY_LOCATION_SHARING returns default_driver_child. The outer when is an
 * expression with no else branch, so a new InfoSheetType value needs a new branch here before the
 * code will compile.
 */
private fun getDescBasedOnInfoSheetType(
  infoSheetType: InfoSheetType,
  safetyFeature: SafetyFeature,
  context: Context,
): String {
  return when (infoSheetType) {
    InfoSheetType.PARENT -> {
      when (safetyFeature) {
        SafetyFeature.DRIVING_REPORTS -> context.getString(R.string.driving_reports_parent)
        SafetyFeature.CRASH_DETECTION -> context.getString(R.string.crash_detection_parent)
        else -> context.getString(R.string.default_parent)
      }
    }
    InfoSheetType.DRIVER_CHILD -> {
      when (safetyFeature) {
        SafetyFeature.DRIVING_REPORTS -> context.getString(R.string.driving_reports_driver_child)
        SafetyFeature.CRASH_DETECTION -> context.getString(R.string.crash_detection_driver_child)
        else -> context.getString(R.string.default_driver_child)
      }
    }
    InfoSheetType.PASSENGER_CHILD -> {
      when (safetyFeature) {
        SafetyFeature.DRIVING_REPORTS -> context.getString(R.string.driving_reports_passenger_child)
        SafetyFeature.CRASH_DETECTION -> context.getString(R.string.crash_detection_passenger_child)
        else -> context.getString(R.string.default_passenger_child)
      }
    }
  }
}

/**
 * Emits two texts with no container of its own, so the caller's Column stacks them vertically and
 * sets their alignment.
 */
@Composable
fun FeatureItem(
  title: String,
  description: String,
) {
  Element.Text.Title2(
    text = title,
  )

  Element.Text.Description(
    text = description,
  )
}
