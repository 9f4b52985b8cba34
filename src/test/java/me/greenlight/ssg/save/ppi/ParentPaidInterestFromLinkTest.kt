package me.greenlight.ssg.save.ppi

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParentPaidInterestFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat pays Sam five percent on his savings, and a rate over the form's range is refused`() {
        val family = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!)
        val host = AppHost().launch()
        try {
            val link = "greenlightme://save/save-boost/parent-paid-interest?child_id=1002"
            host.signIn("patrivera", "Parent-Pass-1").launch(link)
            host.type("Interest rate", "12").click("Save rate")
            assertTrue(host.texts().toString(), "Choose a rate from 0% to 10%" in host.texts())
            assertTrue(family.interestRates.isEmpty())

            host.click("5%")
            assertTrue(host.texts().toString(), "Sam earns \$1.75 a year on \$35.00 saved" in host.texts())
            host.click("Save rate")
            assertEquals(0, BigDecimal(5).compareTo(family.interestRates.getValue(1002)))
            host.launch(link)
            assertTrue(host.texts().toString(), listOf("5.00%", "Sam earns \$1.75 a year on \$35.00 saved").all { it in host.texts() })
            // A rate with more than two decimals, as the server may hold, opens rounded to two.
            family.interestRates[1002] = BigDecimal("2.555")
            host.launch(link)
            assertTrue(host.texts().toString(), "2.56%" in host.texts())
        } finally {
            host.close()
        }
    }
}
