package me.greenlight.earn.features.jobs

import android.view.View
import backend.Backend
import backend.Chore
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class JobPayFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent pays Alex for a job he has done, and can't pay one whose reward her wallet doesn't hold`() {
        val family = backend.families.families.first()
        val (pat, alex) = family.parents.single() to family.children.single { it.user.firstName == "Alex" }
        // Alex has done his jobs (ChildChoresDoneFromChoresTest): the seeded one, and one with a $200.00 reward.
        val job = family.chores.single { it.title == "Wash the car" }.apply { done = true }
        val bigJob = Chore("job-2", alex.id, "Paint the fence", TaskFrequencyResponse.ONCE, true).apply { amount = BigDecimal("200.00") }
        family.chores += bigJob
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").click("Alex").scrollTo("Wash the car")
            assertTrue(host.texts().toString(), "Done: waiting for payment" in host.texts())
            host.click("Wash the car")
            // The job's sheet is as wide as the phone, its pay button too.
            assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.button_payJobReward).width > 0)
            host.click("Pay \$5.00").click("Pay now")
            assertTrue(job.paid)
            assertEquals(0, BigDecimal("145.00").compareTo(pat.balance))
            assertEquals(0, BigDecimal("23.25").compareTo(alex.balance))

            host.scrollTo("Paint the fence").click("Paint the fence").click("Pay \$200.00").click("Pay now")
            assertTrue(host.texts().toString(), "Your wallet holds \$145.00. Add money to pay for this job." in host.texts())
            assertFalse(bigJob.paid)
            assertEquals(0, BigDecimal("145.00").compareTo(pat.balance))
        } finally {
            host.close()
        }
    }
}
