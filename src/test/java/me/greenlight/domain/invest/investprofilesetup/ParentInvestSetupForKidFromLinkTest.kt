package me.greenlight.domain.invest.investprofilesetup

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentInvestSetupForKidFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sets up investing for a child through the risk and account questions and the terms, a ticked answer left without its details held back`() {
        backend.families.families.first().plan = FamilyPlanType.MAX
        val sam = backend.families.personWithCredentials("samrivera")!!.investing
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://invest")
            assertTrue(host.texts().toString(), listOf("Question 1 of 4", "When do you plan to use this money?").all { it in host.texts() })
            host.click("In more than 10 years").click("Next")
            host.click("Buy more").click("Next")

            // A ticked answer whose details are left empty: the app asks for them and stays on the question.
            host.click("Directs or owns 10% of a public company")
            // The question, then each answer under the one before it (the ticked one's field opened under it), then Next.
            assertTrue(host.texts().toString(), host.readsInOrder("Do any of these apply to you or someone in your home?",
                "Directs or owns 10% of a public company", "Holds a senior political office", "None of these", "Next") && host.overlaps().isEmpty())
            host.click("Next")
            assertTrue(host.texts().toString(), "Question 3 of 4" in host.texts())
            assertFalse(sam.compliance)

            host.click("None of these").click("Next")
            host.click("More than \$150,000").click("Next")
            // The terms read their heading, then each document's link, then I agree.
            assertTrue(host.texts().toString(), host.readsInOrder("Terms and conditions", "Investment account terms of service", "Privacy policy", "I agree"))
            assertEquals(listOf("Aggressive", "PARENT_APPROVED", true), listOf(sam.riskProfile, sam.approvalStatus, sam.compliance))

            host.click("I agree")
            assertTrue(host.texts().toString(), "The investment account is ready" in host.texts())
            assertEquals(listOf(true, "inv-1002"), listOf(sam.termsAccepted, sam.accountId))
        } finally {
            host.close()
        }
    }
}
