package me.greenlight.earn.features.jobs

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
class JobCreateFromChoresTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds a paid job for Alex, changes its reward and deletes it`() {
        val host = AppHost().launch()
        val chores = backend.families.families.first().chores
        fun alexsNewJobs() = chores.filter { it.childId == 1003 && it.amount != null && it.title != "Wash the car" }
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Chores").click("Alex").scrollTo("Add a job").click("Add a job").click("Done")
            assertTrue(host.texts().toString(), "Give the job a name" in host.texts())
            assertTrue(alexsNewJobs().isEmpty())

            host.type("Job name", "Rake the leaves").type("Reward", "700").click("Done")
            assertEquals(0, BigDecimal("7").compareTo(alexsNewJobs().single().amount))

            host.scrollTo("Rake the leaves").click("Rake the leaves").type("Reward", "950").click("Done")
            assertEquals(0, BigDecimal("9.50").compareTo(alexsNewJobs().single().amount))
            assertTrue(host.scrollTo("\$9.50").texts().toString(), "\$9.50" in host.texts())

            host.scrollTo("Rake the leaves").click("Rake the leaves").click("Delete job")
            assertTrue(host.texts().toString(), listOf("Delete this job?", "Rake the leaves will be deleted.").all { it in host.texts() })
            host.click("Delete")
            assertTrue(alexsNewJobs().isEmpty())
        } finally {
            host.close()
        }
    }
}
