package me.greenlight.domain.invest.reward

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StockRewardChooseChildFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent chooses the kid who gets her stock reward and opens the kid's investing, not on Core`() {
        // The stock rewards campaign of each plan, with its reward; Pat has a $10 stock reward to give (family.json).
        val campaign = OptimizelyFeatureResponse(true, "stock-reward", mapOf("reward" to "\$10"))
        listOf("grex_stock_rewards_campaign", "grex_stock_rewards_max_or_infinity_campaign").forEach { backend.toggles.optimizely[it] = campaign }
        val (pat, sam, alex) = listOf("patrivera", "samrivera", "alexrivera").map { backend.families.personWithCredentials(it)!! }
        // On Core, the invest link leads no further than the home, and the reward waits.
        val core = AppHost().launch()
        try {
            core.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://invest/rewards").settle()
            assertFalse(core.texts().toString(), "Get started" in core.texts())
            assertEquals(BigDecimal("10.00"), pat.investing.stockReward)
        } finally {
            core.close()
        }
        backend.families.families.first().plan = FamilyPlanType.MAX
        val host = AppHost().launch("greenlightme://invest/rewards")
        try {
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Get \$10 in stock", "Get started")))
            host.click("Get started")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Your \$10 stock reward", "Choose the kid who gets the reward stock", "Sam", "Alex")))
            host.click("Sam")
            host.click("In more than 10 years").click("Next")
            host.click("Buy more").click("Next")
            host.click("None of these").click("Next")
            host.click("More than \$150,000").click("Next")
            host.click("I agree")
            assertTrue(host.seen.toString(), host.seen.any { "Your \$10 stock reward is in Sam's account" in it })
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Sam's invest profile", "\$10.00", "Cash to invest")))
            assertEquals(listOf("inv-1002", BigDecimal("10.00"), null, BigDecimal("25.00")),
                listOf(sam.investing.accountId, sam.investing.cash, pat.investing.stockReward, alex.investing.cash))

            // The reward is given once: the link leads no further now.
            host.launch("greenlightme://invest/rewards").settle()
            assertFalse(host.texts().toString(), "Get started" in host.texts())

            // A second reward, for Alex, whose investing is set up: his dashboard opens at once.
            pat.investing.stockReward = BigDecimal("10.00")
            host.launch("greenlightme://invest/rewards").click("Get started").click("Alex")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Alex's invest profile", "Cash to invest")))
        } finally {
            host.close()
        }
    }
}
