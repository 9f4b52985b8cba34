/*
 * Part of the backend stand-in (Backend.kt): the parent's settings, profile and family members. Alerts: the switches
 * of the notification settings change the person's own preferences (the form's keys are the preferences' own, but for
 * the marketing opt-in), and the answer is the person as the app reads them. Profile: the name that the app calls the
 * person by and the one the kids use change the person's own record.
 */
package backend

import com.google.gson.JsonObject
import me.greenlight.platform.core.data.user.NamesUpdateResponse
import me.greenlight.platform.core.data.user.PreferencesUpdateResponse
import me.greenlight.platform.core.data.user.legacy.UserPreferences

fun settingsRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    return listOf(
        Route("PUT", Regex("preferences")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val preferences = person.user.preferences?.let { families.gson.toJsonTree(it).asJsonObject }
                ?: JsonObject().apply { addProperty("id", person.id); addProperty("user_id", person.id) }
            call.form.forEach { (key, value) ->
                val field = if (key == "marketing_notifications_opt_in") "alert_marketing_notifications" else key
                if (value != "true" && value != "false") return@Route Reply(400, """{"message":"$key must be true or false"}""")
                preferences.addProperty(field, value.toBoolean())
            }
            person.user = person.user.copy(preferences = families.gson.fromJson(preferences, UserPreferences::class.java))
            Reply(200, families.gson.toJson(PreferencesUpdateResponse(families.userView(person))))
        },
        Route("PUT", Regex("names")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            person.user = person.user.copy(
                preferredName = call.form["preferred_name"]?.trim()?.ifEmpty { null },
                parentalUnitName = call.form["parental_unit_name"] ?: person.user.parentalUnitName,
            )
            Reply(200, families.gson.toJson(NamesUpdateResponse(families.userView(person))))
        },
    )
}
