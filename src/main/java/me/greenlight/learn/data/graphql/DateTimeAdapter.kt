package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter for the DateTime scalar: an ISO-8601 string in UTC, read with or without milliseconds and
 * always written with them.
 */
object DateTimeAdapter : Adapter<Date> {
    private const val PATTERN_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val PATTERN_SECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        val value = reader.nextString()!!
        return try {
            format(PATTERN_MILLIS).parse(value)!!
        } catch (e: ParseException) {
            format(PATTERN_SECONDS).parse(value)!!
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(format(PATTERN_MILLIS).format(value))
    }
}
