/*
 * Part of the backend stand-in (Backend.kt): the people's to-dos and notifications (user actions). The feed and the
 * home's reads are in HomeRoutes; here a person completes one (it leaves their list) or sets its status. The images
 * that in-app messages share are drawn from their name (the messaging service's image host).
 */
package backend

import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus

fun notificationRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    /** The to-do or notification of the caller's family with this resource id, with its owner. */
    fun find(person: Person, resourceId: String) = families.familyOf(person).members
        .firstNotNullOfOrNull { member -> member.actions.firstOrNull { it.resourceId == resourceId }?.let { member to it } }

    return listOf(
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
