/*
 * Part of the backend stand-in (Backend.kt): Learn (Level Up)'s GraphQL API (POST learn/graphql). The subjects, lessons
 * with their segments, quests, levels and rewards are those of learn.json beside this file; what each person learned
 * and earned (XP, coins, hearts, completed lessons, redeemed rewards, skins) is kept on the person (Learning). Each
 * operation of the app's own Apollo classes is answered by walking that operation's compiled selections (the committed
 * *Selections objects) over the learner's state, so the answer holds just the fields that the app asked for.
 */
package backend

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.Executable
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery
import me.greenlight.learn.data.graphql.FirstTimeLessonQuery
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.graphql.LearnUserIdProfileQuery
import me.greenlight.learn.data.graphql.LearnUserProfileQuery
import me.greenlight.learn.data.graphql.LessonCompletedMutation
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.graphql.OnSubjectSelectedQuery
import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.ParentSampleLessonQuery
import me.greenlight.learn.data.graphql.ParentVisibilityDashboardQuery
import me.greenlight.learn.data.graphql.RedemptionRequestMutation
import me.greenlight.learn.data.graphql.ReferralComponentQuery
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.RewardRedemptionQuery
import me.greenlight.learn.data.graphql.SetSelectedSkinMutation
import me.greenlight.learn.data.graphql.ShareDetailsQuery
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.selections.CertificateQuerySelections
import me.greenlight.learn.data.graphql.selections.ClaimLearnProfileMutationSelections
import me.greenlight.learn.data.graphql.selections.EvalProfileClaimQuerySelections
import me.greenlight.learn.data.graphql.selections.FirstTimeLessonQuerySelections
import me.greenlight.learn.data.graphql.selections.HomeQuerySelections
import me.greenlight.learn.data.graphql.selections.LearnUserIdProfileQuerySelections
import me.greenlight.learn.data.graphql.selections.LearnUserProfileQuerySelections
import me.greenlight.learn.data.graphql.selections.LessonCompletedMutationSelections
import me.greenlight.learn.data.graphql.selections.LessonQuerySelections
import me.greenlight.learn.data.graphql.selections.OnSubjectSelectedQuerySelections
import me.greenlight.learn.data.graphql.selections.OutstandingQuestQuerySelections
import me.greenlight.learn.data.graphql.selections.ParentSampleLessonQuerySelections
import me.greenlight.learn.data.graphql.selections.ParentVisibilityDashboardQuerySelections
import me.greenlight.learn.data.graphql.selections.RedemptionRequestMutationSelections
import me.greenlight.learn.data.graphql.selections.ReferralComponentQuerySelections
import me.greenlight.learn.data.graphql.selections.RewardCatalogQuerySelections
import me.greenlight.learn.data.graphql.selections.RewardRedemptionQuerySelections
import me.greenlight.learn.data.graphql.selections.SetSelectedSkinMutationSelections
import me.greenlight.learn.data.graphql.selections.ShareDetailsQuerySelections
import me.greenlight.learn.data.graphql.selections.SummaryDashboardQuerySelections

/** What a person learned and earned in Level Up. */
class Learning {
    var xps = 0
    var coins = 0
    /** Each finished lesson's best result, by lesson id. */
    val completions = linkedMapOf<String, Completion>()
    /** Hearts lost to wrong answers, and when; they come back after the content's health_refresh_hours. */
    val demerits = mutableListOf<Pair<Date, Int>>()
    /** The rewards redeemed with coins and the certificates of finished quests, newest last. */
    val rewards = mutableListOf<Redemption>()
    /** The skins (game looks) that the learner owns, and the one in use. */
    val skins = mutableListOf<String>()
    var selectedSkin: String? = null
    /** The subject whose lessons the learner picked last. */
    var subjectId: String? = null
}

class Completion(val lessonId: String, var successRatio: Double, var stars: Int, var earnedXps: Int, var earnedCoins: Int, var date: Date)

/** A reward that a learner got: a catalog item bought with coins, or a quest's certificate. */
class Redemption(val id: String, val itemId: String?, val questId: String?, val date: Date, val claimCode: String?)

/** A GraphQL object whose field needs the field's arguments. */
private fun interface Resolver {
    fun resolve(args: Map<String, Any?>): Any?
}

/** A request that the server refuses: the GraphQL error that the app reads. */
private class GraphQLError(message: String) : Exception(message)

fun learnRoutes(families: Families): List<Route> {
    val content = gsonValue(JsonParser.parseString(File(Backend.dataDir, "learn.json").readText())) as Map<*, *>
    val subjects = content["subjects"] as List<Map<String, Any?>>
    val lessons = content["lessons"] as List<Map<String, Any?>>
    val quests = content["quests"] as List<Map<String, Any?>>
    val catalog = content["catalog"] as Map<String, Any?>
    val catalogItems = (catalog["groups"] as List<Map<*, *>>).flatMap { it["items"] as List<Map<String, Any?>> }
    val levels = (content["levels"] as List<Int>)
    val maxHealth = content["max_health"] as Int
    val refreshHours = content["health_refresh_hours"] as Int

    /** The operations of the app's Apollo classes, each with its compiled selections. */
    val operations: Map<String, List<CompiledSelection>> = mapOf(
        HomeQuery.OPERATION_NAME to HomeQuerySelections.__root,
        OnSubjectSelectedQuery.OPERATION_NAME to OnSubjectSelectedQuerySelections.__root,
        OutstandingQuestQuery.OPERATION_NAME to OutstandingQuestQuerySelections.__root,
        LessonQuery.OPERATION_NAME to LessonQuerySelections.__root,
        LearnUserProfileQuery.OPERATION_NAME to LearnUserProfileQuerySelections.__root,
        LearnUserIdProfileQuery.OPERATION_NAME to LearnUserIdProfileQuerySelections.__root,
        ReferralComponentQuery.OPERATION_NAME to ReferralComponentQuerySelections.__root,
        ShareDetailsQuery.OPERATION_NAME to ShareDetailsQuerySelections.__root,
        LessonCompletedMutation.OPERATION_NAME to LessonCompletedMutationSelections.__root,
        CertificateQuery.OPERATION_NAME to CertificateQuerySelections.__root,
        RewardCatalogQuery.OPERATION_NAME to RewardCatalogQuerySelections.__root,
        RedemptionRequestMutation.OPERATION_NAME to RedemptionRequestMutationSelections.__root,
        RewardRedemptionQuery.OPERATION_NAME to RewardRedemptionQuerySelections.__root,
        SetSelectedSkinMutation.OPERATION_NAME to SetSelectedSkinMutationSelections.__root,
        ParentVisibilityDashboardQuery.OPERATION_NAME to ParentVisibilityDashboardQuerySelections.__root,
        SummaryDashboardQuery.OPERATION_NAME to SummaryDashboardQuerySelections.__root,
        ParentSampleLessonQuery.OPERATION_NAME to ParentSampleLessonQuerySelections.__root,
        FirstTimeLessonQuery.OPERATION_NAME to FirstTimeLessonQuerySelections.__root,
        EvalProfileClaimQuery.OPERATION_NAME to EvalProfileClaimQuerySelections.__root,
        ClaimLearnProfileMutation.OPERATION_NAME to ClaimLearnProfileMutationSelections.__root,
    )

    fun health(learning: Learning): Int {
        val since = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(refreshHours.toLong()))
        return (maxHealth - learning.demerits.filter { it.first.after(since) }.sumOf { it.second }).coerceAtLeast(0)
    }

    fun lessonWithCompletion(lesson: Map<String, Any?>, learning: Learning): Map<String, Any?> {
        val completion = learning.completions[lesson["id"]]
        return mapOf(
            "__typename" to "LessonWithCompletion",
            "lesson" to lesson,
            "completion" to completion?.let {
                mapOf(
                    "lessonId" to it.lessonId, "successRatio" to it.successRatio, "stars" to it.stars,
                    "earnedXps" to it.earnedXps, "earnedCoins" to it.earnedCoins, "healthDemerit" to 0,
                    "newHighScore" to false, "completedDate" to it.date,
                )
            },
        )
    }

    fun tasksDone(quest: Map<String, Any?>, learning: Learning): List<Boolean> = (quest["tasks"] as List<Map<String, Any?>>)
        .map { task -> (learning.completions[task["lessonId"]]?.stars ?: -1) >= (task["minStars"] as Int) }

    /** A quest with the learner's progress: its tasks done (a lesson finished with the stars asked) and the next one. */
    fun quest(quest: Map<String, Any?>, learning: Learning): Map<String, Any?> {
        val tasks = quest["tasks"] as List<Map<String, Any?>>
        val done = tasksDone(quest, learning)
        return quest + mapOf(
            "__typename" to "Quest", "totalTasks" to tasks.size, "completedTasks" to done.count { it },
            "titleAndProgress" to "${quest["title"]} ${done.count { it }}/${tasks.size}",
            "nextTask" to tasks.getOrNull(done.indexOf(false))?.plus("__typename" to "LessonTask"),
        )
    }

    /** A lesson as the learner sees it: its subject and the quests that it counts towards. */
    fun lesson(lesson: Map<String, Any?>, learning: Learning): Map<String, Any?> = lesson + mapOf(
        "subject" to subjects.first { it["id"] == lesson["subject"] },
        "quests" to quests.filter { q -> (q["tasks"] as List<Map<*, *>>).any { it["lessonId"] == lesson["id"] } }
            .map { quest(it, learning) },
    )

    /** The subject's lessons, one group a theme, in the order of learn.json. */
    fun themes(subjectId: String, learning: Learning): List<Map<String, Any?>> =
        lessons.filter { it["subject"] == subjectId }.groupBy { it["theme"] as String }.map { (theme, list) ->
            mapOf("theme" to theme, "lessons" to list.map { lessonWithCompletion(lesson(it, learning), learning) })
        }

    /** The level that [xps] reach, the XP still needed for the next one and the way there (0 to 1). */
    fun level(xps: Int): Triple<Int, Int?, Double> {
        val level = levels.count { xps >= it }
        val next = levels.getOrNull(level)
        return Triple(level, next?.let { it - xps }, next?.let { (xps - levels[level - 1]).toDouble() / (it - levels[level - 1]) } ?: 1.0)
    }

    fun skin(reference: String): Map<String, Any?> = catalogItems.first { it["skinReference"] == reference }
        .let { mapOf("id" to it["id"], "reference" to reference, "name" to it["name"], "image" to it["thumbnail"], "heroImage" to it["thumbnail"], "description" to it["description"]) }

    fun profile(person: Person): Map<String, Any?> {
        val learning = person.learning
        val (level, toNext, progress) = level(learning.xps)
        return mapOf(
            "__typename" to "UserLearnProfile", "id" to person.id.toString(), "state" to "ACTIVATED",
            "coins" to learning.coins, "xps" to learning.xps, "health" to health(learning), "maxHealth" to maxHealth,
            "healthRefreshHours" to refreshHours, "level" to level, "xpsToNextLevel" to toNext, "progressToNextLevel" to progress,
            "learnVisible" to true, "selectedSkin" to learning.selectedSkin, "landingScreen" to "NONE", "customerServiceCode" to null,
            "awards" to learning.rewards.mapNotNull { reward -> quests.firstOrNull { it["id"] == reward.questId } }.map {
                val certificate = it["certificate"] as Map<*, *>
                mapOf("__typename" to "Badge", "id" to certificate["id"], "name" to certificate["name"],
                    "description" to certificate["description"], "image" to certificate["thumbnail"])
            },
            "completedLessonCount" to learning.completions.size, "skins" to learning.skins.map { skin(it) },
            "engagementEvents" to learning.completions.values.sortedByDescending { it.date }.map { completion ->
                mapOf(
                    "__typename" to "LessonCompletedEvent",
                    "lesson" to lessonWithCompletion(lessons.first { it["id"] == completion.lessonId }, learning),
                )
            },
        )
    }

    /** A reward as "my rewards" shows it. */
    fun reward(redemption: Redemption): Map<String, Any?> {
        val item = catalogItems.firstOrNull { it["id"] == redemption.itemId }
        val certificate = quests.firstOrNull { it["id"] == redemption.questId }?.get("certificate") as Map<*, *>?
        return mapOf(
            "__typename" to "Reward", "redemptionRequestId" to redemption.id, "expiresAt" to null,
            "image" to (item?.get("thumbnail") ?: certificate?.get("imageUrl")),
            "thumbnail" to (item?.get("thumbnail") ?: certificate?.get("thumbnail")),
            "title" to (item?.get("name") ?: certificate?.get("name")),
            "description" to (item?.get("description") ?: certificate?.get("description")),
            // A quest's certificate is a coupon (its claim code); a bought item is in its catalog group.
            "category" to (item?.let { (catalog["groups"] as List<Map<*, *>>).first { group -> item in group["items"] as List<*> }["name"] } ?: "Coupons"),
            "method" to if (item != null) "COIN_EXCHANGE" else "QUEST_COMPLETION",
            "type" to if (item == null) "CLAIM_CODE" else (item["redemptionType"] ?: "GIFT_CARD"),
            "createdAt" to redemption.date,
        )
    }

    /** The learner that a call reads: the caller, or a child of the caller's family that [userId] names. */
    fun learner(call: Call, userId: Any?): Person {
        val caller = call.person ?: throw GraphQLError("Sign in again")
        if (userId == null || userId == caller.id.toString()) return caller
        return families.familyOf(caller).children.firstOrNull { it.id.toString() == userId }
            ?: throw GraphQLError("No learner $userId in your family")
    }

    /** The learner whose profile a claim reads: a Level Up Free guest's (a family with no parent), or one of the caller's family. */
    fun claimable(call: Call, profileId: Any?): Person =
        families.people.firstOrNull { it.id.toString() == profileId && families.familyOf(it).parents.isEmpty() } ?: learner(call, profileId)

    /** A guest's profile that someone else signed in may take over, while it holds XP or coins. */
    fun eligible(call: Call, guest: Person) =
        guest !== call.person && families.familyOf(guest).parents.isEmpty() && guest.learning.xps + guest.learning.coins > 0

    /** A lesson finished: its test answers checked, the XP, coins and hearts counted, quests that it completes rewarded. */
    fun recordLessonCompleted(person: Person, input: Map<*, *>): Map<String, Any?> {
        val learning = person.learning
        val lesson = lessons.firstOrNull { it["id"] == input["lessonId"] } ?: throw GraphQLError("No lesson ${input["lessonId"]}")
        val segments = lesson["segments"] as List<Map<String, Any?>>
        val answers = (input["answers"] as List<Map<*, *>>?).orEmpty().associate { it["segmentId"] to it["chosenItemId"] }
        val tests = segments.filter { it.containsKey("answer") }
        val correct = tests.count { answers[it["id"]] == it["answer"].toString() }
        val ratio = if (tests.isEmpty()) 1.0 else correct.toDouble() / tests.size
        val stars = when { ratio >= 1.0 -> 3; ratio >= 0.5 -> 2; ratio > 0 -> 1; else -> 0 }
        // The XP that the lesson's segments can give at most (a game's top score counts its segment's xps).
        val earnedXps = (input["earnedXps"] as Int).coerceIn(0, segments.sumOf { it["xps"] as Int })
        val previous = learning.completions[lesson["id"]]
        // The lesson's coins come once, the first time that it is passed.
        val earnedCoins = if (stars > 0 && (previous?.stars ?: 0) == 0) lesson["coins"] as Int else 0
        val questsDone = quests.filter { tasksDone(it, learning).all { done -> done } }
        learning.xps += earnedXps
        learning.coins += earnedCoins
        if (tests.size > correct) learning.demerits += Date() to tests.size - correct
        if (previous == null || stars >= previous.stars) {
            learning.completions[lesson["id"] as String] = Completion(lesson["id"] as String, ratio, stars, earnedXps, earnedCoins, Date())
        }
        val rewards = quests.filter { it !in questsDone && tasksDone(it, learning).all { done -> done } }.map {
            Redemption("reward-${learning.rewards.size + 1}-${person.id}", null, it["id"] as String, Date(), families.newCode())
                .also { reward -> learning.rewards += reward }
        }
        return mapOf(
            "results" to mapOf(
                "successRatio" to ratio, "healthDemerit" to tests.size - correct, "earnedXps" to earnedXps,
                "earnedCoins" to earnedCoins, "stars" to stars, "newHighScore" to (previous == null || stars > previous.stars),
            ),
            "rewards" to rewards.map { mapOf("redemptionRequestId" to it.id) },
        )
    }

    fun root(call: Call): Map<String, Any?> = mapOf(
        "lessonsHome" to Resolver { args ->
            val person = learner(call, args["userId"])
            val subjectId = (args["subjectId"] as String? ?: person.learning.subjectId)?.takeIf { id -> subjects.any { it["id"] == id } }
                ?: subjects.first()["id"] as String
            // A learner's own pick is kept for their next visit.
            if (person === call.person && args["subjectId"] != null) person.learning.subjectId = subjectId
            mapOf(
                "userProfile" to profile(person),
                "recommendations" to lessons.filter { it["id"] !in person.learning.completions }.take(2)
                    .map { lesson(it, person.learning) },
                "subjects" to subjects,
                "selectedSubject" to subjects.first { it["id"] == subjectId },
                "themeLessons" to themes(subjectId, person.learning),
            )
        },
        "subjectLessons" to Resolver { args ->
            val learning = learner(call, null).learning
            val subjectId = args["subjectId"] as String
            if (subjects.none { it["id"] == subjectId }) throw GraphQLError("No subject $subjectId")
            learning.subjectId = subjectId
            themes(subjectId, learning)
        },
        "outstandingQuests" to Resolver {
            val learning = learner(call, null).learning
            quests.map { quest(it, learning) }.filter { it["completedTasks"] != it["totalTasks"] }
        },
        "lesson" to Resolver { args ->
            val learning = learner(call, null).learning
            val lesson = lessons.firstOrNull { it["id"] == args["lessonId"] } ?: throw GraphQLError("No lesson ${args["lessonId"]}")
            lessonWithCompletion(lesson(lesson, learning), learning)
        },
        // A parent's sample and a newcomer's first lesson: the first lesson of learn.json.
        "parentSampleLesson" to Resolver { lesson(lessons.first(), learner(call, null).learning) },
        "firstTimeLesson" to Resolver { lesson(lessons.first(), learner(call, null).learning) },
        "learnProfile" to Resolver { args -> profile(learner(call, args["userId"])) },
        "referralComponent" to Resolver {
            // Referrals count only for a learner who has finished a lesson.
            content["referral_component"] as Map<*, *> + ("enabled" to learner(call, null).learning.completions.isNotEmpty())
        },
        "shareDetails" to Resolver {
            // The learner's own invitation link.
            content["share_details"] as Map<*, *> +
                ("shareLink" to "https://share.cards.example/level-up/${learner(call, null).user.userResourceId}")
        },
        "rewardCatalog" to Resolver {
            val learning = learner(call, null).learning
            catalog + ("groups" to (catalog["groups"] as List<Map<*, *>>).map { group ->
                group + ("items" to (group["items"] as List<Map<String, Any?>>).map { item ->
                    // An item is available when the learner can pay for it and doesn't own it yet (a skin).
                    mapOf("item" to item, "available" to (learning.coins >= item["cost"] as Int && item["skinReference"] !in learning.skins))
                })
            })
        },
        "rewardRedemptions" to Resolver { args ->
            val learning = learner(call, args["profileId"]).learning
            mapOf("items" to learning.rewards.map { reward(it) }.groupBy { it["category"] }.map { (category, rewards) ->
                mapOf("__typename" to "RewardRedemptionGroup", "category" to category, "rewards" to rewards)
            })
        },
        "certificateDetails" to Resolver { args ->
            val person = learner(call, null)
            val reward = person.learning.rewards.firstOrNull { it.id == args["redemptionRequestId"] || it.id == args["completedCertId"] }
                ?: throw GraphQLError("No certificate ${args["redemptionRequestId"] ?: args["completedCertId"]}")
            val certificate = quests.first { it["id"] == reward.questId }["certificate"] as Map<*, *>
            mapOf(
                "completedCert" to mapOf(
                    "id" to reward.id, "imageUrl" to certificate["imageUrl"], "rewardType" to "CLAIM_CODE",
                    "rewardDetails" to mapOf(
                        "__typename" to "ClaimCodeReward", "redemptionRequestId" to reward.id, "claimCode" to reward.claimCode,
                        "claimImage" to certificate["thumbnail"], "claimDeeplink" to "greenlightme://learn/my-rewards",
                    ),
                ),
                "certificate" to certificate,
            )
        },
        "evalProfileClaim" to Resolver { args ->
            val person = claimable(call, args["profileId"])
            val (level, toNext, progress) = level(person.learning.xps)
            mapOf(
                "profileEligibleForClaim" to eligible(call, person),
                "profileXps" to person.learning.xps, "profileCoins" to person.learning.coins,
                "level" to level, "xpsToNextLevel" to toNext, "progressToNextLevel" to progress,
            )
        },
        "claimLearnProfile" to Resolver { args ->
            // The guest's XP, coins and finished lessons move to the signed-in learner; the guest keeps nothing to claim again.
            val person = learner(call, null)
            val guest = claimable(call, (args["input"] as Map<*, *>)["profileId"])
            if (!eligible(call, guest)) throw GraphQLError("There is nothing to claim")
            person.learning.xps += guest.learning.xps
            person.learning.coins += guest.learning.coins
            guest.learning.completions.forEach { (id, done) -> person.learning.completions.putIfAbsent(id, done) }
            guest.learning.xps = 0
            guest.learning.coins = 0
            guest.learning.completions.clear()
            mapOf("claimedProfile" to profile(person))
        },
        "recordLessonCompleted" to Resolver { args -> recordLessonCompleted(learner(call, null), args["input"] as Map<*, *>) },
        "requestRedemption" to Resolver { args ->
            val person = learner(call, null)
            val learning = person.learning
            val rewardId = (args["input"] as Map<*, *>)["rewardId"]
            val item = catalogItems.firstOrNull { it["id"] == rewardId } ?: throw GraphQLError("No reward $rewardId")
            val cost = item["cost"] as Int
            if (learning.coins < cost) throw GraphQLError("You need $cost coins for ${item["name"]}")
            learning.coins -= cost
            learning.rewards += Redemption("reward-${learning.rewards.size + 1}-${person.id}", item["id"] as String, null, Date(), null)
            (item["skinReference"] as String?)?.let { learning.skins += it }
            mapOf("userLearnProfile" to profile(person))
        },
        "setSelectedSkin" to Resolver { args ->
            val person = learner(call, null)
            val reference = (args["input"] as Map<*, *>)["skinReference"] as String
            // Every learner has the default look; the others are bought in the shop.
            if (reference != "DEFAULT" && reference !in person.learning.skins) throw GraphQLError("You don't own the skin $reference")
            person.learning.selectedSkin = reference
            mapOf("userLearnProfile" to profile(person))
        },
    )

    return listOf(
        Route("POST", Regex("learn/graphql")) { call, _ ->
            val request = JsonParser.parseString(call.body).asJsonObject
            val name = request["operationName"]?.asString
            val selections = operations[name] ?: return@Route Reply(
                200, families.gson.toJson(mapOf("errors" to listOf(mapOf("message" to "Unknown operation $name")))),
            ).also { System.err.println("backend: no route for learn operation $name") }
            val variables = Executable.Variables(
                (request["variables"]?.let { gsonValue(it) } as Map<String, Any?>?).orEmpty(),
            )
            val answer = try {
                mapOf("data" to select(root(call), selections, "Query", variables))
            } catch (error: GraphQLError) {
                mapOf("errors" to listOf(mapOf("message" to error.message)), "data" to null)
            }
            Reply(200, families.gson.toJson(answer))
        },
    )
}
/** The fields of [selections] (with fragments whose type matches) of [value], in the response's shape. */
private fun select(value: Any?, selections: List<CompiledSelection>, type: String, variables: Executable.Variables): Any? =
    when (value) {
        is List<*> -> value.map { select(it, selections, type, variables) }
        is Map<*, *> -> linkedMapOf<String, Any?>().also { out ->
            fields(value, selections, value["__typename"] as String? ?: type, variables, out)
        }
        is Date -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(value)
        else -> value
    }

private fun fields(
    value: Map<*, *>,
    selections: List<CompiledSelection>,
    type: String,
    variables: Executable.Variables,
    out: MutableMap<String, Any?>,
) {
    selections.forEach { selection ->
        when (selection) {
            is CompiledFragment -> if (type in selection.possibleTypes) fields(value, selection.selections, type, variables, out)
            is CompiledField -> {
                val raw = if (selection.name == "__typename") type else value[selection.name]
                val resolved = if (raw is Resolver) {
                    raw.resolve(selection.arguments.associate { it.name to selection.resolveArgument(it.name, variables) })
                } else raw
                val selected = select(resolved, selection.selections, selection.type.leafType().name, variables)
                out[selection.responseName] = merge(out[selection.responseName], selected)
            }
        }
    }
}

/** A field selected twice (a fragment's and the query's own) answers with the fields of both. */
private fun merge(old: Any?, new: Any?): Any? = when {
    old is Map<*, *> && new is Map<*, *> -> LinkedHashMap<Any?, Any?>(old).apply { new.forEach { (k, v) -> put(k, merge(old[k], v)) } }
    old is List<*> && new is List<*> && old.size == new.size -> old.zip(new) { a, b -> merge(a, b) }
    else -> new
}

/** JSON as plain values: objects as maps, whole numbers as Int. */
private fun gsonValue(json: JsonElement): Any? = when {
    json.isJsonNull -> null
    json.isJsonObject -> json.asJsonObject.entrySet().associate { it.key to gsonValue(it.value) }
    json.isJsonArray -> json.asJsonArray.map { gsonValue(it) }
    json.asJsonPrimitive.isBoolean -> json.asBoolean
    json.asJsonPrimitive.isNumber -> json.asNumber.toDouble().let { if (it % 1.0 == 0.0) it.toInt() else it }
    else -> json.asString
}
