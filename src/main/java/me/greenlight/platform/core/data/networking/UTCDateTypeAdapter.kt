/*
 * Converts java.util.Date to and from JSON strings for Gson, reading and writing every value in
 * UTC. Serialization always uses the date-time pattern. Deserialization tries that pattern first
 * and falls back to the date-only pattern, which yields midnight UTC. SimpleDateFormat keeps
 * mutable state between calls, so each use holds both the adapter's lock and that formatter's
 * lock.
 */
package me.greenlight.platform.core.data.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class is used to serialize/deserialize [Date] objects
 *
 * Does not attempt to preserve timezone information when de-serializing.
 *
 */
class UTCDateTypeAdapter(dateWithTimeFormat: String = ISO8601_DATE_FORMAT, dobFormat: String = DOB_DATE_FORMAT) : JsonSerializer<Date>,
        JsonDeserializer<Date> {

    companion object {
        const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DOB_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * With the zone set to UTC, the literal 'Z' in the default pattern matches the zone actually
     * used; for example, epoch 0 formats as "1970-01-01T00:00:00.000Z".
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(dateWithTimeFormat, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val yearDateFormat: SimpleDateFormat = SimpleDateFormat(dobFormat, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @Throws(JsonSyntaxException::class)
    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            synchronized(dateFormat) {
                return dateFormat.parse(jsonElement.asString)
            }
        } catch (e: ParseException) {
            try {
                synchronized(yearDateFormat) {
                    // A value such as "2020-03-05" lacks the 'T' part, so it lands here and parses
                    // to 2020-03-05T00:00 UTC.
                    return yearDateFormat.parse(jsonElement.asString)
                }
            } catch (e: ParseException) {
                throw JsonSyntaxException(jsonElement.asString, e)
            }
        }
    }

    @Synchronized
    override fun serialize(date: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        synchronized(dateFormat) {
            return JsonPrimitive(date?.let { dateFormat.format(date) })
        }
    }
}
