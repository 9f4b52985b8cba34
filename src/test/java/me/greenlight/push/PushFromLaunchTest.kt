package me.greenlight.push

import android.app.NotificationManager
import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's device registers its push token on sign-in, and a tap on a push opens its screen, a declined purchase's the move of its amount to the child, whose page then shows it, and its own buttons approve or decline a money request, take a round-up, mark a chore done (one made in the app too) and always round up to a goal or his savings`() {
        val host = AppHost().pushToken("device-token-1").launch().signIn("patrivera", "Parent-Pass-1")
        try {
            assertEquals(setOf("device-token-1"), backend.families.personWithCredentials("patrivera")!!.pushTokens)

            // A push without a type is not shown.
            host.push(mapOf("title" to "Untyped", "message" to "No screen to open"))
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            assertTrue(shadowOf(manager).allNotifications.isEmpty())

            host.push(mapOf("type" to "notifications_screen", "title" to "Add a funding source", "message" to "Link a bank account"))
                .tapNotification("Add a funding source")
            assertTrue(host.texts().toString(), "Link a bank account or a debit card to add money to your wallet" in host.texts())

            // Alex's card (5003) was declined for $12.40: the push opens the move of that amount from Pat's wallet to his spend account.
            host.push(mapOf("type" to "unauthorized_transaction_nsf", "card_id" to "5003", "default_transfer_amount" to "12.40",
                "default_transfer_destination" to "1003", "title" to "Alex's card was declined", "message" to "Add money to his card"))
                .tapNotification("Alex's card was declined")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("From Parent Wallet", "To Spend", "$12.40")))
            host.click("Move money")
            val pat = backend.families.personWithCredentials("patrivera")!!
            val alex = backend.families.personWithCredentials("alexrivera")!!
            assertEquals(listOf(BigDecimal("137.60"), BigDecimal("30.65")), listOf(pat.balance, alex.balance))
            // Back home, his page shows what he has now.
            host.click("Alex")
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts() && "$30.65" in host.texts())

            val family = backend.families.families.first()
            val sam = backend.families.personWithCredentials("samrivera")!!
            fun shown(title: String) = shadowOf(manager).allNotifications.any { it.extras.getCharSequence("android.title")?.toString() == title }
            fun cents(vararg amounts: BigDecimal) = amounts.map { it.setScale(2) }

            // A push's own buttons. Alex's request for $12.00 (702, as his Request money leaves it), approved from its push: the money moves.
            val (patBefore, alexBefore) = pat.balance to alex.balance
            host.push(mapOf("type" to "request_move_money", "funding_request_id" to "702", "card_id" to "5003",
                "title" to "Alex asks for \$12.00", "message" to "Pizza with friends"))
                .tapNotificationAction("Alex asks for \$12.00", "Approve")
            assertEquals(cents(patBefore - BigDecimal("12.00"), alexBefore + BigDecimal("12.00")), cents(pat.balance, alex.balance))
            assertEquals("APPROVED", family.moneyRequests.single { it.id == 702 }.status)
            assertTrue(!shown("Alex asks for \$12.00"))

            // Sam's request for $175.00 (701), declined: nothing moves, and it waits no more (neither on Pat's to-dos).
            host.push(mapOf("type" to "request_move_money", "funding_request_id" to "701", "card_id" to "5002",
                "title" to "Sam asks for \$175.00", "message" to "Concert tickets"))
                .tapNotificationAction("Sam asks for \$175.00", "Decline")
            assertEquals(cents(patBefore - BigDecimal("12.00"), alexBefore + BigDecimal("12.00")), cents(pat.balance, alex.balance))
            assertEquals("DECLINED", family.moneyRequests.single { it.id == 701 }.status)
            assertTrue(pat.actions.none { it.resourceId == "request-701" } && !shown("Sam asks for \$175.00"))

            // Sam's purchase rounded up: Yes moves its 75 cents from his spend to his New bike goal (goal-1).
            val goal = family.savingsGoals.single { it.id == "goal-1" }
            val (samBefore, goalBefore) = sam.balance to goal.balance
            host.push(mapOf("type" to "alert_roundup_feature", "category" to "VIEW_SPENDING_PARENT_ROUNDUP", "card_id" to "5002",
                "sourceId" to "1002", "destinationId" to "1", "roundupAmount" to "0.75", "requestId" to "roundup-1",
                "title" to "Round up Sam's purchase?", "message" to "Save \$0.75 for New bike"))
                .tapNotificationAction("Round up Sam's purchase?", "Yes")
            assertEquals(cents(samBefore - BigDecimal("0.75"), goalBefore + BigDecimal("0.75")), cents(sam.balance, goal.balance))

            // Alex's weekly chore (chore-3) marked done from its push, as the chores tab then shows.
            host.push(mapOf("type" to "weekly-chores-assigned", "chore_id" to "3", "chore_type" to "standard",
                "title" to "Feed the cat", "message" to "Alex's chore for today"))
                .tapNotificationAction("Feed the cat", "Mark as done")
            assertEquals(true, family.chores.single { it.id == "chore-3" }.done)
            host.click("Chores").scrollTo("Feed the cat")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Feed the cat", "1 of 1 done")))
            // So is a chore made in the app (Water the plants, once: the fourth chore), by the number that its push carries.
            host.scrollTo("Add a chore").click("Add a chore").click("Add your own chore").type("Chore name", "Water the plants")
                .click("How often").click("Once").click("Done").click("Done")
            host.push(mapOf("type" to "weekly-chores-assigned", "chore_id" to "4", "chore_type" to "onetime",
                "title" to "Water the plants", "message" to "A chore for today"))
                .tapNotificationAction("Water the plants", "Mark as done")
            assertEquals(true, family.chores.single { it.title == "Water the plants" }.done)

            // Always: this change goes to the goal too, and so will every round-up's from now on (his round-ups' rule set to the
            // goal's savings rule, 1, that the push names), as his round-up settings then show.
            host.push(mapOf("type" to "alert_roundup_feature", "category" to "VIEW_SPENDING_PARENT_ROUNDUP", "card_id" to "5002",
                "sourceId" to "1002", "destinationId" to "1", "roundupAmount" to "0.75", "requestId" to "roundup-2",
                "title" to "Round up Sam's next purchase?", "message" to "Save \$0.75 for New bike"))
                .tapNotificationAction("Round up Sam's next purchase?", "Always")
            assertEquals(listOf("ALWAYS", "1"), listOf(family.roundUpStatus[1002], family.roundUps[1002]?.destinationId))
            assertEquals(cents(samBefore - BigDecimal("1.50"), goalBefore + BigDecimal("1.50")), cents(sam.balance, goal.balance))
            host.launch("greenlightme://round-up-settings?child_id=1002")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("New bike", "Always round up")))

            // Always to his savings (his Save rule, 10021, as his round-up settings list it): the change goes there, and so will his round-ups.
            host.push(mapOf("type" to "alert_roundup_feature", "category" to "VIEW_SPENDING_PARENT_ROUNDUP", "card_id" to "5002",
                "sourceId" to "1002", "destinationId" to "10021", "roundupAmount" to "0.75", "requestId" to "roundup-3",
                "title" to "Round up Sam's lunch?", "message" to "Save \$0.75"))
                .tapNotificationAction("Round up Sam's lunch?", "Always")
            assertEquals(listOf("10021", cents(samBefore - BigDecimal("2.25"), BigDecimal("0.75"))),
                listOf(family.roundUps[1002]?.destinationId, cents(sam.balance, family.savingsBalances[1002] ?: BigDecimal.ZERO)))
        } finally {
            host.close()
        }
    }
}
