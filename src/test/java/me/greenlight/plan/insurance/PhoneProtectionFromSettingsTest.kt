package me.greenlight.plan.insurance

import backend.Backend
import android.view.View
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class PhoneProtectionFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun `a parent on Max opens her cell phone and purchase protection from the settings, not on Core, sees her covered devices and calls in a claim`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click(text(R.string.cd_open_settings))
            assertFalse(host.texts().toString(), "Plan coverage" in host.texts())
            host.back()
            backend.families.families.first().plan = FamilyPlanType.MAX
            host.click(text(R.string.cd_open_settings)).click("Plan coverage")
            // The plan coverage page: its title over its two rows.
            assertTrue(host.texts().toString(), host.readsInOrder("Plan coverage", "Cellphone and purchase protection", "Identity theft protection"))
            host.click("Cellphone and purchase protection")
            // The page's protection status comes with the family's plan and the plans (three calls), which runs on a loaded
            // machine showed arriving after the click settled: wait for it as a person would.
            val active = "Your mobile device and purchase protection is active"
            repeat(3) { if (active !in host.texts()) host.settle(3) }
            assertTrue(host.texts().toString(), active in host.texts())
            assertTrue(host.texts().toString(), "Call Assurant at +1 555-555-0100 to file a claim." in host.texts())
            // Her covered devices: Sam's phone, as he has signed in on it; Alex never has, so none of his is covered yet.
            assertTrue(host.texts().toString(), "Sam" in host.texts() && "Mobile phone: (555) 010-5678" in host.texts())
            assertFalse(host.texts().toString(), "Alex" in host.texts())
            // His row: the icon at its start, beside his name, and his phone under the name.
            val icon = host.activity.findViewById<View>(R.id.left_icon)
            val name = host.activity.findViewById<View>(R.id.child_covered_name)
            assertTrue(icon.width > 0 && icon.right <= name.left && icon.top < name.bottom)
            assertTrue(host.texts().toString(), host.readsInOrder("Sam", "Mobile phone: (555) 010-5678") && host.overlaps().isEmpty())
            // The page: the covered devices' title and status over their list, then how to file a claim.
            assertTrue(host.texts().toString(), host.readsInOrder("Covered mobile devices", active, "Sam", "File a claim",
                "Call Assurant at +1 555-555-0100 to file a claim.", "Purchase and phone protection (see the guide to benefits)"))
            val list = host.activity.findViewById<View>(R.id.recyclerView_coveredPhones)
            assertEquals(host.activity.findViewById<View>(R.id.textView_coveredDevicesSubtitle).width, list.width)
            host.click("Covered mobile devices")
            // Its title, when a phone is covered (three steps), when it stops, then Got it; nothing drawn over another.
            assertTrue(host.texts().toString(), host.readsInOrder("Covered Mobile Devices", text(R.string.plan_covered_devices_subtitle),
                text(R.string.plan_covered_devices_add_child), text(R.string.plan_covered_devices_sign_in),
                text(R.string.plan_covered_devices_log_out_message), "Got it") && host.overlaps().isEmpty())
            host.click("Got it")
            // A claim: a tap on the number calls Assurant.
            host.tapLink("+1 555-555-0100")
            assertEquals("tel:+15555550100", host.sent.last().data.toString())
        } finally {
            host.close()
        }
    }
}
