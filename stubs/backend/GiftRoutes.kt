/*
 * Part of the backend stand-in (Backend.kt): gift codes and prepaid subscriptions. A cash gift (Families.gifts) is found
 * by its code until it is redeemed; a parent redeems it into a child's account (its rules' amounts move into the child's
 * balance), and a child who enters its code claims it: it waits for a parent's approval among the family's pending gifts.
 */
package backend

import java.util.Date
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.gift.GiftResponse
import me.greenlight.platform.core.data.subscription.SubscriptionBalanceResponse
import me.greenlight.platform.core.data.subscription.SubscriptionResponse
import me.greenlight.platform.core.data.user.Role

fun giftRoutes(families: Families): List<Route> {
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    fun error(status: Int, code: String, message: String) = Reply(status, """{"code":"$code","message":"$message"}""")

    /** The gift of [code] (any case) that is not redeemed yet. */
    fun giftWithCode(code: String?): Gift? = families.gifts.firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) && it.claimedDate == null }

    return listOf(
        Route("POST", Regex("gift/validate")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val gift = giftWithCode(call.form["code"])
                ?: return@Route error(404, "ERR_GIFT_NOT_FOUND", "We couldn't find a gift with that code. Check the code and try again.")
            // A child's code claims the gift, which then waits for a parent's approval.
            if (person.user.role == Role.CHILD) {
                gift.claimedById = person.id
                gift.claimedByName = person.user.firstName
            }
            Reply(200, families.gson.toJson(gift))
        },
        Route("GET", Regex("gift/pending")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            // The gifts that the family's children claimed and that wait for a parent.
            val children = families.familyOf(person).children.map { it.id }
            val pending = families.gifts.filter { it.claimedDate == null && it.claimedById in children }
            Reply(200, families.gson.toJson(GiftResponse(pending)))
        },
        Route("GET", Regex("gift/claimed")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val children = families.familyOf(person).children.map { it.id }
            val gift = families.gifts.firstOrNull { it.id.toString() == call.query["id"]?.firstOrNull() && it.claimedById in children }
                ?: return@Route error(404, "ERR_GIFT_NOT_FOUND", "This gift isn't waiting for you")
            Reply(200, families.gson.toJson(gift))
        },
        Route("POST", Regex("gift/redeem")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            val gift = giftWithCode(call.form["code"])
                ?: return@Route error(404, "ERR_GIFT_NOT_FOUND", "We couldn't find a gift with that code. Check the code and try again.")
            if (person.user.role == Role.CHILD) return@Route error(403, "ERR_FORBIDDEN", "Ask a parent to approve this gift")
            val child = families.familyOf(person).children.firstOrNull { it.id.toString() == call.form["target_id"] }
                ?: return@Route error(404, "ERR_NOT_FOUND", "No such child in your family")
            // A parent's redemption moves the gift into the child's account.
            gift.claimedById = child.id
            gift.claimedByName = child.user.firstName
            child.balance += gift.giftTotal
            families.gifts[families.gifts.indexOf(gift)] = gift.copy(claimedDate = Date())
            Reply(204, "")
        },
        // Prepaid subscriptions: a code adds its credit to the family's prepaid credit once; no credit answers 404.
        Route("GET", Regex("prepaid-subscription/v1/prepaid-credit/balance")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            if (family.prepaidCredit.signum() == 0) return@Route error(404, "ERR_NOT_FOUND", "No prepaid credit")
            Reply(200, families.gson.toJson(SubscriptionBalanceResponse(family.prepaidCredit.setScale(2).toPlainString())))
        },
        Route("PUT", Regex("prepaid-subscription/v1/subscription/redeem/([^/]+)")) { call, match ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            if (call.person.user.role == Role.CHILD) return@Route error(403, "ERR_FORBIDDEN", "Only a parent can redeem a subscription")
            val credit = families.prepaidCodes.remove(match.groupValues[1].uppercase())
                ?: return@Route error(404, "ERR_CODE_NOT_FOUND", "This subscription code isn't valid or was used already")
            family.prepaidCredit += credit
            Reply(200, families.gson.toJson(SubscriptionResponse(credit.setScale(2).toPlainString())))
        },
    )
}
