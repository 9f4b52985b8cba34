package me.greenlight.domain.invest.elo.investingForKids

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InvestingForKidsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up a kid's investing from investing for kids, comes back to the other kid, then reads the investing nuggets, and skips the intro to be asked for a funding source`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        // Sam, who has no investing, holds his to-do as his family's plan has investing; Alex's is given here still pending.
        val (sam, alex) = listOf("samrivera", "alexrivera").map { backend.families.personWithCredentials(it)!! }
        alex.customActions += ProfileUserActionResponse(alex.id, UserActionProfileType.CREATE_INVEST_PROFILE_ELO,
            "CreateInvestProfileELO::${alex.id}", "", 0, "2026-01-05T09:00:00Z", "Alex", "", "profile", "{}", status = UserActionStatus.PENDING)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://deeplink_elo_investing").settle()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Investing for kids", "Sam", "Alex")))
            host.click("Sam")
            assertTrue(host.texts().toString(), "A few questions about investing" in host.texts())
            host.click("In more than 10 years").click("Next")
            host.click("Buy more").click("Next")
            host.click("None of these").click("Next")
            host.click("More than \$150,000").click("Next")
            host.click("I agree")
            assertTrue(host.texts().toString(), "The investment account is ready" in host.texts())
            assertEquals(listOf("Aggressive", true, UserActionStatus.COMPLETE, UserActionStatus.PENDING),
                listOf(sam.investing.riskProfile, sam.investing.termsAccepted, sam.customActions.single().status, alex.customActions.single().status))

            // Alex's to-do is still pending, so the app comes back to the kids to pick him.
            host.click("Maybe later")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Pick a kid to set up their investing profile", "Alex")))
            // Alex's investing intro from its link reads from its title down to its button.
            host.launch("greenlightme://deeplink_invest_prop_intro_screen?argument_child_index=1&argument_parent_next_reg_step=DASHBOARD")
            assertTrue(host.texts().toString(), host.readsInOrder("Invest for your kid's future", "You approve every trade your kid asks for",
                "Invest for your kid's future together", "Set up investing") && host.overlaps().isEmpty())

            // Nuggets: once the first kid's investing is set up, the link opens the nuggets' web page.
            host.launch("greenlightme://investnuggets").settle()
            assertEquals("https://content.example/index.html", host.webPage)

            // The kids' investing intro from its link, skipped by a family that has no funding source left: the home asks
            // for one in a sheet that reads from its title down, and its button opens the funding sources.
            backend.families.families.first().run { achAccounts.clear(); debitAccounts.clear() }
            // The intro reads from its title down to its button.
            host.launch("greenlightme://childinvest-prop")
            assertTrue(host.texts().toString(), host.readsInOrder("Invest for your kid's future", "You approve every trade your kid asks for",
                "Your kid explores stocks and funds", "Invest for your kid's future together", "Set up investing") && host.overlaps().isEmpty())
            host.click("Skip")
            assertTrue(host.texts().toString(), host.readsInOrder("No funding sources yet",
                "Link a bank account or add a debit card to add money to your wallet.", "Add a funding source"))
            host.click("Add a funding source")
            assertTrue(host.texts().toString(), "Funding sources" in host.texts())
        } finally {
            host.close()
        }
    }
}
