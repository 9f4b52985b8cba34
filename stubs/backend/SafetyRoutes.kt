/*
 * Part of the backend stand-in (Backend.kt): the safety service (v1/safety/…) in the app's own models. Each family
 * member's safety profile (products, onboarding, devices) is created, read and patched as the app asks (the log-out
 * path marks the device's products through it); each member's safety settings get their defaults at setup and are
 * read and patched (crash detection set up on a member's phone turns their drive features on); the family's emergency events are raised, listed (the SOS check after sign-in) and cancelled.
 * The hub (the Safety tab) lists each member with their profile, driver setting and the features not activated yet
 * (or, when all of them are set up but reported off by the member's phone, as turned off, with the permissions funnel);
 * each member's page of the tab (HomeRoutes' safety dashboard experience) shows a card per feature; the drives that a
 * member's phone recorded (seeded) are listed, summed up for the week, and marked as driven or ridden as a passenger.
 * A parent on a plan with identity theft protection (Max, Infinity) gets the partner's enrolment page.
 * The family's place alerts (safety-bff) are listed with the kinds of place not used yet, added, renamed, given another
 * icon or other members to tell about, and deleted; their recent activities are the children's last shared locations
 * (as visits at the nearest known address) and the family's places.
 * A parent's request for a member's current location is sent to the member's phones as a push; the phone's capture of
 * its location answers it and becomes the member's location.
 * Radar's address search (api.radar.io, an outside server that the place alerts' Radar SDK calls) answers from the
 * addresses of radar.json beside this file: the search those that contain the query, the reverse geocoding the nearest.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.Instant
import java.util.UUID
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ExperianUrlResponse
import me.greenlight.platform.core.data.safety.LatestLocationResponse
import me.greenlight.platform.core.data.safety.RefreshLocationRequest
import me.greenlight.platform.core.data.safety.SafetyCaptureLocationRequest
import me.greenlight.platform.core.data.safety.SafetyConfiguration
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.SafetyLocationOverviewResponse
import me.greenlight.platform.core.data.safety.SafetyLocationOwnerResponse
import me.greenlight.platform.core.data.safety.SafetyLocationResponse
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.platform.core.data.safety.SafetyLocationSharingConfigRequest
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.user.User
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.drivinginsights.data.model.SummaryResponse
import me.greenlight.safety.drivinginsights.data.model.TripsResponse
import me.greenlight.safety.drivinginsights.data.model.UpdateTripRequest
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.EmergencyAlert
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.data.Location
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceAlertCreationResponse
import me.greenlight.safety.placealerts.data.PlaceAlertHubResponse
import me.greenlight.safety.placealerts.data.PlaceAlertType
import me.greenlight.safety.placealerts.data.PlaceLabel
import me.greenlight.safety.placealerts.data.PublicPlaceAlert
import me.greenlight.safety.placealerts.data.RecentActivitiesResponse
import me.greenlight.safety.placealerts.data.SubscribedActions
import me.greenlight.safety.placealerts.data.Visit
import me.greenlight.safety.profile.data.CreateSafetyProfileRequest
import me.greenlight.safety.profile.data.CreateSafetyProfileResponse
import me.greenlight.safety.profile.data.HubFamily
import me.greenlight.safety.profile.data.HubFamilyMember
import me.greenlight.safety.profile.data.HubResponse
import me.greenlight.safety.profile.data.HubUser
import me.greenlight.safety.profile.data.InactiveFeature
import me.greenlight.safety.profile.data.InfinityPromoSubscriptionRequest
import me.greenlight.safety.profile.data.Rules
import me.greenlight.safety.profile.data.SafetyProfileDto
import me.greenlight.safety.profile.data.SafetyProfilesResponse
import me.greenlight.safety.profile.data.UserDeviceDto

private const val DEVICE_ID_PREFIX = "Device::"

/** A parent's ([by]) request for a member's current location; [answer] is where the member's phone said it was. */
class LocationRequest(val member: Person, val by: Person) {
    var answer: SafetyLocationResponse? = null
}

/** Each safety feature's state in the member's profile ("active", "pending", …); "pending" without a profile. */
fun Families.safetyStates(person: Person): Map<SafetyFeature, String> {
    val products = safetyProfiles.firstOrNull { it.userId == person.id.toString() }?.products
    return SafetyFeature.values().associateWith { feature ->
        when (feature) {
            SafetyFeature.SOS -> products?.sos
            SafetyFeature.FAMILY_LOCATION_SHARING -> products?.familyLocationSharing
            SafetyFeature.CRASH_DETECTION -> products?.crashDetection
            SafetyFeature.DRIVING_REPORTS -> products?.drivingInsights
        }?.state ?: "pending"
    }
}

/** The feature's name as the safety screens show it. */
val SafetyFeature.title: String
    get() = when (this) {
        SafetyFeature.SOS -> "SOS"
        SafetyFeature.FAMILY_LOCATION_SHARING -> "Location sharing"
        SafetyFeature.CRASH_DETECTION -> "Crash detection"
        SafetyFeature.DRIVING_REPORTS -> "Driving reports"
    }

fun safetyRoutes(families: Families): List<Route> {
    val profiles = families.safetyProfiles
    val events = families.emergencyEvents
    val settings = families.safetySettings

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

    /** The member as the safety service shows one: the app's user model, read from the legacy one (less the birthday, a LocalDate there, a Date here). */
    fun safetyUser(person: Person): User =
        families.gson.fromJson(families.gson.toJsonTree(person.user).asJsonObject.apply { remove("dob") }, User::class.java)

    /** JSON Patch `replace`/`add` of one value at a path such as /products/sos or /onboarding/sos/completedAt. */
    fun JsonObject.patch(path: String, value: JsonElement) {
        val keys = path.trim('/').split('/')
        val parent = keys.dropLast(1).fold(this) { node, key ->
            node.getAsJsonObject(key) ?: JsonObject().also { node.add(key, it) }
        }
        parent.add(keys.last(), value)
    }

    /**
     * The defaults that setup gives: not a driver, and location sharing on with each family member who has a profile
     * (the settings' maps are keyed by the member's profile id, as the app patches them).
     */
    fun defaultSettings(person: Person): SafetySettingsResponse {
        val others = families.familyOf(person).members.filter { it !== person }.mapNotNull { member ->
            profiles.firstOrNull { it.userId == member.id.toString() }?.let { profile ->
                profile.id to SafetyConfiguration(profile.id, true, member.user.firstName, member.avatar, true)
            }
        }.toMap()
        return SafetySettingsResponse(false, null, false, others, others, others)
    }

    /** Radar's addresses (radar.json), each in Radar's own form; the nearest one to a point, as its reverse geocoding gives. */
    val radarAddresses = JsonParser.parseString(File(Backend.dataDir, "radar.json").readText()).asJsonObject["addresses"].asJsonArray.map { it.asJsonObject }
    fun nearest(latitude: Double, longitude: Double) = radarAddresses.minBy {
        Math.hypot(it["latitude"].asDouble - latitude, it["longitude"].asDouble - longitude)
    }
    fun radarReply(found: List<JsonObject>) = Reply(200, JsonObject().apply {
        add("meta", JsonObject().apply { addProperty("code", 200) })
        add("addresses", JsonArray().apply { found.forEach(::add) })
    }.toString())

    fun profileIdOf(person: Person): String? = profiles.firstOrNull { it.userId == person.id.toString() }?.id

    /** The member of the caller's family whose safety profile is [profileId] (driving reports). */
    fun driverOf(call: Call, profileId: String?): Person? {
        val userId = profiles.firstOrNull { it.id == profileId }?.userId ?: return null
        return families.familyOf(call.person ?: return null).members.firstOrNull { it.id.toString() == userId }
    }

    /**
     * A member as the hub shows one: the safety features that their profile hasn't activated (all, without a profile).
     * Their links go under safety/, a host that a child's phone opens too (it drops the bare information and
     * safety-onboarding hosts).
     */
    fun hubUser(person: Person): HubUser {
        val notActivated = families.safetyStates(person).filterValues { it != "active" }
        val inactive = notActivated.map { (feature, state) ->
            InactiveFeature("greenlightme://safety/information?featureType=${feature.compactName}", feature.title, feature.safetyFeature, state)
        }
        val setUp = notActivated.keys.firstOrNull() ?: SafetyFeature.SOS
        // Features set up on the member's phone that its phone reports off (a permission it lacks, say) are turned back
        // on through the permissions funnel, not set up again.
        val turnedOff = notActivated.isNotEmpty() && notActivated.values.all { it == "disabled" }
        return HubUser(
            driver = settings[person]?.driver ?: false,
            inactiveFeatureCta = if (turnedOff) "greenlightme://safety/permissions-funnel?featureType=${setUp.name}&activationReferrer=SAFETY_DASHBOARD"
            else "greenlightme://safety/safety-onboarding?featureType=${setUp.name}&activationReferrer=SAFETY_DASHBOARD",
            inactiveFeatureCtaTitle = if (turnedOff) "Turn on" else "Set up",
            inactiveFeatures = inactive,
            inactiveFeaturesTitle = if (turnedOff) "Turned off" else "Not set up yet",
            phoneNumberRequiredCta = "",
            phoneNumberRequiredCtaTitle = "",
            phoneNumberRequiredTitle = "",
            profileId = profiles.firstOrNull { it.userId == person.id.toString() }?.id,
            displayName = person.user.firstName.orEmpty(),
            name = listOfNotNull(person.user.firstName, person.user.lastName).joinToString(" "),
            userId = person.id,
            // A member with driving reports on has a feed of their drives on their page.
            rules = listOf(Rules("TRIP_FEED", families.safetyStates(person)[SafetyFeature.DRIVING_REPORTS] == "active")),
        )
    }

    /** The family tab's member with features not set up, and the reminder link that asks them to set those up. */
    fun hubFamilyMember(person: Person): HubFamilyMember? {
        val notActivated = families.safetyStates(person).filterValues { it != "active" }.keys.ifEmpty { return null }
        val pending = notActivated.joinToString(",") { it.compactName }
        return HubFamilyMember(
            person.id, person.avatar.orEmpty(), "greenlightme://safety/feature_reminder?user_id=${person.id}&pending=$pending",
            "Remind", notActivated.joinToString(", ") { it.title }, person.user.firstName.orEmpty(),
            listOfNotNull(person.user.firstName, person.user.lastName).joinToString(" "),
        )
    }

    /** Whether [owner]'s phone shares its location with [viewer]: location sharing active, and not turned off for them. */
    fun sharesWith(owner: Person, viewer: Person): Boolean =
        families.safetyStates(owner)[SafetyFeature.FAMILY_LOCATION_SHARING] == "active" &&
            settings[owner]?.locationSharingConfig?.get(profileIdOf(viewer))?.enabled != false

    return listOf(
        Route("GET", Regex("v1/safety/hub/")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val others = family.members.filter { it !== person }.mapNotNull(::hubFamilyMember)
            reply(HubResponse(HubFamily(family.uid, others, "Not set up yet"), family.members.map(::hubUser)))
        },
        Route("GET", Regex("v1/safety/location-sharing-config")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val userId = call.query["userId"]?.firstOrNull()
            val owner = families.familyOf(person).members.firstOrNull { it.id.toString() == userId }
                ?: return@Route Reply(404, """{"message":"That member isn't in your family"}""")
            reply((settings[owner] ?: defaultSettings(owner)).locationSharingConfig.mapNotNull { (profileId, config) ->
                profiles.firstOrNull { it.id == profileId }?.let { SafetyLocationShareConfig(config.enabled, it.userId.toInt()) }
            })
        },
        Route("PUT", Regex("v1/safety/location-sharing-config")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, SafetyLocationSharingConfigRequest::class.java)
            val current = settings[person] ?: defaultSettings(person)
            val config = current.locationSharingConfig.toMutableMap()
            request.sharingConfig.forEach { share ->
                val member = families.familyOf(person).members.firstOrNull { it.id == share.familyMemberId && it !== person }
                    ?: return@Route Reply(422, """{"message":"No such family member ${share.familyMemberId}"}""")
                // A member without a safety profile has nothing to share with yet.
                val profileId = profileIdOf(member) ?: return@forEach
                config[profileId] = config[profileId]?.copy(enabled = share.sharingEnabled)
                    ?: SafetyConfiguration(profileId, share.sharingEnabled, member.user.firstName, member.avatar, true)
            }
            settings[person] = current.copy(locationSharingConfig = config)
            empty()
        },
        Route("GET", Regex("v1/safety/location-sharing-overview")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            reply(families.familyOf(person).members.filter { it !== person }.map { member ->
                val sharing = sharesWith(member, person)
                SafetyLocationOverviewResponse(member.location?.takeIf { sharing }, SafetyLocationOwnerResponse(member.id, sharing))
            })
        },
        Route("GET", Regex("v1/safety/latest-location/(\\d+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val member = families.familyOf(person).members.firstOrNull { it.id == match.groupValues[1].toInt() }
                ?: return@Route Reply(404, """{"message":"That member isn't in your family"}""")
            val sharing = sharesWith(member, person)
            reply(LatestLocationResponse(sharing, member.location?.takeIf { sharing }))
        },
        Route("POST", Regex("v1/safety/request-location")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, RefreshLocationRequest::class.java)
            val member = families.familyOf(person).members.firstOrNull { it.id == request.familyMemberId && it !== person }
                ?: return@Route Reply(404, """{"message":"That member isn't in your family"}""")
            if (!sharesWith(member, person)) {
                return@Route Reply(403, """{"message":"${member.user.firstName} doesn't share their location with you"}""")
            }
            val id = UUID.randomUUID().toString()
            families.locationRequests[id] = LocationRequest(member, person)
            families.pushes += member to mapOf(
                "type" to "safety_request_current_location", "user_id" to member.id.toString(), "location_request_id" to id,
            )
            empty()
        },
        // A phone's capture of its location: the member's location from now, and the answer to the request it names.
        Route("POST", Regex("v1/safety/capture-location")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val capture = families.gson.fromJson(call.body, SafetyCaptureLocationRequest::class.java)
            val accuracy = capture.location.accuracyInMeters.toDouble()
            val location = SafetyLocationResponse(
                capture.location.latitude.toDouble(), capture.location.longitude.toDouble(), accuracy, true, Instant.now().toString(),
                if (accuracy <= 50) "good" else if (accuracy <= 500) "fair" else "poor",
            )
            person.location = location
            capture.requestId?.let { families.locationRequests[it] }?.takeIf { it.member === person }?.answer = location
            empty()
        },
        // A safety setup reached other than from its to-do card names no to-do: there is none to complete.
        Route("PUT", Regex("user-action/")) { call, _ ->
            call.person ?: return@Route unauthorized
            Reply(404, """{"message":"No such to-do"}""")
        },
        Route("GET", Regex("experian-enrollment")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val plan = families.familyOf(person).plan
            if (plan != FamilyPlanType.MAX && plan != FamilyPlanType.INFINITY) {
                return@Route Reply(403, """{"message":"Identity theft protection comes with the Max and Infinity plans"}""")
            }
            // The partner's enrolment page for this parent, with a token of its own (one page per parent).
            val page = families.identityEnrollments.getOrPut(person) {
                "https://idprotection.newsite.example/enroll?member=${person.id}&token=${UUID.randomUUID()}"
            }
            reply(ExperianUrlResponse(page))
        },
        // The Infinity promo's trial subscribes the family to Infinity, which the stand-in can't charge.
        Route("POST", Regex("(referral-management/v1/)?subscribe-promo-plan")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val request = families.gson.fromJson(call.body, InfinityPromoSubscriptionRequest::class.java)
            val plan = families.familyOf(person).plan
            if (request.targetPlan == plan.name.lowercase()) return@Route Reply(400, """{"message":"Your family is already on this plan"}""")
            Reply(402, """{"message":"We couldn't charge the ${request.targetPlan} plan. Check your funding source and try again."}""")
        },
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
            // Crash detection set up on the member's phone turns on their drive features (the settings' Crash detection
            // on this phone), unless they turned them off.
            val member = families.familyOf(call.person!!).members.firstOrNull { it.id.toString() == profile.userId }
            if (member != null && families.safetyStates(member)[SafetyFeature.CRASH_DETECTION] == "active" && settings[member]?.driveFeaturesEnabled == null) {
                settings[member] = (settings[member] ?: defaultSettings(member)).copy(driveFeaturesEnabled = true)
            }
            empty()
        },
        Route("PUT", Regex("v1/safety/profiles/([^/]+)/devices/([^/]+)")) { call, match ->
            val profile = profileOf(call, match.groupValues[1]) ?: return@Route notFound
            val deviceId = match.groupValues[2].removePrefix(DEVICE_ID_PREFIX)
            val device = families.gson.fromJson(call.body, UserDeviceDto::class.java)
            replace(profile, profile.copy(devices = profile.devices.filter { it.deviceId != deviceId } + device))
            empty()
        },
        Route("GET", Regex("v1/safety/driving-insights/trips")) { call, _ ->
            val trips = driverOf(call, call.query["profile_id"]?.firstOrNull())?.trips ?: return@Route notFound
            val newestFirst = call.query["sort_order"]?.firstOrNull() != "asc"
            val sorted = trips.sortedBy { it.startTime }.let { if (newestFirst) it.reversed() else it }
            val size = call.query["page_size"]?.firstOrNull()?.toInt() ?: sorted.size
            val from = call.query["page_token"]?.firstOrNull()?.toInt() ?: 0
            reply(TripsResponse(sorted.size, (from + size).takeIf { it < sorted.size }?.toString(), sorted.drop(from).take(size)))
        },
        Route("GET", Regex("v1/safety/driving-insights/trip/([^/]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            reply(family.members.flatMap { it.trips }.firstOrNull { it.id == match.groupValues[1] } ?: return@Route notFound)
        },
        Route("PATCH", Regex("v1/safety/driving-insights/trip/([^/]+)")) { call, match ->
            val person = call.person ?: return@Route unauthorized
            val driver = families.familyOf(person).members.firstOrNull { member -> member.trips.any { it.id == match.groupValues[1] } }
                ?: return@Route notFound
            val index = driver.trips.indexOfFirst { it.id == match.groupValues[1] }
            if (!driver.trips[index].driveTypeEditable) return@Route Reply(409, """{"message":"This trip can't be changed any more"}""")
            val changes = families.gson.fromJson(call.body, Array<UpdateTripRequest>::class.java)
            val driveType = changes.lastOrNull { it.path == "/driveType" }?.value ?: return@Route Reply(400, """{"message":"Nothing to change"}""")
            driver.trips[index] = driver.trips[index].copy(driveType = driveType, driveTypeUpdated = true, driveTypeUpdatedBy = person.id)
            empty()
        },
        Route("GET", Regex("v1/safety/driving-insights/summary")) { call, _ ->
            val trips = driverOf(call, call.query["profile_id"]?.firstOrNull())?.trips ?: return@Route notFound
            // The app asks for the "weekly" summary: the drives of the seven days up to the latest one.
            val latest = trips.maxOfOrNull { Instant.parse(it.startTime) }
            val week = trips.filter { latest != null && Instant.parse(it.startTime) > latest.minusSeconds(7 * 24 * 3600) }
            reply(SummaryResponse(
                trips.maxOfOrNull { it.endTime } ?: Instant.now().toString(), week.count { it.isUnsafe == true }.toString(),
                week.sumOf { it.events.size }.toString(), week.size.toString(), week.any { it.driveType == "driver" },
            ))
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
        Route("GET", Regex("safety-bff/v1/safety-bff/place-alerts")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            // The emergency and public alerts tell about none of the children until a parent subscribes them.
            val children = family.children.map {
                MemberSubscribed(it.user.firstName.orEmpty(), it.avatar.orEmpty(), it.id.toString(), SubscribedActions(false, false, false))
            }
            val used = family.placeAlerts.map { it.type }
            val labels = listOf(PlaceAlertType.HOME to "🏠", PlaceAlertType.SCHOOL to "🏫", PlaceAlertType.WORK to "💼")
                .filter { (type, _) -> type !in used }.map { (type, emoji) -> PlaceLabel(emoji, type, "") }
            reply(PlaceAlertHubResponse(
                EmergencyAlert(false, "emergency-${family.uid}", children), family.placeAlerts, labels,
                PublicPlaceAlert(false, "public-${family.uid}", children),
            ))
        },
        Route("GET", Regex("safety-bff/v1/safety-bff/place-alerts/recent-activities")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val family = families.familyOf(person)
            val visits = family.children.mapNotNull { child ->
                val at = child.location?.takeIf { sharesWith(child, person) } ?: return@mapNotNull null
                val address = nearest(at.latitude, at.longitude)
                Visit(child.user.firstName.orEmpty(), Location(at.latitude, at.longitude),
                    Address(address["addressLabel"].asString, address["formattedAddress"].asString))
            }
            reply(RecentActivitiesResponse(visits, family.placeAlerts))
        },
        Route("GET", Regex("v1/search/autocomplete")) { call, _ ->
            val query = call.query["query"]?.firstOrNull().orEmpty().trim()
            val limit = call.query["limit"]?.firstOrNull()?.toInt() ?: 10
            radarReply(radarAddresses.filter { address ->
                query.isNotEmpty() && listOf("formattedAddress", "placeLabel").any { address[it]?.asString.orEmpty().contains(query, true) }
            }.take(limit))
        },
        Route("GET", Regex("v1/geocode/reverse")) { call, _ ->
            val (latitude, longitude) = call.query["coordinates"]?.firstOrNull().orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }
                .takeIf { it.size == 2 } ?: return@Route Reply(400, """{"meta":{"code":400,"message":"Invalid coordinates"}}""")
            radarReply(listOf(nearest(latitude, longitude)))
        },
        // The events that Radar's SDK sends of itself (the app's opening): taken, nothing kept.
        Route("POST", Regex("v1/events")) { _, _ -> Reply(200, """{"meta":{"code":200}}""") },
        Route("POST", Regex("safety-bff/v1/safety-bff/place-alerts")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val alert = families.gson.fromJson(call.body, PlaceAlert::class.java)
            if (alert.name.isNullOrBlank()) return@Route Reply(422, """{"message":"A place needs a name"}""")
            val id = "place-${UUID.randomUUID()}"
            family.placeAlerts += alert.copy(alertId = id)
            Reply(201, families.gson.toJson(PlaceAlertCreationResponse(id)))
        },
        // JSON Patch of a place: its title, its icon, its address, location or geofence, or whether it tells about a member's arrivals or departures.
        Route("PATCH", Regex("safety-bff/v1/safety-bff/place-alerts/([^/]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val index = family.placeAlerts.indexOfFirst { it.alertId == match.groupValues[1] }
            if (index < 0) return@Route Reply(404, """{"message":"No such place alert"}""")
            var alert = family.placeAlerts[index]
            JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.forEach { operation ->
                val value = operation["value"]
                val path = operation["path"].asString
                val member = Regex("/user_subscription_status/([^/]+)/subscribed_actions/(arrive|leave)").matchEntire(path)
                alert = when {
                    path == "/title" && value.asString.isNotBlank() -> alert.copy(name = value.asString)
                    path == "/icon" -> alert.copy(emoji = value.asString)
                    path == "/address" -> alert.copy(address = families.gson.fromJson(value, Address::class.java))
                    path == "/location" -> alert.copy(location = families.gson.fromJson(value, Location::class.java))
                    path == "/geofence" -> alert.copy(geofence = families.gson.fromJson(value, Geofence::class.java))
                    member != null -> alert.copy(membersSubscribed = alert.membersSubscribed.map {
                        if (it.userId != member.groupValues[1]) it
                        else if (member.groupValues[2] == "arrive") it.copy(subscribedActions = it.subscribedActions.copy(arrives = value.asBoolean))
                        else it.copy(subscribedActions = it.subscribedActions.copy(leaves = value.asBoolean))
                    })
                    else -> return@Route Reply(422, """{"message":"Can't change $path"}""")
                }
            }
            family.placeAlerts[index] = alert
            empty()
        },
        Route("DELETE", Regex("safety-bff/v1/safety-bff/place-alerts/([^/]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            if (!family.placeAlerts.removeIf { it.alertId == match.groupValues[1] }) return@Route Reply(404, """{"message":"No such place alert"}""")
            empty()
        },
    )
}
