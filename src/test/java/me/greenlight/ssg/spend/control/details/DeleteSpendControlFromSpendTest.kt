package me.greenlight.ssg.spend.control.details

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
class DeleteSpendControlFromSpendTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat deletes Sam's Corner Books control from his spend dashboard after first keeping it, and its money goes back to his spend balance`() {
        val sam = backend.families.personWithCredentials("samrivera")!!
        val family = backend.families.familyOf(sam)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://spend/dashboard?child_id=1002")
            host.click("Delete")
            assertTrue(host.texts().toString(), listOf("Delete Corner Books?", "The \$12.00 it holds goes back to Sam's spend balance").all { it in host.texts() })
            host.click("Keep it")
            assertEquals(listOf("sc-1"), family.spendControls.map { it.id })

            host.click("Delete").click("Delete control")
            assertTrue(family.spendControls.isEmpty())
            assertEquals(BigDecimal("54.50"), sam.balance)
            assertTrue(host.texts().toString(), listOf("\$54.50", "No spend controls yet").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
