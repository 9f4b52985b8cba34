package me.greenlight.credit.home

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditPaymentFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent pays an amount of her own on the family credit card from her bank, no more than the balance`() {
        // Lena's account (family.json): $245.30 owed, $35 of it the minimum due from her last statement.
        val family = backend.families.families.single { it.uid == "family-2" }
        val host = AppHost().launch()
        try {
            host.signIn("lenaortiz", "Lena-Pass-4").launch("greenlightme://credit-home").click("Pay now")
            assertTrue(host.texts().toString(), "Harbor Savings Bank" in host.texts() && "$35.00" in host.texts())
            // $300 is over the $245.30 balance: the third digit is refused and the amount stays $30.
            host.click("Other amount").click("3").click("0").click("0")
            assertTrue(host.texts().toString(), "$30" in host.texts() && "Up to $245.30" in host.texts())
            // Her account lets payments wait for the due date, which comes first; she pays today.
            host.click("Use this amount").click("Payment due date").click("Earliest date").click("Done").click("Continue")
            assertTrue(host.texts().toString(), "Payment complete" in host.texts() && "$215.30" in host.texts() && "Minimum payment: $5.00" in host.texts())
            assertEquals(215.3, family.creditAccount!!.currentBalance!!, 0.001)
            assertEquals(5.0, family.creditAccount!!.remainingMinPaymentDue!!, 0.0)
            // Once she has closed it, pulling the home to refresh doesn't tell her again.
            host.click("OK")
            fun FragmentManager.all(): List<Any> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
            (host.activity as FragmentActivity).supportFragmentManager.all().filterIsInstance<SwipeRefreshLayout.OnRefreshListener>().single().onRefresh()
            host.settle()
            assertTrue(host.texts().toString(), "Minimum payment: $5.00" in host.texts())
            assertFalse(host.texts().toString(), "Payment complete" in host.texts())
        } finally {
            host.close()
        }
    }
}
