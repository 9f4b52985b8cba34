package me.greenlight.onboarding.signin

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class V1SignInFromLaunchTest {

    /** Sign-in v1: the server's toggles leave authentication v2 off. */
    private val backend = Backend.seeded().startHttps().apply { toggles.optimizely.remove("authentication-v2") }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `v1 sign in by username refuses a wrong password with the server's message, opens home with the right one, renews an ended session from the stored sign-in, and sends a forgotten password's reset link by the form that Text me a link opens`() {
        val app = RuntimeEnvironment.getApplication()
        val password = app.getString(R.string.password)
        val signIn = app.getString(R.string.login_v2_sign_in_cta_button)
        // Alex forgot his password: the server answers that he chooses the way (prompt), which a sheet asks from its question down.
        AppHost().launch().run {
            try {
                click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                    .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "alexrivera")
                    .click(app.getString(R.string.next)).click("Forgot password?")
                assertTrue(texts().toString(), readsInOrder("How do you want to reset your password?", "Text me a link", "Email me a link"))
                // Text me a link opens the email-or-username form; the link for Alex, a child with no email, goes to Pat.
                click("Text me a link").type("Email or username", "alexrivera")
                assertTrue(texts().toString(), readsInOrder("Forgot your password?", "Email or username", "alexrivera", "Send reset link") && overlaps().isEmpty())
                click("Send reset link")
                assertTrue(backend.families.outbox.single { it.to == "pat.rivera@family.test" }.link!!.contains("/reset-password/child/"))
            } finally {
                close()
            }
        }
        val host = AppHost().launch()
        try {
            host.click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
                .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), "patrivera")
            // Its title, the field, then Next; on the next page the password, Forgot password? under it, then Sign in.
            assertTrue(host.readsInOrder(app.getString(R.string.login_v2_sign_in_title), "patrivera", app.getString(R.string.next)))
            host.click(app.getString(R.string.next))
                .type(password, "not-the-password")
            assertTrue(host.readsInOrder("not-the-password", app.getString(R.string.login_v2_sign_in_forgot_password_button), signIn))
            host.click(signIn)
            assertTrue(host.seen.toString(), host.seen.any { "That sign-in didn't match" in it })
            assertTrue(signIn in host.texts())

            host.type(password, "Parent-Pass-1").click(signIn).settle(4)
            val home = host.texts()
            assertTrue(home.toString(), "Hi, Pat" in home && "$150.00" in home)

            // The server ends Pat's session, as when a token runs out: the next call gets a new token and goes through.
            backend.families.signOutEverywhere(backend.families.personWithCredentials("patrivera")!!)
            val accounts = host.click("Accounts").texts()
            assertTrue(accounts.toString(), "Sam" in accounts && "$42.50" in accounts)
        } finally {
            host.close()
        }
    }
}
