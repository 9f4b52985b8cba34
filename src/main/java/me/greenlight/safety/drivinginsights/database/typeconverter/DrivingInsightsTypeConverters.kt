/*
 * Converts coordinate and event entities, one at a time or as lists, to and from JSON strings
 * using one shared Gson instance. Each ToString method pairs with a FromString method of the same
 * kind. The list readers pass a TypeToken so that Gson builds real entity objects for the
 * elements.
 */
package me.greenlight.safety.drivinginsights.database.typeconverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.greenlight.safety.drivinginsights.database.entity.CoordinateEntity
import me.greenlight.safety.drivinginsights.database.entity.EventEntity

object DrivingInsightsTypeConverters {
    private val gson = Gson()

    fun coordinateToString(coordinate: CoordinateEntity): String = gson.toJson(coordinate)

    internal fun coordinateFromString(json: String): CoordinateEntity = gson.fromJson(json, CoordinateEntity::class.java)

    /**
     * JvmName sets the exact JVM method name that Java callers see for this internal function.
     */
    @JvmName("coordinatesToString\$safety_di_release")
    internal fun coordinatesToString(coordinates: List<CoordinateEntity>): String = gson.toJson(coordinates)

    /**
     * The anonymous TypeToken subclass keeps the full List<CoordinateEntity> type, which erasure
     * would otherwise drop. Without it, Gson would fill the list with generic maps.
     */
    @JvmName("coordinatesFromString\$safety_di_release")
    internal fun coordinatesFromString(json: String): List<CoordinateEntity> =
        gson.fromJson(json, object : TypeToken<List<CoordinateEntity>>() {}.type)

    internal fun eventToString(event: EventEntity): String = gson.toJson(event)

    internal fun eventFromString(json: String): EventEntity = gson.fromJson(json, EventEntity::class.java)

    @JvmName("eventsToString\$safety_di_release")
    internal fun eventsToString(events: List<EventEntity>): String = gson.toJson(events)

    /**
     * Uses the same TypeToken approach as coordinatesFromString, so the elements come back as
     * EventEntity objects.
     */
    @JvmName("eventsFromString\$safety_di_release")
    internal fun eventsFromString(json: String): List<EventEntity> =
        gson.fromJson(json, object : TypeToken<List<EventEntity>>() {}.type)
}
