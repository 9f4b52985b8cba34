package me.greenlight.allowance

import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AllowanceDashboardFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent opens Alex's allowance dashboard, its chores, and pays it by the chores done`() {
        val host = AppHost().launch()
        val allowance = { backend.families.families.first().allowances.getValue(1003) }
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").click("Weekly on Friday")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("\$5.00", "Weekly", "60% Spend", "Allowance is on", "Connect to chores")))
            host.click("Chores")
            assertTrue(host.texts().toString(), "Feed the cat" in host.texts())

            host.back().click("Allowance settings").click("Connect to chores").toggle("Pay based on chores")
            assertEquals(AllowancePayoutType.PARTIAL_FLAT_RATE, allowance().payoutType)
            host.click("The allowance is paid only when every chore is done")
            assertEquals(AllowancePayoutType.CONDITIONAL_FLAT_RATE, allowance().payoutType)
            host.back().back()
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Paid when all chores are done", "1 chore left to unlock the allowance")))
            // The widget's lock stands beside its words, the chores left under its title.
            val left = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[0] }
            val lock = host.activity.findViewById<View>(R.id.imageView_allowanceLock)
            val title = host.activity.findViewById<View>(R.id.textView_topSubtitle)
            assertTrue(lock.isShown && lock.width > 0 && left(lock) + lock.width <= left(title) && host.readsInOrder("Paid when all chores are done", "1 chore left to unlock the allowance"))
        } finally {
            host.close()
        }
    }
}
