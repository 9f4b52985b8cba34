package me.greenlight.settings.parent.identity_protection

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class IdentityProtectionFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent enrols in identity theft protection, which her plan must include`() {
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        // On the Core plan, the link leads no further than the home screen.
        val core = AppHost().launch("greenlightme://experian-landing")
        try {
            assertFalse(core.texts().toString(), "Identity theft protection" in core.texts())
        } finally {
            core.close()
        }
        backend.families.families.first().plan = FamilyPlanType.MAX
        val host = AppHost().launch("greenlightme://experian-landing")
        try {
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Identity theft protection", "Enroll now")))
            host.click("Enroll now")
            val page = backend.families.identityEnrollments.values.single()
            assertEquals(page, host.webPage)
        } finally {
            host.close()
        }
    }
}
