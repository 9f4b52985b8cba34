package me.greenlight.onboarding.kyc

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class VerifyIdentityFromLinkTest {

    /** The Ortizes' second guardian (family.json), who signs in but still owes the identity check. */
    private val backend = Backend.seeded().startHttps()
    private val diego = backend.families.people.single { it.user.username == "diegoortiz" }

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `an approver verifies their identity from the link and answers the KBA questions`() {
        val host = AppHost().launch().signIn("diegoortiz", "Diego-Pass-6").launch("greenlightme://verify-kyc")
        try {
            // The form starts from Diego's record; without a first name the app asks for it and sends nothing.
            host.type(text(R.string.onboarding_kyc_ssn_last_four), "1234")
            // The form reads from its title down to Next, its fields full width and apart.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_kyc_title), "Diego", "Ortiz", "07/21/1983", "1234", text(R.string.next)))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.type(text(R.string.onboarding_identity_verification_legal_first_name), "").click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.onboarding_verify_identity_error_first_name_invalid) in host.texts())
            assertNull(diego.identityStatus)

            host.type(text(R.string.onboarding_identity_verification_legal_first_name), "Diego").click(text(R.string.next))
            assertEquals("partial", diego.identityStatus)
            // The questions read from their title to the answers and Next.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_kyc_title), "88 Birch Ave", text(R.string.next)))
            host.click("88 Birch Ave").click(text(R.string.next)).click("Madison").click(text(R.string.next))
            assertEquals("pass", diego.identityStatus)
            // Verified, he leaves the form that the link opened (and its screen, with the toast that queued behind the
            // loading one) for his home.
            assertFalse(host.texts().toString(), text(R.string.onboarding_kyc_ssn_last_four) in host.texts())
            assertTrue(host.texts().toString(), "Hi, Diego" in host.texts())
            // His settings: his name over what the family calls him, and the email that he is signed in with.
            host.click(text(R.string.cd_open_settings))
            assertTrue(host.texts().toString(), host.readsInOrder("Diego Ortiz", "Dad") && "Signed in as diego.ortiz@family.test" in host.texts())
        } finally {
            host.close()
        }
    }
}
