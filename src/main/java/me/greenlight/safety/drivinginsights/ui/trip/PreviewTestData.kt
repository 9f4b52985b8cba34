package me.greenlight.safety.drivinginsights.ui.trip

import me.greenlight.safety.drivinginsights.domain.model.Coordinate
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * Sample trip for previews. The caption is fixed text and is not derived from startTime and endTime,
 * so editing either time leaves it stale. The first hard brake starts and ends on the ninth and
 * tenth route points, so its segment lies exactly on the drawn path. The other four events differ
 * from the 13th and 14th points only in trailing digits, so they stack almost on one spot.
 */
val tripPreviewData = Trip(
    userId = 20108533,
    tripId = "1688078143667",
    timePeriodMessage = "Jun 29 • 7:35 PM - 7:41 PM",
    startTime = "2023-06-29T19:35:43-03:00",
    endTime = "2023-06-29T19:41:44-03:00",
    distance = 1.769f,
    driveType = DriveType.DRIVER,
    driveTypeEditable = true,
    lastUpdateTime = "2023-07-21T17:19:04.100059-03:00",
    score = 79,
    route = listOf(
        Coordinate(-23.5644356, -46.6491),
        Coordinate(-23.565958, -46.6506182),
        Coordinate(-23.566228, -46.6507694),
        Coordinate(-23.566499, -46.650477),
        Coordinate(-23.571248, -46.6444659),
        Coordinate(-23.5714788, -46.6443455),
        Coordinate(-23.5717332, -46.6443856),
        Coordinate(-23.5720658, -46.6443024),
        Coordinate(-23.572577664469854, -46.64407887438688),
        Coordinate(-23.57272011602544, -46.64400584942106),
        Coordinate(-23.5742974, -46.6432826),
        Coordinate(-23.5745713, -46.6431538),
        Coordinate(-23.57479, -46.6433353),
        Coordinate(-23.575545, -46.6452982),
        Coordinate(-23.5755748, -46.6453863)
    ),
    events = listOf(
        Event(
            EventType.HARD_BRAKE,
            "Hard brake",
            "7:39 PM",
            null,
            null,
            "",
            Coordinate(-23.572577664469854, -46.64407887438688),
            Coordinate(-23.57272011602544, -46.64400584942106),
            "",
            ""
        ),
        Event(
            EventType.HARD_TURN,
            "Hard Turn",
            "7:40 PM",
            null,
            null,
            "",
            Coordinate(-23.574791, -46.6433353),
            Coordinate(-23.5755452, -46.6452982),
            "",
            ""
        ),
        Event(
            EventType.MILD_SPEEDING,
            "Mild Speeding",
            "7:41 PM",
            null,
            null,
            "",
            Coordinate(-23.574792, -46.64333533),
            Coordinate(-23.5755453, -46.64529823),
            "",
            ""
        ),
        Event(
            EventType.HIGH_SPEEDING,
            "High Speeding",
            "7:49 PM",
            null,
            null,
            "",
            Coordinate(-23.574791, -46.64333531),
            Coordinate(-23.5755452, -46.64529822),
            "",
            ""
        ),
        Event(
            EventType.HARD_BRAKE,
            "Hard Brake",
            "7:48 PM",
            null,
            null,
            "",
            Coordinate(-23.574791, -46.643335301),
            Coordinate(-23.5755452, -46.645298223),
            "",
            ""
        )
    )
)
