package me.greenlight.domain.dashboard.parent

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ToDosFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's to-do opens its screen from the home, and dismissing it completes it`() {
        val pat = backend.families.personWithCredentials("patrivera")!!
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").scrollTo("Add a co-parent")
        try {
            assertTrue(host.texts().toString(), "Add a co-parent" in host.texts() && "Add a funding source" in host.texts())
            host.click("Add a co-parent")
            assertTrue(host.texts().toString(), "Add a parent" in host.texts())

            host.back().scrollTo("Add a co-parent").click("Dismiss Add a co-parent")
            assertTrue(host.texts().toString(), "Add a co-parent" !in host.texts() && "Add a funding source" in host.texts())
            assertEquals(listOf("note-1001-1"), pat.actions.map { it.resourceId })
        } finally {
            host.close()
        }
    }
}
