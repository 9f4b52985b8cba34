package me.greenlight.referrals.promote

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.referral.ReferralStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PromoteReferralsFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the referral promotion from its link shows the program and what Pat has earned, and invites friends from the dashboard`() {
        // Chris's family has joined since: Pat has earned two rewards.
        backend.families.people.single { it.user.firstName == "Pat" }.referrals.single { it.firstName == "Chris" }.status = ReferralStatus.EARNED
        // The referral toggles come with the signed-in start, so Pat opens the app again after signing in.
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://promote_referrals")
        try {
            val texts = host.texts()
            assertTrue(texts.toString(), "Give $50, get $50" in texts)
            assertTrue(texts.toString(), texts.any { "You have earned $100 so far" in it })
            // Invite friends goes on to the referral dashboard (the promotion was the link's only screen).
            host.click("Invite friends")
            // The tracker shows both earned rewards side by side, each initial over its amount, under the header and above Share link.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("J", "C", "Share link", "Friends invited")))
            assertTrue(host.texts().toString(), host.readsInOrder("How it works", "C", "$50", "Share link"))
            // The history's tally: Friends invited over its count.
            assertTrue(host.texts().toString(), host.readsInOrder("Friends invited", "3"))
        } finally {
            host.close()
        }
    }
}
