/*
 * Part of the backend stand-in (Backend.kt): a child's spend account and its controls. The spend dashboard (the spend
 * BFF's dashboard info and its server-driven experience) shows the child's balance, the family's spend controls of the
 * child with the money each holds, and the child's recent money in and out (the family's transfers). A parent adds a
 * spend control of a store found by its name (family.json's stores), opens one (its switches and what happens to the
 * money left, which the parent changes), deletes one from the dashboard, and sets a child's spend flexibility (the spend policy's preferences).
 */
package backend

import androidx.navigation.NavDestination
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.spec.Direction
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import me.greenlight.platform.core.data.rules.CardRuleCreateResponse
import me.greenlight.platform.core.data.rules.CardRulesResponse
import me.greenlight.platform.core.data.rules.EMPTY
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.spend.SPEND_FLEX_SETTING_NAME
import me.greenlight.platform.core.data.spend.SpendPolicyPreference
import me.greenlight.platform.core.data.spend.SpendPolicyResponse
import me.greenlight.platform.core.data.spend.UpdateSpendPolicyBody
import me.greenlight.platform.core.data.stores.StoresResponse
import me.greenlight.platform.core.data.user.HasAuthActivityResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.WeblinkAction
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse
import me.greenlight.ssg.destinations.SpendControlDetailsScreenDestination
import me.greenlight.ssg.spend.control.RemainingBalanceOption
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ssg.spend.control.details.SpendControlDTO
import me.greenlight.ssg.spend.dashboard.SpendDashboardDTO

/** The spend, save and give BFFs' JSON (kotlinx, as their Retrofit converters read it). */
val ssgJson = Json { encodeDefaults = true }

val usd: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

/** A server-driven component: its id, its type, and its fields (a map or a list goes in as JSON). */
fun sduiComponent(id: String, type: String, vararg fields: Pair<String, Any?>) = JsonObject().apply {
    addProperty("id", id)
    addProperty("__typename", type)
    fields.forEach { (key, value) ->
        when (value) {
            null -> Unit
            is List<*> -> add(key, JsonArray().apply { value.forEach { add(it.toString()) } })
            is Map<*, *> -> add(key, GsonBuilder().create().toJsonTree(value))
            is Boolean -> addProperty(key, value)
            else -> addProperty(key, value.toString())
        }
    }
}

/**
 * A server-driven screen of [components] under one list, with an action per (id, link) of [links]: a web page or a deeplink;
 * and the screen's own [actions] (their __typename given).
 */
fun sduiScreen(families: Families, id: String, components: List<JsonObject>, links: Map<String, String>, actions: List<JsonObject> = emptyList()): Reply {
    val gson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()
    val linkActions = links.map { (action, link) ->
        val web = link.startsWith("https:")
        families.gson.toJsonTree(if (web) WeblinkAction(action, link) else DeeplinkAction(action, link)).asJsonObject
            .apply { addProperty("__typename", if (web) "weblink" else "deeplink") }
    }
    // The root lists each component that no other one holds.
    val held = components.flatMap { it.getAsJsonArray("children")?.map { child -> child.asString }.orEmpty() }.toSet()
    val root = sduiComponent(id, "list", "children" to components.map { it["id"].asString }.filter { it !in held })
    val experience = ScreenExperienceResponse(id, id, listOf(root) + components, linkActions + actions, ScreenTrackingResponse(id, emptyMap()))
    return Reply(200, gson.toJson(experience, ExperienceResponse::class.java))
}

/** A link to a screen of the app's own navigation graph that has no deep link of its own: its route's link, as the graph matches it. */
fun routeLink(direction: Direction): String = NavDestination.createRoute(direction.route)

/** The child of the caller's family that a request names (a child sees only themself), or null. */
fun childOf(families: Families, call: Call, childId: String?): Person? {
    val person = call.person ?: return null
    return families.familyOf(person).children.firstOrNull {
        it.id.toString() == childId && (person.user.role != Role.CHILD || it === person)
    }
}

/** The child of the caller's family whose card a request names (a child sees only their own), or null. */
private fun cardHolder(families: Families, call: Call, cardId: String): Person? {
    val person = call.person ?: return null
    return families.familyOf(person).children.firstOrNull { it.user.cardId.toString() == cardId }?.let { childOf(families, call, it.id.toString()) }
}

/** A spend control as the rules service answers it: a store or category rule on the child's card. */
private fun storeRule(child: Person, control: SpendControl) = SpendingRule.EMPTY.copy(
    id = control.id.removePrefix("sc-").toIntOrNull(), cardId = child.user.cardId,
    type = if (control.categoryType != null) "category" else "store", storeName = control.merchantName,
    category = control.categoryType, balance = control.balance,
)

fun spendRoutes(families: Families): List<Route> {
    val unknown = Reply(404, """{"message":"No such child in your family"}""")

    return listOf(
        Route("GET", Regex("v1/spend-bff/dashboard-info")) { call, _ ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val response = SpendDashboardDTO.Response(
                "${child.user.firstName}'s Spend",
                SpendDashboardDTO.UserInfo(child.user.firstName, child.user.lastName, child.avatar),
                null,
            )
            Reply(200, ssgJson.encodeToString(SpendDashboardDTO.Response.serializer(), response))
        },
        Route("GET", Regex("v1/spend-bff/sdui/experience/spend_dashboard")) { call, _ ->
            val child = childOf(families, call, call.query["contextUserId"]?.firstOrNull()) ?: return@Route unknown
            val family = families.familyOf(child)
            val parent = call.person!!.user.role != Role.CHILD
            val links = mutableMapOf<String, String>()
            val components = mutableListOf(sduiComponent("balance", "mainBalance", "title" to "Spend balance", "balance" to usd.format(child.balance)))
            // The spend controls: the money that the child may spend only at a store or on a category, with its rules.
            val controls = family.spendControls.filter { it.childId == child.id }
            components += sduiComponent("controls", "sectionTitle", "title" to "Spend controls",
                "subtitle" to if (controls.isEmpty()) "No spend controls yet" else "${controls.size} set",
                "ctaText" to if (parent) "Add a spend control" else null, "cta" to if (parent) "add-control" else null)
            if (parent) links["add-control"] = "greenlightme://add-spend-control?child_id=${child.id}"
            controls.forEach { control ->
                components += sduiComponent("control-${control.id}", "categoryBalance", "icon" to "ic-store", "title" to control.title,
                    "subtitle" to (control.categoryType?.let { "Category" } ?: "Store"), "balance" to usd.format(control.balance),
                    "swipeCtaText" to "Delete", "analyticProperties" to mapOf("spend_control_id" to control.id),
                    "swipeCta" to if (parent) "delete-${control.id}" else null, "cta" to "open-${control.id}",
                    "deleteCategoryDialog" to mapOf("title" to "Delete ${control.title}?",
                        "description" to "The ${usd.format(control.balance)} it holds goes back to ${child.user.firstName}'s spend balance",
                        "cancelButtonText" to "Keep it", "confirmButtonText" to "Delete control"))
            }
            controls.forEach { links["open-${it.id}"] = routeLink(SpendControlDetailsScreenDestination(child.id.toString(), it.id)) }
            val deletes = if (parent) controls.map { sduiComponent("delete-${it.id}", "deleteSpendControl", "controlId" to it.id) } else emptyList()
            // Recent spending: the money that came in and went out of the child's account, newest first.
            val moves = family.transfers.filter { it.toId == child.id || it.fromId == child.id }.asReversed().take(5)
            components += sduiComponent("recent", "sectionTitle", "title" to "Recent spending",
                "subtitle" to if (moves.isEmpty()) "Nothing yet" else null)
            moves.forEachIndexed { index, move ->
                val incoming = move.toId == child.id
                val other = family.members.firstOrNull { it.id == if (incoming) move.fromId else move.toId }?.user?.firstName
                components += sduiComponent("move-$index", "transaction", "title" to if (incoming) "From $other" else "To $other",
                    "subtitle" to (move.note ?: ""), "description" to "", "amount" to (if (incoming) "+" else "-") + usd.format(move.amount),
                    "badgeType" to if (incoming) "moneyIn" else "moneyOut")
            }
            sduiScreen(families, "spend_dashboard", components, links, deletes)
        },
        // Adding a spend control by a store's name (the store search): the stores and categories found by the words typed,
        // the child's store and category rules (the spend controls), and a new control of a store, empty at first.
        Route("GET", Regex("stores")) { call, _ ->
            val terms = call.query["terms"]?.firstOrNull().orEmpty().trim()
            fun found(names: List<String>) = names.filter { terms.isNotEmpty() && it.contains(terms, ignoreCase = true) }
            Reply(200, families.gson.toJson(StoresResponse(found(families.stores), found(families.storeCategories))))
        },
        Route("GET", Regex("card/(\\d+)/rules")) { call, match ->
            val child = cardHolder(families, call, match.groupValues[1]) ?: return@Route unknown
            val rules = families.familyOf(child).spendControls.filter { it.childId == child.id }.map { storeRule(child, it) }
            Reply(200, families.gson.toJson(CardRulesResponse(rules)))
        },
        Route("POST", Regex("card/(\\d+)/rule")) { call, match ->
            val child = cardHolder(families, call, match.groupValues[1]) ?: return@Route unknown
            if (call.person!!.user.role == Role.CHILD) return@Route Reply(403, """{"message":"Only a parent can add a spend control"}""")
            val form = call.body.split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val store = form["store_name"]?.trim().orEmpty()
            val family = families.familyOf(child)
            if (form["type"] !in listOf("store", "category") || store.isEmpty()) return@Route Reply(400, """{"message":"Choose a store"}""")
            if (family.spendControls.any { it.childId == child.id && it.title.equals(store, ignoreCase = true) }) {
                return@Route Reply(409, """{"message":"$store already has a spend control"}""")
            }
            val number = family.spendControls.mapNotNull { it.id.removePrefix("sc-").toIntOrNull() }.maxOrNull() ?: 0
            val control = SpendControl("sc-${number + 1}", child.id, store, store.takeIf { form["type"] == "store" },
                store.takeIf { form["type"] == "category" }, BigDecimal(form["amount"] ?: "0"))
            family.spendControls += control
            Reply(200, families.gson.toJson(CardRuleCreateResponse(storeRule(child, control))))
        },
        // A spend control's details: its balance, its switches and what happens to the money left, which a parent changes.
        Route("GET", Regex("v1/spend-bff/controls/([^/]+)")) { call, match ->
            val child = childOf(families, call, call.query["child_id"]?.firstOrNull()) ?: return@Route unknown
            val control = families.familyOf(child).spendControls.firstOrNull { it.id == match.groupValues[1] && it.childId == child.id }
                ?: return@Route Reply(404, """{"message":"No such spend control"}""")
            val moveMoney = "greenlightme://money-movement/send-money?child_id=${child.id}"
            fun option(title: String, subtitle: String, policy: ReturnChangePolicy) = RemainingBalanceOption(title, subtitle, policy)
            val details = SpendControlDTO.Details(
                control.id, control.title, "ic-store", SpendControlDTO.Details.Balance(usd.format(control.balance)),
                SpendControlDTO.Details.Button("Move money", false, moveMoney), SpendControlDTO.Details.Button("Add money", false, moveMoney),
                SpendControlDTO.Details.Button("View all", false, moveMoney),
                StoreControlsSection("Controls", listOf(
                    StoreControl(StoreControl.Type.PULL_OVERAGES, "Cover purchases over the balance from Spend", control.switches?.get("PULL_OVERAGES") == true),
                    StoreControl(StoreControl.Type.PAY_AT_PUMP, "Allow paying at the pump", control.switches?.get("PAY_AT_PUMP") == true),
                )),
                RemainingBalanceSection("Remaining balance", "What happens to the money left over",
                    ReturnChangePolicy.valueOf(control.returnChangePolicy ?: "KEEP_IN_SPEND_ACCOUNT"), listOf(
                        option("Keep it in Spend", "The money stays with ${child.user.firstName}", ReturnChangePolicy.KEEP_IN_SPEND_ACCOUNT),
                        option("Move it to Savings", "The money goes to ${child.user.firstName}'s savings", ReturnChangePolicy.MOVE_TO_SAVING_ACCOUNT),
                        option("Send it back to me", "The money goes back to your wallet", ReturnChangePolicy.MOVE_TO_PREPAID_PARENT_ACCOUNT),
                    )),
                null,
                SpendControlDTO.Details.DeleteInfo("ic-trash", SpendControlDTO.Details.DeleteDialog("Delete ${control.title}?",
                    "The ${usd.format(control.balance)} it holds goes back to ${child.user.firstName}'s spend balance", "Keep it", "Delete control")),
            )
            Reply(200, ssgJson.encodeToString(SpendControlDTO.Details.serializer(), details))
        },
        Route("PUT", Regex("v1/spend-bff/controls/([^/]+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unknown
            val control = families.familyOf(parent).spendControls.firstOrNull { it.id == match.groupValues[1] }
                ?: return@Route Reply(404, """{"message":"No such spend control"}""")
            val request = ssgJson.decodeFromString(SpendControlDTO.UpdateSpendControlRequest.serializer(), call.body)
            request.returnChangePolicy?.let { control.returnChangePolicy = it.value }
            request.storeControls?.forEach { (control.switches ?: mutableMapOf<String, Boolean>().also { map -> control.switches = map })[it.type.value] = it.enabled }
            Reply(200, ssgJson.encodeToString(SpendControlDTO.Response.serializer(), SpendControlDTO.Response("SUCCESS", "${control.title} saved")))
        },
        // A parent deletes a spend control; the money it holds goes back to the child's spend balance.
        Route("DELETE", Regex("v1/spend-bff/controls/([^/]+)")) { call, match ->
            val parent = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route unknown
            val family = families.familyOf(parent)
            val control = family.spendControls.firstOrNull { it.id == match.groupValues[1] } ?: return@Route Reply(404, """{"message":"No such spend control"}""")
            family.spendControls -= control
            family.members.first { it.id == control.childId }.balance += control.balance
            Reply(200, ssgJson.encodeToString(SpendControlDTO.Response.serializer(), SpendControlDTO.Response("SUCCESS", "${control.title} deleted")))
        },
        // Spend flexibility: a child's spend policy preferences, which a parent sets (off until set).
        Route("GET", Regex("spend/(\\d+)/preferences/effective")) { call, match ->
            val child = childOf(families, call, match.groupValues[1]) ?: return@Route unknown
            val name = call.query["name"]?.firstOrNull() ?: SPEND_FLEX_SETTING_NAME
            val value = families.familyOf(child).spendPreferences[child.id]?.get(name) ?: false
            Reply(200, families.gson.toJson(SpendPolicyResponse(child.id.toString(), listOf(SpendPolicyPreference(name, value)))))
        },
        // The child's settings page, where spend flexibility is, asks whether the child ever signed in on a device.
        Route("GET", Regex("user/(\\d+)/has-auth-activity")) { call, match ->
            val child = childOf(families, call, match.groupValues[1]) ?: return@Route unknown
            Reply(200, families.gson.toJson(HasAuthActivityResponse(child.devices.isNotEmpty())))
        },
        Route("PATCH", Regex("spend/(\\d+)/preferences")) { call, match ->
            val child = childOf(families, call, match.groupValues[1]) ?: return@Route unknown
            if (call.person!!.user.role == Role.CHILD) return@Route Reply(403, """{"message":"Only a parent can change this"}""")
            val preference = families.gson.fromJson(call.body, UpdateSpendPolicyBody::class.java).preference
            families.familyOf(child).spendPreferences.getOrPut(child.id) { mutableMapOf() }[preference.name] = preference.value
            Reply(204, "")
        },
    )
}
