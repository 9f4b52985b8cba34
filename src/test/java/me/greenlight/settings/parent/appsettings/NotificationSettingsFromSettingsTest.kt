package me.greenlight.settings.parent.appsettings

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class NotificationSettingsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()

    /** Whether the switch labelled [label] is on. */
    private fun AppHost.switchOn(label: String): Boolean {
        fun find(view: View): CompoundButton? = (view as? CompoundButton)?.takeIf { it.text.toString() == label }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!.isChecked
    }

    @Test
    fun `Pat turns the wallet alert on and the purchase alert off, and her choices stand`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
            .click(app.getString(R.string.cd_open_settings)).click(app.getString(R.string.app_preferences))
            .click(app.getString(R.string.settings_pref_header_notifications))
        try {
            val wallet = app.getString(R.string.settings_notifications_alert_parent_funds_available)
            val purchase = app.getString(R.string.settings_notifications_alert_on_purchase_made)
            assertEquals(listOf(false, true), listOf(host.switchOn(wallet), host.switchOn(purchase)))

            host.click(wallet).click(purchase)
            assertEquals(true, pat.user.preferences!!.alertParentFundsAvailable)
            assertEquals(false, pat.user.preferences!!.alertOnPurchaseMade)

            host.back().click(app.getString(R.string.settings_pref_header_notifications))
            assertEquals(listOf(true, false), listOf(host.switchOn(wallet), host.switchOn(purchase)))
        } finally {
            host.close()
        }
    }
}
