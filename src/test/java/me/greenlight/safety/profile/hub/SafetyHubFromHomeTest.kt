package me.greenlight.safety.profile.hub

import android.content.Intent
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SafetyHubFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent on the Infinity plan sees each member's safety features and who shares a location on the hub`() {
        backend.families.families.first().plan = FamilyPlanType.INFINITY
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety")
            val family = host.texts()
            // The family tab: Sam's phone shares its location, so only Alex still has location sharing to set up.
            assertTrue(family.toString(), family.containsAll(listOf("Family", "You", "Not set up yet", "Remind")))
            assertTrue(family.toString(), "SOS" in family)
            assertTrue(family.toString(), "SOS, Location sharing, Crash detection, Driving reports" in family)
            // Sam's reminder: what he hasn't set up, and a request with the steps sent to his phone.
            host.click("Remind")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Sam Rivera hasn't set up these safety features", "SOS", "Send request")))
            host.click("Send request")
            val request = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(request, request.startsWith("Mom asked you to turn on your safety features"))
            assertTrue(request, request.endsWith(" https://reactivation.example/activate_safety"))
            host.back().click("Safety")

            host.click("Sam Rivera")
            assertFalse(host.texts().toString(), host.texts().any { it.endsWith("is not sharing a location") })
            host.click("Alex Rivera")
            assertTrue(host.texts().toString(), "Alex Rivera is not sharing a location" in host.texts())
            // The hub made Pat's safety profile in the safety service.
            assertTrue(backend.families.safetyProfiles.any { it.userId == "1001" })
        } finally {
            host.close()
        }
    }
}
