/*
 * Converts threeten LocalDate values to and from JSON strings for Gson. Serialization always
 * writes the date as midnight in the date-time pattern. Deserialization accepts either the plain
 * date pattern or the date-time pattern, so both shapes are read back as the same LocalDate. Both
 * formatters are built once per adapter in the US locale. Each call holds both the adapter's lock
 * and the lock of the formatter it uses.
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
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class LocalDateTypeAdapter(
    dateWithTimeFormat: String = ISO8601_DATE_FORMAT,
    dobFormat: String = DOB_DATE_FORMAT
) : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    companion object {
        const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DOB_DATE_FORMAT = "yyyy-MM-dd"
    }

    private val dateWithTimeFormatter = DateTimeFormatter.ofPattern(dateWithTimeFormat, Locale.US)
    private val dateFormatter = DateTimeFormatter.ofPattern(dobFormat, Locale.US)

    @Synchronized
    override fun serialize(date: LocalDate?, type: Type?, jsonSerializationContext: JsonSerializationContext?): JsonElement {
        synchronized(dateWithTimeFormatter) {
            // For example 2020-03-05 becomes "2020-03-05T00:00:00.000Z"; the Z is literal pattern
            // text, so no zone conversion takes place.
            return JsonPrimitive(date?.atStartOfDay()?.let { dateWithTimeFormatter.format(it) })
        }
    }

    // Tries the plain date format first, then falls back to the date-time format.
    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): LocalDate {
        try {
            synchronized(dateFormatter) {
                return LocalDate.parse(jsonElement.asString, dateFormatter)
            }
        } catch (firstError: DateTimeParseException) {
            try {
                synchronized(dateWithTimeFormatter) {
                    return LocalDate.parse(jsonElement.asString, dateWithTimeFormatter)
                }
            } catch (secondError: DateTimeParseException) {
                // Only the second parse failure is kept as the cause, and the raw string becomes
                // the message.
                throw JsonSyntaxException(jsonElement.asString, secondError)
            }
        }
    }
}
