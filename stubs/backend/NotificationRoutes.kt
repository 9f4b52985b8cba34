/*
 * Part of the backend stand-in (Backend.kt): the people's to-dos and notifications (user actions). The feed and the
 * home's reads are in HomeRoutes; here a person completes one (it leaves their list) or sets its status. The
 * notification hub (notification-bff's server-driven experience) lists the person's notifications, newest first, each
 * with the feed's link (the hub's screen registers no action handlers yet, so a tap stays there). The images that in-app messages share are drawn from their name (the messaging service's image
 * host).
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import me.greenlight.notifications.hub.sdui.SDUiSwipeToDismissNotification
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse

fun notificationRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    /** The to-do or notification of the caller's family with this resource id, with its owner. */
    fun find(person: Person, resourceId: String) = families.familyOf(person).members
        .firstNotNullOfOrNull { member -> member.actions.firstOrNull { it.resourceId == resourceId }?.let { member to it } }

    val sduiGson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()
    val day = DateTimeFormatter.ofPattern("MMM d", Locale.US).withZone(ZoneOffset.UTC)

    return listOf(
        Route("GET", Regex("v1/notification-bff/sdui/experience/notification-hub-dashboard")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val notes = person.actions.filter { it.type == UserActionType.NOTIFICATION }.sortedByDescending { it.createdAt }
            val components = notes.map { note ->
                val created = Instant.parse(note.createdAt)
                families.gson.toJsonTree(SDUiSwipeToDismissNotification(
                    "hub-${note.resourceId}", note.title, day.format(created), created.isAfter(Instant.now().minusSeconds(3 * 86400L)),
                    "open-${note.resourceId}", "", note.description, "Delete", false,
                )).asJsonObject.apply { addProperty("__typename", SDUiSwipeToDismissNotification.Typename) }
            }
            val actions = notes.map { families.gson.toJsonTree(DeeplinkAction("open-${it.resourceId}", "greenlightme://notifications_screen"))
                .asJsonObject.apply { addProperty("__typename", "deeplink") } }
            val root = JsonObject().apply {
                addProperty("id", "notification-hub")
                addProperty("__typename", "list")
                add("children", families.gson.toJsonTree(components.map { it["id"].asString }))
            }
            val experience = ScreenExperienceResponse("notification-hub-dashboard", "notification-hub", listOf(root) + components,
                actions, ScreenTrackingResponse("notification_hub", mapOf("role" to person.user.role.toString())))
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("GET", Regex("share-images/([\\w-]+)\\.svg")) { _, match ->
            val name = match.groupValues[1].replace('-', ' ')
            Reply(200, """<svg xmlns="http://www.w3.org/2000/svg" width="300" height="100"><text x="10" y="50">$name</text></svg>""",
                "image/svg+xml")
        },
        Route("POST", Regex("complete-user-action")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val (owner, action) = find(person, call.form["resourceId"].orEmpty())
                ?: return@Route Reply(404, """{"message":"No such to-do"}""")
            owner.actions -= action
            Reply(200, families.gson.toJson(action.resourceId))
        },
        Route("PUT", Regex("user-action/([^/]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val (owner, action) = find(person, match.groupValues[1]) ?: return@Route Reply(404, """{"message":"No such to-do"}""")
            val request = families.gson.fromJson(call.body, UserActionRequest::class.java)
            val index = owner.actions.indexOf(action)
            if (request?.status == UserActionStatus.COMPLETE) owner.actions.removeAt(index)
            else owner.actions[index] = action.copy(shouldAnimate = request?.shouldAnimate ?: action.shouldAnimate)
            Reply(200, families.gson.toJson(owner.actions))
        },
    )
}
