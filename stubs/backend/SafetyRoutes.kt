/*
 * Part of the backend stand-in (Backend.kt): the safety service (v1/safety/…) in the app's own models. Each family
 * member's safety profile (products, onboarding, devices) is created, read and patched as the app asks (the log-out
 * path marks the device's products through it); each member's safety settings get their defaults at setup and are
 * read and patched; the family's emergency events are raised, listed (the SOS check after sign-in) and cancelled.
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.util.UUID
import me.greenlight.platform.core.data.safety.SafetyConfiguration
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.user.User
import me.greenlight.safety.profile.data.CreateSafetyProfileRequest
import me.greenlight.safety.profile.data.CreateSafetyProfileResponse
import me.greenlight.safety.profile.data.SafetyProfileDto
import me.greenlight.safety.profile.data.SafetyProfilesResponse
import me.greenlight.safety.profile.data.UserDeviceDto

private const val DEVICE_ID_PREFIX = "Device::"

fun safetyRoutes(families: Families): List<Route> {
    val profiles = mutableListOf<SafetyProfileDto>()
    val events = mutableListOf<Pair<Family, SafetyEmergencyEventResponse>>()
    val settings = mutableMapOf<Person, SafetySettingsResponse>()

    fun reply(model: Any?) = Reply(200, families.gson.toJson(model))
    fun empty() = Reply(204, "")
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")
    val notFound = Reply(404, """{"message":"No such safety profile"}""")

    /** A profile that the caller's family holds. */
    fun profileOf(call: Call, id: String): SafetyProfileDto? {
        val family = families.familyOf(call.person ?: return null)
        return profiles.firstOrNull { it.id == id && it.groupId == family.uid }
    }

    fun replace(old: SafetyProfileDto, new: SafetyProfileDto) {
        profiles[profiles.indexOf(old)] = new.copy(updatedAt = Instant.now().toString())
    }

    /** The member as the safety service shows one: the app's user model, read from the legacy one. */
    fun safetyUser(person: Person): User = families.gson.fromJson(families.gson.toJsonTree(person.user), User::class.java)

    /** JSON Patch `replace`/`add` of one value at a path such as /products/sos or /onboarding/sos/completedAt. */
    fun JsonObject.patch(path: String, value: JsonElement) {
        val keys = path.trim('/').split('/')
        val parent = keys.dropLast(1).fold(this) { node, key ->
            node.getAsJsonObject(key) ?: JsonObject().also { node.add(key, it) }
        }
        parent.add(keys.last(), value)
    }

    /** The defaults that setup gives: not a driver, and location sharing on with each family member who has a profile. */
    fun defaultSettings(person: Person): SafetySettingsResponse {
        val others = families.familyOf(person).members.filter { it !== person }.mapNotNull { member ->
            profiles.firstOrNull { it.userId == member.id.toString() }?.let { profile ->
                member.id.toString() to SafetyConfiguration(profile.id, true, member.user.firstName, member.avatar, true)
            }
        }.toMap()
        return SafetySettingsResponse(false, null, false, others, others, others)
    }

    return listOf(
        Route("POST", Regex("v1/safety/setup")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            settings[person] = defaultSettings(person)
            empty()
        },
        Route("GET", Regex("v1/safety/settings")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            reply(settings[person] ?: defaultSettings(person))
        },
        Route("PATCH", Regex("v1/safety/settings")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val tree = families.gson.toJsonTree(settings[person] ?: defaultSettings(person)).asJsonObject
            JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.forEach { operation ->
                tree.patch(operation["path"].asString, operation["value"])
            }
            settings[person] = families.gson.fromJson(tree, SafetySettingsResponse::class.java)
            empty()
        },
        Route("GET", Regex("v1/safety/profiles")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val userId = call.query["user_id"]?.firstOrNull()
            val found = profiles.filter { it.groupId == family.uid && (userId == null || it.userId == userId) }
            reply(SafetyProfilesResponse(found.size, found))
        },
        Route("POST", Regex("v1/safety/profiles")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val request = families.gson.fromJson(call.body, CreateSafetyProfileRequest::class.java)
            if (family.members.none { it.id.toString() == request.userId } || request.groupId != family.uid) {
                return@Route Reply(403, """{"message":"That member isn't in your family"}""")
            }
            profiles.firstOrNull { it.userId == request.userId }?.let { return@Route reply(CreateSafetyProfileResponse(it.id)) }
            val now = Instant.now().toString()
            val profile = SafetyProfileDto(
                UUID.randomUUID().toString(), request.userId, request.groupId, request.userPreferences,
                request.products, request.devices, now, now, request.onboarding,
            )
            profiles += profile
            Reply(201, families.gson.toJson(CreateSafetyProfileResponse(profile.id)))
        },
        Route("GET", Regex("v1/safety/profiles/([^/]+)")) { call, match ->
            reply(profileOf(call, match.groupValues[1]) ?: return@Route notFound)
        },
        Route("PATCH", Regex("v1/safety/profiles/([^/]+)")) { call, match ->
            val profile = profileOf(call, match.groupValues[1]) ?: return@Route notFound
            val tree = families.gson.toJsonTree(profile).asJsonObject
            JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.forEach { operation ->
                when (operation["op"]?.asString) {
                    "replace", "add" -> tree.patch(operation["path"].asString, operation["value"])
                    else -> return@Route Reply(422, """{"message":"Unsupported operation ${operation["op"]}"}""")
                }
            }
            replace(profile, families.gson.fromJson(tree, SafetyProfileDto::class.java))
            empty()
        },
        Route("PUT", Regex("v1/safety/profiles/([^/]+)/devices/([^/]+)")) { call, match ->
            val profile = profileOf(call, match.groupValues[1]) ?: return@Route notFound
            val deviceId = match.groupValues[2].removePrefix(DEVICE_ID_PREFIX)
            val device = families.gson.fromJson(call.body, UserDeviceDto::class.java)
            replace(profile, profile.copy(devices = profile.devices.filter { it.deviceId != deviceId } + device))
            empty()
        },
        Route("GET", Regex("v1/safety/emergency-events")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val status = call.query["status"]?.firstOrNull()
            val userId = call.query["user_id"]?.firstOrNull()?.toInt()
            reply(events.filter { (owner, event) ->
                owner === family && (status == null || event.status == status) && (userId == null || event.user.id == userId)
            }.map { it.second })
        },
        Route("POST", Regex("v1/safety/emergency-events")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val request = families.gson.fromJson(call.body, SafetyEmergencyEventRequest::class.java)
            val member = family.members.firstOrNull { it.id == request.user.id }
                ?: return@Route Reply(403, """{"message":"That member isn't in your family"}""")
            val contacts = request.contacts.mapNotNull { contact -> family.members.firstOrNull { it.id == contact.id } }
            val event = SafetyEmergencyEventResponse(
                UUID.randomUUID().toString(), "active", UUID.randomUUID().toString(), "", request.type, request.location,
                safetyUser(member), contacts.map(::safetyUser), 1,
            )
            events += family to event
            reply(event)
        },
        Route("PATCH", Regex("v1/safety/emergency-events/([^/]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val index = events.indexOfFirst { (owner, event) -> owner === family && event.id == match.groupValues[1] }
            if (index < 0) return@Route Reply(404, """{"message":"No such emergency event"}""")
            val operations: List<Map<String, Any>> =
                families.gson.fromJson(call.body, object : TypeToken<List<Map<String, Any>>>() {}.type)
            val status = operations.lastOrNull { it["path"] == "/status" }?.get("value") as String?
            val event = events[index].second.let { if (status == null) it else it.copy(status = status) }
            events[index] = family to event
            reply(event)
        },
    )
}
