package me.greenlight.safety.profile.ui.settings

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SafetySettingsFromHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens the safety settings from the hub and stops sharing her location with a child`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").tapTagged("safetyHub:settings-button").click("Family location")
            assertTrue(host.texts().toString(), "Share my location with" in host.texts())
            host.click("Sam")
            val pat = backend.families.families.first().members.single { it.id == 1001 }
            assertEquals(false, backend.families.safetySettings.getValue(pat).locationSharingConfig["profile-1002"]?.enabled)
        } finally {
            host.close()
        }
    }
}
