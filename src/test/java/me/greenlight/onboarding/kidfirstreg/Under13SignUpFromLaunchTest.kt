package me.greenlight.onboarding.kidfirstreg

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
class Under13SignUpFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a child under 13 asks a parent by email instead and no account is made`() {
        val host = AppHost().launch()
        try {
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_primary))
                .type(text(R.string.phone_number), "5550108888").click(text(R.string.next))
                .click(text(R.string.onboarding_select_role_child_title))
                .type(text(R.string.onboarding_confirm_age_hint), "06152017").click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.onboarding_kidfirstreg_inviteparentemail_under13_title) in host.texts())
            host.type(text(R.string.onboarding_kidfirstreg_inviteparentemail_hint), "robin.lee@family.test")
                .click(text(R.string.onboarding_kidfirstreg_inviteparentemail_cta))
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_kidfirstreg_under13complete_title),
                text(R.string.onboarding_kidfirstreg_under13complete_instructions)))
            assertTrue(backend.families.people.none { it.user.phoneNumber == "5550108888" })
        } finally {
            host.close()
        }
    }
}
