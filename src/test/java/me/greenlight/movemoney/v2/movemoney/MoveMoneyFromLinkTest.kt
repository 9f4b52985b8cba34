package me.greenlight.movemoney.v2.movemoney

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MoveMoneyFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat moves ten dollars of Sam's spend money to his bike goal, and can't move more than his giving holds`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        val family = backend.families.familyOf(sam)
        val host = AppHost().launch()
        try {
            // The link of a child's savings goal: money into the goal from the spend account.
            host.signIn("patrivera", "Parent-Pass-1")
                .launch("greenlightme://money-movement/move-money?child_id=1002&source_rule_id=goal-1&direction=in")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Move Sam's money", "Spend Anywhere", "$42.50", "New bike", "$35.00")))
            host.click("$10").click("Move")
            assertTrue(host.seen.toString(), host.seen.any { "You moved $10.00 to New bike" in it })
            assertEquals(listOf(BigDecimal("32.50"), BigDecimal("45.00")), listOf(sam.balance, family.savingsGoals.first().balance))

            // Out of his giving account, which holds $8.00.
            host.launch("greenlightme://money-movement/move-money?child_id=1002&source_rule_id=give-1002&direction=out").click("$10")
            assertTrue(host.texts().toString(), "Not enough money in this balance" in host.texts())
            host.click("Move")
            assertEquals(listOf(BigDecimal("32.50"), BigDecimal("8.00")), listOf(sam.balance, family.givingBalances[1002]))
        } finally {
            host.close()
        }
    }
}
