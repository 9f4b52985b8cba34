package me.greenlight.domain.dashboard.parent

import backend.Backend
import backend.sendFirstMoneyStep
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentHomeFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's home shows the family with a tab per child, sends each kid their first money from the onboarding's card, and a child's tab shows that child's balance`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        // The onboarding's first step, as the servers give a parent who just registered.
        pat.onboarding += sendFirstMoneyStep(pat)
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            val home = host.texts()
            assertTrue(home.toString(), listOf("Hi, Pat", "Parent Wallet", "$150.00", "Family", "Sam", "Alex").all { it in home })

            // Each kid's first money; once both have some, the onboarding is done.
            host.click("Send your kids their first money")
            assertTrue(host.texts().toString(), listOf("Send your kids money", "Sam", "Alex").all { it in host.texts() })
            host.click("Sam").click("$10").click("Send")
            assertEquals(UserActionStatus.PENDING, pat.onboarding.single().status)
            host.click("Alex").click("$10").click("Send")
            assertTrue(host.texts().toString(), "You're all set!" in host.texts())
            assertEquals(UserActionStatus.COMPLETE, pat.onboarding.single().status)
            host.click("Done")
            assertTrue(host.texts().toString(), "$130.00" in host.texts() && "Send your kids their first money" !in host.texts())

            // The wallet's other options: a withdrawal to the bank.
            host.click("More wallet options").click("Withdraw")
            assertTrue(host.texts().toString(), "$130.00 available" in host.texts())
            host.back()

            // A balance that changed on the server shows when Pat opens the child's tab.
            backend.families.personWithCredentials("alexrivera")!!.balance = "20.75".toBigDecimal()
            host.click("Alex")
            assertTrue(host.texts().toString(), "Hi, Alex" in host.texts() && "$20.75" in host.texts())
        } finally {
            host.close()
        }
    }
}
