package me.greenlight.onboarding.deactivated

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.Address
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DeactivatedAccountFromSignInTest {

    /** Sign-in v1 (authentication v2 off), and the family's account closed as CancelAccountFromPlansTest leaves it. */
    private val backend = Backend.seeded().startHttps().apply {
        toggles.optimizely.remove("authentication-v2")
        families.families.first().apply {
            closed = "fee" to ""
            members.forEach { it.user = it.user.copy(nextRegisterStep = NextRegisterStep.DEACTIVATED) }
            // Her home address on record (her birthday is seeded), the address one of the places that the stand-in's Places search knows.
            members.first().apply { user = user.copy(address = Address(null, "12 Elm Street", null, "Springfield", "IL", null, null, "62701", "US", null, null)) }
        }
    }

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a parent whose account is closed signs in to the reactivation, which asks for her identity and home address, then reactivates it`() {
        val host = AppHost().launch()
        try {
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(text(R.string.login_v2_sign_in_credentials_placeholder), "5550101234").click(text(R.string.next))
                .type(text(R.string.password), "Parent-Pass-1").click(text(R.string.login_v2_sign_in_cta_button))
            assertTrue(host.texts().toString(), text(R.string.onboarding_reactivate_account_title) in host.texts())

            // Going on with nothing filled in shows the app's messages; with her name and birthday the home address is still missing.
            host.click(text(R.string.onboarding_reactivate_account_button))
            // The form reads from the name down to its address and Next.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_identity_verification_name),
                text(R.string.onboarding_identity_verification_date_of_birth), text(R.string.onboarding_identity_verification_address),
                text(R.string.onboarding_identity_verification_search_address), text(R.string.next)))
            host.click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.onboarding_identity_verification_invalid_first_name) in host.texts())
            host.type(text(R.string.onboarding_identity_verification_legal_first_name), "Patricia")
                .type(text(R.string.onboarding_identity_verification_last_name), "Rivera")
                .type(text(R.string.onboarding_identity_verification_date_of_birth_hint), "04121985").click(text(R.string.next))
            assertFalse(host.texts().toString(), text(R.string.onboarding_identity_verification_invalid_first_name) in host.texts())
            assertTrue(host.texts().toString(), text(R.string.onboarding_identity_verification_search_address) in host.texts())
            assertEquals("fee" to "", backend.families.families.first().closed)

            // The address is found by the Places search and confirmed; with Next and "No thanks" (no new cards) the account is reactivated.
            host.click(text(R.string.onboarding_identity_verification_search_address)).type("Search", "Elm")
                .click("12 Elm Street, Springfield, IL, USA")
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_confirm_address_title), "12 Elm Street", "Springfield", text(R.string.ok)))
            host.click(text(R.string.ok))
            // The address found stands under its heading, with Edit beside it, before Next.
            val address = host.texts().first { it.startsWith("12 Elm Street\nSpringfield, IL 62701") }
            assertTrue(host.readsInOrder(text(R.string.onboarding_identity_verification_address), address, text(R.string.next)) &&
                text(R.string.onboarding_identity_verification_edit_address) in host.texts())
            host.click(text(R.string.next))
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_request_new_cards_fly_up_title), text(R.string.yes),
                text(R.string.onboarding_request_new_cards_no_thanks_fly_up)))
            host.click(text(R.string.onboarding_request_new_cards_no_thanks_fly_up))
            assertTrue(host.texts().toString(), "Reactivation pending" in host.texts())
            val family = backend.families.families.first()
            assertEquals(null, family.closed)
            assertEquals(NextRegisterStep.COMPLETE, family.members.first().user.nextRegisterStep)
        } finally {
            host.close()
        }
    }
}
