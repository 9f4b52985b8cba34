/*
 * Part of the backend stand-in (Backend.kt): the server-driven home screen (sdui-experience-manager), which the first
 * home tab loads after sign-in. The dashboard experience is built from the family's state: a welcome header (with the
 * parent's notifications behind its button), the parent's wallet, a card per to-do and notification of the parent, and
 * one card per child with the child's balance (a child sees their own card), then the parent's Level Up card, with the app's own
 * dashboard actions behind the buttons; a child's page (the child signed in, or a parent's page for one child) shows
 * that child; a child's own home also has his settings behind its header, his request and move money, his Pay Link once a parent turned it on, his spend,
 * save and give, his investing where the plan has it, and his Level Up. The parent's wallet has more options (add money,
 * withdraw, history); a new parent has the early-life onboarding's card (send each kid money) until the app completes it,
 * and a parent whose family's partner asks a verification of its promotion has a to-do for it. Component types that the
 * app says it doesn't support are left out. The accounts tab's money experience
 * shows the signed-in person's money by account and, for a parent, each child's account, which sends the child money; the chores tab's experience shows a
 * child's allowance and lists the child's chores and paid jobs with a checkbox that sets each done or not (the parent adds
 * and opens them there, the child opens each one's summary sheet); the Safety tab's page of a member shows a card per
 * safety feature from the member's safety profile, and its map, until the hub shows a live one, sets up location sharing. The home's other reads: the people's
 * user actions and notifications, the family's funding accounts, the vendors' status, the person's personalization traits,
 * and the device data for the risk service, which is kept; a partner promotion's verification.
 */
package backend

import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import me.greenlight.dashboard.actions.DismissNotification
import me.greenlight.dashboard.actions.OpenChildSettings
import me.greenlight.dashboard.actions.OpenInvestModule
import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.dashboard.actions.OpenNotification
import me.greenlight.dashboard.actions.OpenOnboardingScreen
import me.greenlight.dashboard.actions.OpenParentSettings
import me.greenlight.dashboard.actions.OpenParentWallet
import me.greenlight.dashboard.actions.OpenRecentActivity
import me.greenlight.dashboard.actions.OpenSaveModule
import me.greenlight.dashboard.actions.OpenSpendModule
import me.greenlight.dashboard.actions.OpenUserActionScreen
import me.greenlight.dashboard.actions.SendMoneyToChild
import me.greenlight.dashboard.actions.SendMoneyToChildFromChildView
import me.greenlight.dashboard.actions.ShareChildPayLink
import me.greenlight.dashboard.actions.ViewAllNotifications
import me.greenlight.dashboard.actions.WalletAddMoneyAction
import me.greenlight.dashboard.actions.WalletMoreOptions
import me.greenlight.earn.actions.CheckUncheckChore
import me.greenlight.earn.actions.OpenSummaryFlyUp
import me.greenlight.earn.features.choresHub.data.StateUpdatePayload
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.FundingAccountsResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.partners.PromotionVerification
import me.greenlight.platform.core.data.personalization.RegisterTraits
import me.greenlight.platform.core.data.personalization.Traits
import me.greenlight.platform.core.data.personalization.UserTraitsResponse
import me.greenlight.platform.core.data.partners.PromotionVerificationResponse
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.core.data.vendor.status.VendorStatus
import me.greenlight.platform.riskdata.api.RiskDataRequest
import me.greenlight.platform.riskdata.api.RiskDataResponse
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.sdui.analytics.ScreenTrackingResponse
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse

/** The experience keys of the home tab (HomeExperienceKeyHandler), by the role that the dashboard is for. */
private val DASHBOARD_KEYS = mapOf(
    "sdui_parent_dashboard_experience" to Role.PARENT,
    "sdui_approver_dashboard_experience" to Role.APPROVER,
    "sdui_child_dashboard_experience" to Role.CHILD,
)

/** The icons of the Safety tab's feature cards (the app's drawables). */
private val SAFETY_ICONS = mapOf(
    SafetyFeature.SOS to "ic-active-sos",
    SafetyFeature.FAMILY_LOCATION_SHARING to "ic-location",
    SafetyFeature.CRASH_DETECTION to "ic-crash-detection",
    SafetyFeature.DRIVING_REPORTS to "ic-crash-detection-car",
)

/**
 * The partners whose promotion the family's parent verifies with a work email at the partner's domain, by affiliation code:
 * the partner's name and its email domain. Until one is verified, the parent has a to-do that opens the verification.
 */
private val VERIFYING_PARTNERS = mapOf("GL4B_USB" to ("U.S. Bank" to "usbank.example"))

/** The early-life onboarding's step that a new parent's home shows until the app completes it: send each kid money. */
fun sendFirstMoneyStep(parent: Person) = OnboardingUserActionResponse(
    parent.id, UserActionOnboardingType.SEND_MONEY_TO_KID, "${UserActionOnboardingType.SEND_MONEY_TO_KID.value}::${parent.id}",
    "ic-money", 0, java.time.Instant.now().toString(), "Send your kids their first money", "Send money to each of your kids",
    UserActionType.PROFILE_DASHBOARD.value, "{}", status = UserActionStatus.PENDING,
)

fun homeRoutes(families: Families): List<Route> {
    /** The SDUi module's JSON setup: the experience's kind goes in "__typename". */
    val sduiGson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()
    val money = NumberFormat.getCurrencyInstance(Locale.US)
    val lessonTitles = JsonParser.parseString(File(Backend.dataDir, "learn.json").readText()).asJsonObject["lessons"].asJsonArray
        .associate { it.asJsonObject["id"].asString to it.asJsonObject["title"].asString }

    fun component(id: String, type: String, vararg fields: Pair<String, Any?>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("__typename", type)
        fields.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is List<*> -> add(key, JsonArray().apply { value.forEach { add(it.toString()) } })
                else -> addProperty(key, value.toString())
            }
        }
    }

    fun reply(model: Any) = Reply(200, families.gson.toJson(model))

    fun action(type: String, model: SDUiAction) =
        families.gson.toJsonTree(model).asJsonObject.apply { addProperty("__typename", type) }

    /**
     * The parent's to-do for each partner promotion of the family that asks a verification and isn't verified yet; it is
     * given once (the home and the to-dos list read it), and it goes when the promotion is verified.
     */
    fun promotionToDos(person: Person) {
        if (person.user.role == Role.CHILD) return
        val family = families.familyOf(person)
        family.affiliatedPartners.filter { it in VERIFYING_PARTNERS && it !in family.verifiedPromotions }.forEach { code ->
            val id = "${UserActionRFYAndNotificationType.TYPE_EMPLOYEE_VERIFICATION.value}::$code"
            if (person.actions.any { it.resourceId == id }) return@forEach
            val (partner, _) = VERIFYING_PARTNERS.getValue(code)
            val nextBilling = java.util.Calendar.getInstance().apply { time = family.since }
            while (!nextBilling.time.after(java.util.Date())) nextBilling.add(java.util.Calendar.MONTH, 1)
            val payload = JsonObject().apply {
                addProperty("title", "$partner work email")
                addProperty("verificationType", "work_email")
                addProperty("accountId", family.uid)
                addProperty("partnerName", code)
                addProperty("nextBillingDate", java.text.SimpleDateFormat("MMMM d, yyyy", Locale.US).format(nextBilling.time))
            }
            person.actions.add(0, UserActionResponse(
                person.id, UserActionRFYAndNotificationType.TYPE_EMPLOYEE_VERIFICATION, id, "ic-star", 0, java.time.Instant.now().toString(),
                "Verify your promotion", "Confirm your $partner work email to keep your plan's perks", UserActionType.PROFILE, payload.toString(),
            ))
        }
    }

    /**
     * A child's to-do of his parent's early-life onboarding: the first money sent to him, done once a parent sent him money.
     */
    fun sendMoneyToKidStep(child: Person): ProfileUserActionResponse? {
        val family = families.familyOf(child)
        if (family.parents.none { parent -> parent.onboarding.any { it.name == UserActionOnboardingType.SEND_MONEY_TO_KID } }) return null
        val sent = family.transfers.any { it.toId == child.id && family.parents.any { parent -> parent.id == it.fromId } }
        return ProfileUserActionResponse(
            child.id, UserActionProfileType.SEND_MONEY_TO_KID_PROFILE, "${UserActionProfileType.SEND_MONEY_TO_KID_PROFILE.value}::${child.id}",
            "ic-money", 0, java.time.Instant.now().toString(), "Send ${child.user.firstName} money", "", UserActionType.PROFILE.value, "{}",
            status = if (sent) UserActionStatus.COMPLETE else UserActionStatus.PENDING,
        )
    }

    /**
     * The Safety tab's page of a member (of the signed-in person without contextUserId): a card per safety feature, which
     * sets the feature up or, once it is on, tells of it.
     */
    fun safetyDashboard(call: Call, person: Person): Reply {
        val memberId = call.query["contextUserId"]?.firstOrNull()?.toIntOrNull()
        val member = if (memberId == null) person else families.familyOf(person).members.firstOrNull { it.id == memberId }
            ?: return Reply(404, """{"message":"No member $memberId in your family"}""")
        val actions = mutableListOf<JsonObject>()
        val cards = families.safetyStates(member).map { (feature, state) ->
            val on = state == "active"
            val id = "safety-${feature.compactName}"
            actions += action("deeplink", DeeplinkAction(id, if (on) "greenlightme://information?featureType=${feature.compactName}"
                else "greenlightme://safety-onboarding?featureType=${feature.name}&activationReferrer=SAFETY_DASHBOARD"))
            component(
                id, "productCardWithCTA", "icon" to SAFETY_ICONS.getValue(feature), "title" to feature.title,
                "subtitle" to if (on) "On" else "Not set up yet", "ctaLabel" to if (on) "Learn more" else "Set up", "cta" to id,
            )
        }
        val root = component("safety", "list", "children" to cards.map { it["id"].asString })
        val experience = ScreenExperienceResponse(
            "safety_profile_dashboard", "safety", listOf(root) + cards, actions, ScreenTrackingResponse("safety_dashboard", emptyMap()),
        )
        return Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
    }

    /** The Safety tab's map while the hub shows no live one: it sets up the person's location sharing, or tells of it once on. */
    fun safetyInactiveMap(person: Person): Reply {
        val feature = SafetyFeature.FAMILY_LOCATION_SHARING
        val on = families.safetyStates(person)[feature] == "active"
        val action = action("deeplink", DeeplinkAction("safety-map", if (on) "greenlightme://information?featureType=${feature.compactName}"
            else "greenlightme://safety-onboarding?featureType=${feature.name}&activationReferrer=SAFETY_DASHBOARD"))
        val map = component(
            "safety-map", "safetyProfileInactiveMap", "title" to "Family map",
            "subtitle" to if (on) "You share your location with your family." else "Turn on location sharing to see your family on the map.",
            "ctaText" to if (on) "About location sharing" else "Turn on location sharing", "ctaType" to "primarySmall", "cta" to "safety-map",
        )
        val experience = ScreenExperienceResponse(
            "safety_profile_inactive_map", "safety-map", listOf(map), listOf(action), ScreenTrackingResponse("safety_inactive_map", emptyMap()),
        )
        return Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
    }

    return listOf(
        Route("GET", Regex("sdui-experience-manager/experience/([^/]+)")) { call, match ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val key = match.groupValues[1]
            if (key == "safety_profile_dashboard") return@Route safetyDashboard(call, person)
            if (key == "safety_profile_inactive_map") return@Route safetyInactiveMap(person)
            if (key !in DASHBOARD_KEYS) return@Route Reply(404, """{"message":"No experience $key"}""")
            val family = families.familyOf(person)
            val user = person.user
            val components = mutableListOf<JsonObject>()
            val actions = mutableListOf<JsonObject>()

            // A parent's home shows one page per child: that page asks for the same experience with the child's id.
            val childId = call.query["childId"]?.firstOrNull()?.toIntOrNull()
            val child = if (user.role == Role.CHILD) person else family.children.firstOrNull { it.id == childId }
            if (childId != null && child?.id != childId) return@Route Reply(404, """{"message":"No child $childId in your family"}""")

            if (child != null) {
                components += component(
                    "welcome", "welcomeKid", "headline" to "Hi, ${child.user.firstName}", "firstName" to child.user.firstName,
                    "lastName" to child.user.lastName, "avatarUrl" to child.avatar,
                    // A child's own header opens his settings.
                    "settingsCta" to if (child === person) "child-settings" else null,
                )
                if (child === person) actions += action("openChildSettings", OpenChildSettings("child-settings"))
                val (ctaText, cta) = if (child === person) {
                    actions += action("openRecentActivity", OpenRecentActivity("activity"))
                    "See activity" to "activity"
                } else {
                    actions += action("sendMoneyToChildFromChildView", SendMoneyToChildFromChildView("send-${child.id}", child.id))
                    "Send money" to "send-${child.id}"
                }
                components += component(
                    "member-${child.id}", "familyCard", "name" to child.user.firstName, "amount" to money.format(child.balance),
                    "avatarUrl" to child.avatar.orEmpty(), "ctaText" to ctaText, "cta" to cta,
                )
                // What a child does from his own home: ask a parent for money, move money between his accounts, share his Pay
                // Link once a parent has turned it on, open his accounts and investing, and play Level Up.
                if (child === person) {
                    val id = child.id
                    components += component(
                        "quick-actions", "quickActions", "action1CtaText" to "Request money", "action1Cta" to "request",
                        "action1Icon" to "ic-money", "action2CtaText" to "Move money", "action2Cta" to "move", "action2Icon" to "ic-transfer",
                    )
                    actions += action("sendMoneyToChild", SendMoneyToChild("request", id))
                    actions += action("deeplink", DeeplinkAction("move", "greenlightme://mm_spend_to_save"))
                    if (family.payLinks[id] == true) {
                        components += component(
                            "pay-link", "productCardWithAction", "headline" to "Get paid with your Pay Link", "ctaText" to "Share Pay Link",
                            "cta" to "share-pay-link",
                        )
                        val pronoun = when (child.user.gender) { Gender.MALE -> "his"; Gender.FEMALE -> "her"; else -> "their" }
                        actions += action("shareChildPayLink", ShareChildPayLink(
                            "share-pay-link", id, child.user.firstName.orEmpty(), "https://share.cards.example/paylink/${child.user.username}", pronoun,
                        ))
                    }
                    val goals = family.savingsGoals.filter { it.childId == id }
                    components += component("spend", "productCard", "headline" to "Spend", "title" to money.format(child.balance),
                        "subtitle" to "To spend anywhere", "cta" to "open-spend")
                    components += component("save", "productCard", "headline" to "Save", "title" to money.format(goals.sumOf { it.balance } + (family.savingsBalances[id] ?: java.math.BigDecimal.ZERO)),
                        "subtitle" to if (goals.isEmpty()) "No savings goals yet" else goals.joinToString { it.name }, "cta" to "open-save")
                    components += component("give", "productCard", "headline" to "Give",
                        "title" to money.format(family.givingBalances[id] ?: java.math.BigDecimal.ZERO), "subtitle" to "To give to a cause", "cta" to "open-give")
                    actions += action("openSpendModule", OpenSpendModule("open-spend"))
                    actions += action("openSaveModule", OpenSaveModule("open-save"))
                    // The give dashboard by its link: the child home's own give handler opens the legacy host's screen.
                    actions += action("deeplink", DeeplinkAction("open-give", "greenlightme://give/dashboard?child_id=$id"))
                    // Investing, for a child whose account is open on a plan that comes with it.
                    if (child.investing.accountId != null && family.plan in listOf(FamilyPlanType.MAX, FamilyPlanType.INFINITY)) {
                        components += component("invest", "productCard", "headline" to "Invest", "title" to "Your investments",
                            "subtitle" to "${money.format(child.investing.cash)} to invest", "cta" to "open-invest")
                        actions += action("openInvestModule", OpenInvestModule("open-invest", "DASHBOARD"))
                    }
                    val lessons = child.learning.completions.values.sortedByDescending { it.date }
                    components += component(
                        "level-up", "productCardWithAction", "headline" to "Your Level Up", "ctaText" to "Play Level Up", "cta" to "open-level-up",
                    )
                    actions += action("openLevelUp", OpenLevelUp(
                        "open-level-up", id, "NONE", lessons.isEmpty(), lessons.size, lessons.firstOrNull()?.let { lessonTitles[it.lessonId] }.orEmpty(),
                    ))
                }
            } else {
                components += component(
                    "welcome", "welcomeParent", "headline" to "Hi, ${user.firstName}",
                    "settingsCta" to "settings", "primaryCtaText" to "Notifications", "primaryCta" to "notifications",
                )
                actions += action("viewAllNotifications", ViewAllNotifications("notifications"))
                components += component(
                    "wallet", "parentWalletWithOptions", "title" to "Parent Wallet", "amount" to money.format(person.balance),
                    "primaryCtaText" to "Add money", "primaryCta" to "add-money", "contentCta" to "open-wallet",
                    "optionsCta" to "wallet-options", "optionsCtaAccessibilityLabel" to "More wallet options",
                )
                actions += action("openParentSettings", OpenParentSettings("settings"))
                actions += action("walletAddMoney", WalletAddMoneyAction("add-money"))
                actions += action("openParentWallet", OpenParentWallet("open-wallet"))
                actions += action("walletMoreOptions", WalletMoreOptions("wallet-options", listOf(
                    WalletMoreOptions.Option("Add money", "ic-plus", WalletMoreOptions.Target.AddMoney),
                    WalletMoreOptions.Option("Withdraw", "ic-bank", WalletMoreOptions.Target.Withdrawal),
                    WalletMoreOptions.Option("Transaction history", "ic-clock", WalletMoreOptions.Target.TransactionHistory),
                )))
                // A new parent's early-life onboarding: a card per step still to do, which opens its screen.
                person.onboarding.filter { it.status != UserActionStatus.COMPLETE }.forEach { step ->
                    val id = step.resourceId
                    components += component("elo-$id", "eloCard", "illustration" to "illustration_money", "title" to step.title, "cta" to "elo-$id")
                    actions += action("openOnboardingScreen", OpenOnboardingScreen(
                        "elo-$id", step.userId, step.name?.value, id, step.icon, step.priority, step.createdAt, step.title, step.description,
                        step.type, step.payload, step.status?.value,
                    ))
                }
                promotionToDos(person)
                // The family's credit card, for a family with an account: its balance, opening the credit home by its link.
                family.creditAccount?.let { account ->
                    components += component("credit", "productCard", "headline" to "Family Cash Card", "title" to money.format(account.currentBalance ?: 0.0),
                        "subtitle" to "Card ending in ${family.creditCard?.lastFour.orEmpty()}", "cta" to "open-credit")
                    actions += action("deeplink", DeeplinkAction("open-credit", "greenlightme://credit-home"))
                }
                // The place of the parent's content cards, which the app fills from Braze (SDUiBrazeIntegration).
                components += component("braze", "braze", "location" to "parentDashboard")
                // A card per to-do and notification of the parent: its screen opens on a tap, and its dismiss completes it.
                person.actions.forEach { todo ->
                    val id = todo.resourceId
                    components += component(
                        "action-$id", "notificationCard", "title" to todo.title, "subtitle" to todo.description,
                        "priority" to todo.priority, "cta" to "open-$id", "dismissCta" to "dismiss-$id",
                        "dismissCtaIcon" to "ic-x", "dismissCtaAccessibilityLabel" to "Dismiss ${todo.title}",
                    )
                    actions += if (todo.type == UserActionType.NOTIFICATION) action("openNotification", OpenNotification(
                        "open-$id", todo.userId, todo.name?.value, id, todo.icon, todo.priority, todo.createdAt, todo.title,
                        todo.description, todo.type.value, todo.payload,
                    )) else action("openUserActionScreen", OpenUserActionScreen(
                        "open-$id", todo.userId, todo.name?.value, id, todo.icon, todo.priority, todo.createdAt, todo.title,
                        todo.description, todo.type.value, todo.payload, todo.shouldAnimate,
                    ))
                    actions += action("dismissNotification", DismissNotification("dismiss-$id", id))
                }
                family.children.forEach { kid ->
                    components += component(
                        "member-${kid.id}", "familyCard", "name" to kid.user.firstName,
                        "amount" to money.format(kid.balance), "avatarUrl" to kid.avatar.orEmpty(),
                        "ctaText" to "Send money", "cta" to "send-${kid.id}",
                        "ctaAccessibilityLabel" to "Send money to ${kid.user.firstName}",
                    )
                    actions += action("sendMoneyToChild", SendMoneyToChild("send-${kid.id}", kid.id))
                }
                // The parent's own Level Up, which first offers a Level Up Free guest's profile played on this phone.
                val lessons = person.learning.completions.values.sortedByDescending { it.date }
                components += component(
                    "level-up", "productCardWithAction", "headline" to "Your Level Up", "ctaText" to "Play Level Up", "cta" to "open-level-up",
                )
                actions += action("openLevelUp", OpenLevelUp(
                    "open-level-up", null, "NONE", lessons.isEmpty(), lessons.size,
                    lessons.firstOrNull()?.let { lessonTitles[it.lessonId] }.orEmpty(),
                ))
            }

            val supported = call.query["supportedTypes"]?.firstOrNull()?.split(',')?.toSet()
            val shown = components.filter { supported == null || it["__typename"].asString in supported }
            val root = component("dashboard", "list", "children" to shown.map { it["id"].asString })
            val experience = ScreenExperienceResponse(
                id = key,
                root = "dashboard",
                components = listOf(root) + shown,
                actions = actions,
                screenTracking = ScreenTrackingResponse("dashboard", mapOf("role" to DASHBOARD_KEYS.getValue(key).toString())),
            )
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("GET", Regex("v1/money-bff/sdui/experience/money")) { call, _ ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val family = families.familyOf(person)
            // A child's money: his spend account, each savings goal and his giving (with its icon and its dashboard), and all of
            // it together.
            class Account(val name: String, val balance: java.math.BigDecimal, val icon: String, val link: String)
            fun accounts(kid: Person) = listOf(Account("Spend", kid.balance, "ic-card", "spend/dashboard")) +
                family.savingsGoals.filter { it.childId == kid.id }.map { Account(it.name, it.balance, "ic-piggy-bank", "savings") } +
                Account("Give", family.givingBalances[kid.id] ?: java.math.BigDecimal.ZERO, "ic-heart", "give/dashboard")
            val child = person.user.role == Role.CHILD
            val title = if (child) "Your money" else "Parent Wallet"
            val total = if (child) accounts(person).sumOf { it.balance } else person.balance
            val components = mutableListOf(component("balance", "mainBalance", "title" to title, "balance" to money.format(total)))
            val actions = mutableListOf<JsonObject>()
            if (child) accounts(person).forEachIndexed { index, account ->
                components += component("account-$index", "accountBalanceKidView", "title" to account.name, "balance" to money.format(account.balance),
                    "leadingIcon" to account.icon, "cta" to "open-$index")
                actions += action("deeplink", DeeplinkAction("open-$index", "greenlightme://${account.link}?child_id=${person.id}"))
            }
            // A tap on a child's account sends them money; the flow comes back to this tab with its result. Below the child's
            // spend balance, what the child has in each of his accounts, one a line (on one line, the split took the row's
            // width and left the child's name a letter a line).
            if (!child) family.children.forEach { kid ->
                components += component(
                    "account-${kid.id}", "accountBalance", "icon" to "ic_dollar_sign_circle", "title" to kid.user.firstName,
                    "balanceTitle" to money.format(kid.balance), "cta" to "send-${kid.id}",
                    "balanceSubTitle" to accounts(kid).filter { it.balance.signum() > 0 }.joinToString("\n") { "${it.name} ${money.format(it.balance)}" },
                )
                actions += action("deeplink", DeeplinkAction(
                    "send-${kid.id}", "greenlightme://money-movement/send-money?child_id=${kid.id}&exit_route=accounts",
                ))
            }
            // Plans: the accounts hub's growth placement, the plans offered to a parent below the top plan until dismissed.
            val upsell = "upsell-accounts_hub"
            if (person.user.role != Role.CHILD && family.plan != FamilyPlanType.values().last() && upsell !in family.dismissedUpsells) {
                components += component(
                    upsell, "notificationBanner", "title" to "Upgrade", "subtitle" to "Get more with a bigger plan", "icon" to "ic-star",
                    "surface" to "accent", "cta" to "open-$upsell", "dismissCta" to "dismiss-$upsell", "dismissCtaIcon" to "ic-x",
                    "dismissCtaAccessibilityLabel" to "Dismiss the offer",
                )
                actions += action("deeplink", DeeplinkAction("open-$upsell", "greenlightme://deeplink_open_plan_options"))
                actions += action("dismissNotificationBanner", UpsellBannerDismissalAction("dismiss-$upsell", upsell))
            }
            val root = component("money", "list", "children" to components.map { it["id"].asString })
            val experience = ScreenExperienceResponse(
                id = "money",
                root = "money",
                components = listOf(root) + components,
                actions = actions,
                screenTracking = ScreenTrackingResponse("money", mapOf("role" to person.user.role.toString())),
            )
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("GET", Regex("v1/chores-bff/sdui/experience/chores")) { call, _ ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val family = families.familyOf(person)
            val childId = call.query["contextUserId"]?.firstOrNull()?.toIntOrNull()
            val child = family.children.firstOrNull { it.id == childId && (person.user.role != Role.CHILD || it === person) }
                ?: return@Route Reply(404, """{"message":"No child $childId in your family"}""")
            // The child's allowance on top: set up, or its amount and schedule, opening the allowance's screens.
            val allowance = family.allowances[child.id]
            val allowanceLink = "greenlightme://allowance?childId=${child.id}"
            val schedule = allowance?.let { allowanceSchedule(it) } ?: "Allowance"
            val next = when {
                allowance == null -> "Not set up yet"
                allowance.isPaused -> "Paused"
                else -> "Next payment on ${nextPayout(allowance.frequency, allowance.payoutDay)?.format(PAY_DAY)}"
            }
            val allowanceItem = if (person.user.role == Role.CHILD) {
                component("allowance-card", "allowanceKidView", "title" to schedule, "subtitle" to next,
                    "allowance" to money.format(allowance?.totalAmount ?: 0), "cta" to "allowance")
            } else {
                component("allowance-card", "allowanceParent", "title" to schedule, "subtitle" to next,
                    "content" to money.format(allowance?.totalAmount ?: 0), "ctaLabel" to if (allowance == null) "Set up" else "Edit",
                    "cta" to if (allowance == null) "allowance" else "edit-allowance", "containerCta" to "allowance")
            }
            val parent = person.user.role != Role.CHILD
            val components = mutableListOf(allowanceItem)
            val actions = mutableListOf(
                action("deeplink", DeeplinkAction("allowance", allowanceLink)),
                action("deeplink", DeeplinkAction("edit-allowance", "greenlightme://edit-allowance?childId=${child.id}")),
            )
            // The chores, then the paid jobs, each under its title with the parent's link that adds one; a tap on an item
            // opens it for the parent, and its summary sheet for the child; its checkbox sets the other status (a job waiting
            // for payment, or paid, stays).
            for ((type, title) in listOf("chore" to "Chores", "job" to "Jobs")) {
                val tasks = family.chores.filter { it.childId == child.id && (it.amount != null) == (type == "job") }
                val progress = if (type == "chore") "${tasks.count { it.done }} of ${tasks.size} done"
                else "${tasks.count { it.paid }} of ${tasks.size} paid"
                components += component("$type-title", "sectionTitle", "title" to title, "subtitle" to progress,
                    "ctaText" to if (parent) "Add a $type" else null, "cta" to if (parent) "add-$type" else null)
                if (parent) actions += action("deeplink", DeeplinkAction("add-$type", "greenlightme://add-$type?childId=${child.id}"))
                tasks.forEach { task ->
                    val fields = listOf("title" to task.title, "name" to child.user.firstName, "isChecked" to task.done,
                        "description" to task.description.ifEmpty { null }, "cta" to if (parent) "open-${task.id}" else "summary-${task.id}",
                        "isEditable" to (parent || !task.done))
                    val subtitle = if (task.amount == null) task.frequency.name.lowercase().replaceFirstChar { it.uppercase() }
                    else when { task.paid -> "Paid"; task.done -> "Done: waiting for payment"; else -> "To do" }
                    if (!parent) actions += action("openSummaryFlyup", OpenSummaryFlyUp("summary-${task.id}", "openSummaryFlyup", task.title,
                        subtitle, task.amount?.let { "$subtitle, ${money.format(it)}" } ?: subtitle, task.description.ifEmpty { null }))
                    if (task.amount == null) {
                        components += component("chore-${task.id}", "choreItem", *fields.toTypedArray(), "subtitle" to subtitle,
                            "isRecurring" to (task.frequency != TaskFrequencyResponse.ONCE), "checkChangedCta" to "check-${task.id}")
                        actions += action("checkUncheckChore", CheckUncheckChore("check-${task.id}", task.id, child.id.toString(), family.uid,
                            if (task.done) "incomplete" else "completed", task.done, task.frequency))
                        if (parent) actions += action("openEditChore", families.openEditChore("open-${task.id}", task, person))
                    } else {
                        components += component("chore-${task.id}", "jobItem", *fields.toTypedArray(),
                            "subtitle" to subtitle, "balance" to money.format(task.amount), "checkChangedCta" to if (task.paid) null else "check-${task.id}")
                        actions += action("checkUncheckJob", families.checkUncheckJob("check-${task.id}", task, family))
                        if (parent) actions += action("openEditJob", families.openEditJob("open-${task.id}", task, person))
                    }
                }
            }
            val root = component("chores", "list", "children" to components.map { it["id"].asString })
            val experience = ScreenExperienceResponse(
                id = "chores",
                root = "chores",
                components = listOf(root) + components,
                actions = actions,
                screenTracking = ScreenTrackingResponse("chores", mapOf("role" to person.user.role.toString())),
            )
            Reply(200, sduiGson.toJson(experience, ExperienceResponse::class.java))
        },
        Route("PATCH", Regex("v1/chores-bff/chores/([^/]+)/set-status")) { call, match ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val chore = families.familyOf(person).chores.firstOrNull { it.id == match.groupValues[1] }
                ?: return@Route Reply(404, """{"message":"No such chore"}""")
            chore.done = families.gson.fromJson(call.body, StateUpdatePayload::class.java).status == "completed"
            Reply(204, "")
        },
        Route("PATCH", Regex("v1/chores-bff/jobs/([^/]+)/set-status")) { call, match ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val job = families.familyOf(person).chores.firstOrNull { it.id == match.groupValues[1] && it.amount != null }
                ?: return@Route Reply(404, """{"message":"No such job"}""")
            if (job.paid) return@Route Reply(409, """{"code":"ERR_JOB_PAID","message":"This job is paid already"}""")
            job.done = families.gson.fromJson(call.body, StateUpdatePayload::class.java).status == "completed"
            Reply(204, "")
        },
        Route("GET", Regex("user-actions|notifications")) { call, match ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            // Only the people of the caller's family; the types asked for, comma-separated (the feed: notifications).
            val ids = (call.query["userId"].orEmpty() + call.query["userIds"].orEmpty()).mapNotNull { it.toIntOrNull() }.toSet()
            val types = if (match.value == "notifications") setOf("notification")
            else call.query["types"]?.flatMap { it.split(',') }?.toSet()
            val members = families.familyOf(person).members.filter { it.id in ids }
            members.forEach { promotionToDos(it); investForKidsToDo(families, it) }
            val actions = members.flatMap { it.actions }.filter { types == null || it.type.value in types } +
                members.flatMap { it.customActions + listOfNotNull(if (it.user.role == Role.CHILD) sendMoneyToKidStep(it) else null) }
                    .filter { types == null || it.type in types } +
                members.flatMap { it.onboarding }.filter { types == null || it.type in types }
            Reply(200, families.gson.toJson(actions))
        },
        // The app completes a step of the parent's early-life onboarding (its send-money step, once each kid has had money).
        Route("PUT", Regex("user-action/(${UserActionOnboardingType.SEND_MONEY_TO_KID.value}::\\d+)")) { call, match ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val index = person.onboarding.indexOfFirst { it.resourceId == match.groupValues[1] }
            if (index < 0) return@Route Reply(404, """{"message":"No such to-do"}""")
            if (families.gson.fromJson(call.body, UserActionRequest::class.java)?.status == UserActionStatus.COMPLETE) {
                person.onboarding[index] = person.onboarding[index].copy(status = UserActionStatus.COMPLETE)
            }
            reply(person.actions)
        },
        // A partner promotion verified: the work email must be at the partner's domain; then the to-do that asked for it goes.
        Route("POST", Regex("partner-enablement-bff/v1/promotion-verification/verify-promotion")) { call, _ ->
            val person = call.person?.takeIf { it.user.role != Role.CHILD } ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            val family = families.familyOf(person)
            val request = families.gson.fromJson(call.body, PromotionVerification::class.java)
            val (partner, domain) = VERIFYING_PARTNERS[request.partnerCode]?.takeIf { request.partnerCode in family.affiliatedPartners }
                ?: return@Route Reply(404, """{"message":"No promotion to verify"}""")
            if (request.facetType != "work_email" || !request.facetValue.trim().lowercase().matches(Regex("[^@\\s]+@${Regex.escape(domain)}"))) {
                return@Route Reply(422, """{"message":"We couldn't verify this email with $partner"}""")
            }
            family.verifiedPromotions += request.partnerCode
            person.actions.removeAll { it.resourceId == "${UserActionRFYAndNotificationType.TYPE_EMPLOYEE_VERIFICATION.value}::${request.partnerCode}" }
            reply(PromotionVerificationResponse("Your $partner promotion is verified", "Your plan's perks stay on"))
        },
        // Personalization: the person's traits (whether they have seen the bottom-tab home's welcome), and the app telling
        // that they have.
        Route("GET", Regex("v1/personalization/personas/USER_ID(::|%3A%3A)[^/]+/traits")) { call, _ ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            reply(UserTraitsResponse(person.id, Traits(person.experiencedAppRefresh)))
        },
        Route("POST", Regex("v1/personalization/personas/USER_ID(::|%3A%3A)[^/]+/traits/add-batch")) { call, _ ->
            val person = call.person ?: return@Route Reply(401, """{"message":"Sign in again"}""")
            person.experiencedAppRefresh = families.gson.fromJson(call.body, RegisterTraits::class.java).traits.experiencedAppRefresh == true
            reply(UserTraitsResponse(person.id, Traits(person.experiencedAppRefresh)))
        },
        Route("GET", Regex("funding-accounts")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route Reply(401, """{"message":"Sign in again"}"""))
            reply(FundingAccountsResponse(family.debitAccounts, family.achAccounts, emptyList(), false))
        },
        Route("GET", Regex("vendors/status")) { _, _ ->
            reply(families.vendors.map { (name, up) -> VendorStatus(name, up) })
        },
        Route("POST", Regex("collect-mobile-device-data")) { call, _ ->
            val report = families.gson.fromJson(call.body, RiskDataRequest::class.java)
            val riskId = report.riskId ?: UUID.randomUUID().toString()
            families.riskReports[riskId] = report
            reply(RiskDataResponse(riskId))
        },
    )
}
