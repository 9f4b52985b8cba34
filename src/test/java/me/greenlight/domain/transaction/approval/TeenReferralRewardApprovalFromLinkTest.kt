package me.greenlight.domain.transaction.approval

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.referral.ReferralStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TeenReferralRewardApprovalFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat approves the reward that Sam earned for referring a friend, and a second approval is refused`() {
        val sam = backend.families.people.single { it.user.firstName == "Sam" }
        val link = "greenlightme://teen_referral_completed?childId=1002&referralRewardId=811&roundupAmount=50"
        // The referral toggles come with the signed-in start; the reward's notification opens the app again.
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch(link)
        try {
            assertTrue(host.texts().toString(), "Sam earned $50" in host.texts())
            assertTrue(host.texts().toString(), "Riley joined Greenlight with Sam's invitation" in host.texts())
            host.click("Approve")
            assertTrue(host.seen.toString(), host.seen.any { "Reward approved" in it })
            assertEquals(ReferralStatus.EARNED, sam.referrals.single().status)
            assertEquals(BigDecimal("92.50"), sam.balance)
        } finally {
            host.close()
        }
        // The same notification opened again: the reward is already decided, and nothing moves.
        val again = AppHost().launch(link)
        try {
            assertTrue(again.seen.toString(), again.seen.any { "409" in it })
            assertEquals(BigDecimal("92.50"), sam.balance)
        } finally {
            again.close()
        }
    }
}
