/*
 * Builds the fixed list of driving-event explanations for an info bottom sheet, one entry per
 * event type, resolving each title and description string through the given ResourceProvider.
 */
package me.greenlight.safety.drivinginsights.util

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.ui.infoBottomSheet.InfoSheetData
import me.greenlight.ui.element.Icon

/**
 * Each triple holds a title resource, a description resource and an icon, and the order here is
 * the order of the returned entries.
 */
fun buildInfoSheetDataList(resourceProvider: ResourceProvider): List<InfoSheetData> =
    listOf(
        Triple(R.string.phone_interaction_title, R.string.phone_interaction_desc, Icon.Phone),
        Triple(R.string.speeding_title, R.string.speeding_desc, Icon.Speed),
        Triple(R.string.hard_turn_title, R.string.hard_turn_desc, Icon.ArrowUpRight),
        Triple(R.string.hard_brake_title, R.string.hard_brake_desc, Icon.Stop),
        Triple(R.string.rapid_acceleration_title, R.string.rapid_acceleration_desc, Icon.FastForward),
        Triple(R.string.late_night_drive_title, R.string.late_night_drive_desc, Icon.Moon)
    ).map {
        InfoSheetData(
            title = resourceProvider.getString(it.first),
            description = resourceProvider.getString(it.second),
            icon = it.third
        )
    }
