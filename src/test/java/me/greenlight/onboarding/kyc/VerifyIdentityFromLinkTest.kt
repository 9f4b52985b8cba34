package me.greenlight.onboarding.kyc

import backend.Backend
import backend.Person
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(AppTestRunner::class)
class VerifyIdentityFromLinkTest {

    /** The family's second guardian, as adding an approver in the settings leaves one, once they have set a password. */
    private val backend = Backend.seeded().startHttps().apply {
        val family = families.families.first()
        family.members += Person(
            User(
                1009, partyResourceId = "party-1009", userResourceId = "user-1009", familyUid = family.uid, role = Role.APPROVER,
                nextRegisterStep = NextRegisterStep.COMPLETE, firstName = "Jordan", lastName = "Rivera", username = "jordanrivera",
                phoneNumber = "5550104321", hasPassword = true, dob = LocalDate.of(1984, 3, 9),
                address = Address(null, "12 Elm Street", null, "Springfield", "IL", null, null, "62701", "US", null, null),
            ),
            "Jordan-Pass-3", verifyNewDevices = false,
        )
    }
    private val jordan = backend.families.people.single { it.user.firstName == "Jordan" }

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `an approver verifies their identity from the link and answers the KBA questions`() {
        val host = AppHost().launch().signIn("jordanrivera", "Jordan-Pass-3").launch("greenlightme://verify-kyc")
        try {
            // The form starts from Jordan's record; without a first name the app asks for it and sends nothing.
            host.type(text(R.string.onboarding_kyc_ssn_last_four), "1234")
                .type(text(R.string.onboarding_identity_verification_legal_first_name), "").click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.onboarding_verify_identity_error_first_name_invalid) in host.texts())
            assertNull(jordan.identityStatus)

            host.type(text(R.string.onboarding_identity_verification_legal_first_name), "Jordan").click(text(R.string.next))
            assertEquals("partial", jordan.identityStatus)
            host.click("12 Elm Street").click(text(R.string.next)).click("Springfield").click(text(R.string.next))
            // The toast may come while the last tap settles or just after it.
            val shown = host.seen.toMutableSet().apply { addAll(host.settle(3).seen) }
            assertTrue(shown.toString(), shown.any { text(R.string.onboarding_kyc_questions_success_toast) in it })
            assertEquals("pass", jordan.identityStatus)
        } finally {
            host.close()
        }
    }
}
