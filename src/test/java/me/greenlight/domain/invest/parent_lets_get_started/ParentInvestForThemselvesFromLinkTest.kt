package me.greenlight.domain.invest.parent_lets_get_started

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentInvestForThemselvesFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens their own investing through the questions and the terms`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val pat = backend.families.personWithCredentials("patrivera")!!.investing
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://parentinveststart")
            assertTrue(host.texts().toString(), host.readsInOrder("Let's get started", "Answer a few questions and we'll recommend a portfolio for you",
                "Get my recommendation", "Explore invest first"))
            host.click("Get my recommendation")
            // Her answers make her Aggressive: the fund of that risk level is her best option.
            host.click("In more than 10 years").click("Next")
            host.click("Buy more").click("Next")
            host.click("None of these").click("Next")
            host.click("Less than \$50,000").click("Next")
            assertEquals(listOf("Aggressive", "PARENT_APPROVED", true), listOf(pat.riskProfile, pat.approvalStatus, pat.compliance))

            host.click("I agree")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Our recommendation", "Your best option: Aggressive investments", "Ticker: ARKK")))
            assertEquals(listOf(true, "inv-1001"), listOf(pat.termsAccepted, pat.accountId))

            // Her profile updated from the recommendation: its two risk questions again, each answer letting her on, back from
            // the second to the first.
            host.click("Update my investor profile").click("In 3 to 10 years").click("Next")
            host.back()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Question 1 of 2", "When do you plan to use this money?")))
            host.click("Next").click("Wait and see").click("Next")
            assertTrue(host.texts().toString(), "Our recommendation" in host.texts())
            assertEquals("Moderate", pat.riskProfile)
        } finally {
            host.close()
        }
    }
}
