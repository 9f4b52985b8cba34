package me.greenlight.login.forgotpassword

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ForgotPasswordFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat asks for a reset link and sets a new password from the emailed link, after which the old one is refused`() {
        val app = RuntimeEnvironment.getApplication()
        val openSignIn = app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary)
        val credentials = app.getString(R.string.login_v2_sign_in_credentials_placeholder)
        val password = app.getString(R.string.login_v2_sign_in_password_placeholder)
        val signIn = app.getString(R.string.login_v2_sign_in_cta_button)
        var host = AppHost().launch()
        try {
            val sendLink = app.getString(R.string.login_v2_forgot_password_request_reset_button)
            val field = app.getString(R.string.login_v2_forgot_password_credentials_label)
            // A typo first: the stand-in knows no such account, and the button takes the corrected one.
            host.click(openSignIn)
                .click(app.getString(R.string.login_v2_sign_in_forgot_password_button))
            // A screen reader reads the top bar's back arrow as "double tap to" its click label.
            clickLabels(host.activity.window.decorView).let { assertTrue(it.toString(), "Back" in it) }
            host.type(field, "patriveraa").click(sendLink)
                .type(field, "pat.rivera@family.test").click(sendLink)
            assertTrue(host.texts().toString(), "We sent a link to reset your password to pat.rivera@family.test" in host.texts())
            host.click("Back to sign in").close()

            // The link from the email opens the welcome screen; one tap on sign in reaches the new-password screen.
            host = AppHost().launch(backend.families.outbox.single { it.to == "pat.rivera@family.test" }.link!!)
            host.click(openSignIn)
                .type(app.getString(R.string.login_v2_reset_password_new_password_field_label), "Fresh-Pass-22")
                .type(app.getString(R.string.login_v2_reset_password_confirm_password_field_label), "Fresh-Pass-22")
                .click(app.getString(R.string.login_v2_reset_password_confirm_button))
            assertTrue(host.texts().toString(), signIn in host.texts())
            assertEquals("Fresh-Pass-22", backend.families.people.single { it.user.firstName == "Pat" }.password)

            host.type(credentials, "pat.rivera@family.test").type(password, "Parent-Pass-1").click(signIn)
            assertTrue(host.texts().toString(), "That sign-in didn't match" in host.texts())

            // The new password signs in to the home (the emailed link is not opened again after sign-in).
            host.type(app.getString(R.string.login_v2_sign_in_password_label), "Fresh-Pass-22").click(signIn).settle(3)
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())
        } finally {
            host.close()
        }
    }

    private fun clickLabels(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.label }
        is ViewGroup -> (0 until view.childCount).flatMap { clickLabels(view.getChildAt(it)) }
        else -> emptyList()
    }
}
