/*
 * Gson adapter that writes Date values as UTC timestamp strings with milliseconds and a literal
 * trailing Z. It reads either that form or a bare year-month-day date. Reading tries the full
 * format first, then the date-only one, which yields midnight UTC. Text that neither format parses
 * becomes a JsonSyntaxException carrying the raw string.
 */
package me.greenlight.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UTCDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * SimpleDateFormat keeps mutable parse state, so each instance is used only while holding a
     * lock on itself, on top of the synchronized methods.
     */
    private final DateFormat dateFormat;
    private final DateFormat yearDateFormat;

    public UTCDateTypeAdapter() {
        // The 'Z' is matched as a literal letter, and the UTC zone set below gives it its meaning.
        // A string with a numeric offset does not match this pattern.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // format and parse timestamps in UTC
        yearDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        yearDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        synchronized (dateFormat) {
            final String s = dateFormat.format(date);
            final JsonPrimitive jsonPrimitive = new JsonPrimitive(s);
            return jsonPrimitive;
        }
    }

    @Override
    public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(jsonElement.getAsString());
            }
        } catch (ParseException e) {
            // DateFormat.parse need not consume the whole string, so here any text that begins
            // with a year-month-day date parses, and the rest is ignored.
            try {
                synchronized (yearDateFormat) {
                    return yearDateFormat.parse(jsonElement.getAsString());
                }
            } catch (ParseException e1) {
                throw new JsonSyntaxException(jsonElement.getAsString(), e1);
            }
        }
    }
}
