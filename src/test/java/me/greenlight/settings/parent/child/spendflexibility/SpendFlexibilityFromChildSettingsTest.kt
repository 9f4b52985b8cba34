package me.greenlight.settings.parent.child.spendflexibility

import android.view.View
import backend.Backend
import com.drameza.ui.view.SwitchOptionView
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SpendFlexibilityFromChildSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat lets Sam move money from savings without asking, from Sam's settings`() {
        val family = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://child-settings?child_id=1002")
            // Sam has not used the app yet: his name, username and login rows are under his Profile.
            assertTrue(host.texts().toString(), listOf("Sam", "Profile", "Move money from savings without asking").all { it in host.texts() })
            host.scrollTo("Move money from savings without asking")
            // The switch stands at the end of its row, beside its title.
            val left = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[0] }
            val row = host.activity.findViewById<SwitchOptionView>(R.id.switch_spend_flex)
            assertTrue(left(row.switch) >= left(row.title) + row.title.width)
            host.toggle("Move money from savings without asking")
            assertEquals(mapOf("spend_save_flexibility" to true), family.spendPreferences[1002])
        } finally {
            host.close()
        }
    }
}
