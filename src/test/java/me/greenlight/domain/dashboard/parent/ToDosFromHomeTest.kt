package me.greenlight.domain.dashboard.parent

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ToDosFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's to-do opens its screen from the home, dismissing it completes it, and her partner's promotion is verified from its to-do`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val family = backend.families.familyOf(pat)
        // The partner's page affiliated the family (the partner's server, here the test's own call): its promotion asks
        // Pat to verify her work email.
        family.affiliatedPartners += "GL4B_USB"
        // A to-do that the servers gave Pat after the seed: its link opens move money in the wallet's mode.
        pat.actions += UserActionResponse(
            1001, UserActionRFYAndNotificationType.TYPE_SEND_MONEY, "todo-1001-2", "ic-money", 2,
            "2026-01-06T09:00:00Z", "Send money to your kids", "Move money from your wallet", UserActionType.PROFILE, "{}",
        )
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").scrollTo("Add a co-parent")
        try {
            assertTrue(host.texts().toString(), "Add a co-parent" in host.texts() && "Add a funding source" in host.texts())
            host.click("Add a co-parent")
            assertTrue(host.texts().toString(), "Add a parent" in host.texts())

            host.back().scrollTo("Add a co-parent").click("Dismiss Add a co-parent")
            assertTrue(host.texts().toString(), "Add a co-parent" !in host.texts() && "Add a funding source" in host.texts())
            assertEquals(listOf("EmployeeVerification::GL4B_USB", "note-1001-1", "todo-1001-2"), pat.actions.map { it.resourceId })

            host.scrollTo("Send money to your kids").click("Send money to your kids")
            assertTrue(host.texts().toString(), "Add to wallet" in host.texts() && "First Community Bank" in host.texts())

            host.back().scrollTo("Verify your promotion").click("Verify your promotion")
            assertTrue(host.texts().toString(), "Enter your U.S. Bank work email" in host.texts())
            host.type("U.S. Bank work email", "pat@mail.test").click("Verify")
            assertTrue(host.seen.toString(), "Loading…" in host.seen.map { it.trim() })
            assertTrue(host.texts().toString(), "We couldn't verify your U.S. Bank work email. Check it and try again." in host.texts())
            assertTrue(family.verifiedPromotions.isEmpty())
            host.type("U.S. Bank work email", "pat.rivera@usbank.example").click("Verify")
            assertTrue(host.texts().toString(), "You're in!" in host.texts() && "Your U.S. Bank promotion is verified" in host.texts())
            assertEquals(setOf("GL4B_USB"), family.verifiedPromotions)
            assertTrue(pat.actions.none { it.resourceId == "EmployeeVerification::GL4B_USB" })
        } finally {
            host.close()
        }
    }
}
