package me.greenlight.onboarding.kidfirstreg

import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TeenSignUpFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    /** Whether the field [id] is as wide as the page less its edges, so that what is typed in it can be read. */
    private fun AppHost.wide(id: Int) = activity.findViewById<View>(id).let { it.width > it.rootView.width * 3 / 4 }

    @Test
    fun `a teen confirms a new phone with the texted code, gives a birthday, makes an account, texts a parent, waits, and signs in again`() {
        val host = AppHost().launch()
        try {
            // Sign up: the phone number, confirmed with the code from the stand-in's outbox (a wrong one is refused).
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_primary))
                .type(text(R.string.phone_number), "5550109999").click(text(R.string.next))
                .click(text(R.string.onboarding_select_role_child_title))
                .click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.onboarding_confirm_age_error_fill_dob) in host.texts())
            host.type(text(R.string.onboarding_confirm_age_hint), "01012011").click(text(R.string.next))
                .type(text(R.string.onboarding_kidfirstreg_inviteparentemail_hint), "robin.lee@family.test")
                .click(text(R.string.onboarding_kidfirstreg_inviteparentemail_cta))
            val code = backend.families.outbox.last { it.to == "5550109999" }.code!!
            // The code's page reads from its title to Next, with a code field across the page.
            assertTrue(host.readsInOrder(text(R.string.onboarding_confirm_code_title), text(R.string.onboarding_confirm_code_info_text_phone_number),
                text(R.string.next), text(R.string.onboarding_confirm_code_request_voice_pin)) && host.wide(R.id.textInputLayout_phoneCodeInput))
            // The testimonial's lead, up to its colon, is bold, and no more.
            val tag = host.activity.findViewById<TextView>(R.id.review_tag).text as Spanned
            assertEquals(tag.indexOf(':'), tag.getSpanEnd(tag.getSpans(0, tag.length, StyleSpan::class.java).single()))
            host.type(text(R.string.onboarding_confirm_code_hint), if (code == "0000") "1111" else "0000").click(text(R.string.next))
            assertTrue(host.seen.toString(), host.seen.any { "That code isn't right" in it })
            assertTrue(backend.families.verifiedPhones.isEmpty())
            host.type(text(R.string.onboarding_confirm_code_hint), code).click(text(R.string.next))

            // The account, then the parent's invitation by text (the teen's own number is refused). The account's page reads
            // in order down to its pronouns' control and Create account, its fields across the page, the passwords hidden.
            assertTrue(host.readsInOrder(text(R.string.onboarding_kidfirstreg_createaccount_title), text(R.string.onboarding_kidfirstreg_createaccount_email_header),
                text(R.string.onboarding_kidfirstreg_createaccount_password_header), text(R.string.onboarding_kidfirstreg_createaccount_confirm_password_header),
                text(R.string.onboarding_kidfirstreg_createaccount_select_pronouns_optional), text(R.string.onboarding_kidfirstreg_createaccount_cta)))
            assertTrue(listOf(R.id.textInputLayout_kidfirstreg_myEmail, R.id.textInputLayout_kidfirstreg_password).all { host.wide(it) })
            assertTrue(host.activity.findViewById<TextView>(R.id.textInputEditText_kidfirstreg_password).transformationMethod is PasswordTransformationMethod)
            host.type(text(R.string.onboarding_kidfirstreg_createaccount_email_hint), "jo.lee@family.test")
                .type(text(R.string.onboarding_kidfirstreg_createaccount_password_hint), "Jo-Pass-123")
                .type(text(R.string.onboarding_kidfirstreg_createaccount_confirm_password_hint), "Jo-Pass-123")
                .click(text(R.string.onboarding_kidfirstreg_createaccount_cta))
            val jo = backend.families.people.single { it.user.email == "jo.lee@family.test" }
            assertEquals("5550109999", jo.user.phoneNumber)
            val textParent = text(R.string.onboarding_kidfirstreg_inviteparenttext_cta)
            assertTrue(listOf(R.id.textInputLayout_kidfirstreg_parentPhone, R.id.textInputLayout_kidfirstreg_firstName, R.id.textInputLayout_kidfirstreg_lastName)
                .all { host.wide(it) } && host.overlaps().isEmpty())
            host.type(text(R.string.onboarding_kidfirstreg_inviteparenttext_first_name_hint), "Jo")
                .type(text(R.string.onboarding_kidfirstreg_inviteparenttext_last_name_hint), "Lee")
                .type(text(R.string.onboarding_kidfirstreg_inviteparenttext_parent_phone_hint), "5550109999").click(textParent)
            assertTrue(host.seen.toString(), host.seen.any { "not yours" in it })
            assertTrue(backend.families.parentInvites.isEmpty())
            host.type(text(R.string.onboarding_kidfirstreg_inviteparenttext_parent_phone_hint), "5550104444").click(textParent)
            assertEquals("5550104444", backend.families.parentInvites.getValue(jo).phoneNumber)
            assertTrue(backend.families.outbox.any { it.to == "5550104444" && it.link != null })
            assertEquals(NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION, jo.user.nextRegisterStep)

            // Waiting for the parent: the confirmation's title, its words, then Continue.
            assertTrue(host.readsInOrder(text(R.string.onboarding_registration_confirmation_child_pending_completion_title),
                text(R.string.onboarding_registration_confirmation_child_pending_completion_text),
                text(R.string.onboarding_registration_confirmation_child_pending_completion_next_button_text)))
            // Signed out, Jo signs in with her new account and waits on the same screen.
            host.click(text(R.string.onboarding_registration_confirmation_child_pending_completion_next_button_text))
            val waiting = app.getString(R.string.growth_teenpreviewdashboard_preview_title, "Jo")
            assertTrue(host.texts().toString(), waiting in host.texts())
            // Jo's Level Up card: its title, the level she is on the way to, her XP, then her coins; then help, its title over its words.
            assertTrue(host.readsInOrder(text(R.string.learn_card_level_up), app.getString(R.string.learn_card_xp_to_level, 2),
                app.getString(R.string.learn_card_xp_progress, 0, 100), "0", text(R.string.growth_teenpreviewdashboard_help_title),
                text(R.string.growth_teenpreviewdashboard_help_subtitle)))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click(text(R.string.growth_teenpreviewdashboard_sign_out)).signIn("jo.lee@family.test", "Jo-Pass-123")
            assertTrue(host.texts().toString(), waiting in host.texts())
        } finally {
            host.close()
        }
    }
}
