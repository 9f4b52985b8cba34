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
    fun `a parent opens investing for kids and picks a kid to set up their investing profile, then reads the investing nuggets`() {
        backend.families.families.single().plan = FamilyPlanType.MAX
        val sam = backend.families.personWithCredentials("samrivera")!!
        sam.customActions += ProfileUserActionResponse(1002, UserActionProfileType.CREATE_INVEST_PROFILE_ELO,
            "CreateInvestProfileELO::1002", "", 0, "2026-01-05T09:00:00Z", "Sam", "", "profile", "{}", status = UserActionStatus.PENDING)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://deeplink_elo_investing").settle()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Investing for kids", "Sam")))
            host.click("Sam").settle()
            assertTrue(host.texts().toString(), "A few questions about investing" in host.texts())

            // Nuggets: once the first kid's investing is set up, the link opens the nuggets' web page.
            sam.investing.apply { riskProfile = "Moderate"; compliance = true; termsAccepted = true }
            host.launch("greenlightme://investnuggets").settle()
            assertEquals("https://content.example/index.html", host.webPage)
        } finally {
            host.close()
        }
    }
}
