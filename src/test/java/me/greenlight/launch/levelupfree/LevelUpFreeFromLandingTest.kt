package me.greenlight.launch.levelupfree

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.user.Role
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LevelUpFreeFromLandingTest {

    // Level Up Free's two toggles on; a guest signs in with the first API's token, so the sign-in of version 2 is off.
    private val backend = Backend.seeded().startHttps().apply {
        val on = toggles.optimizely.remove("authentication-v2")!!
        toggles.unleash.remove("authentication-v2")
        listOf("learn_guest_entry", "learn_levelUpFree").forEach { toggles.unleash[it] = true; toggles.optimizely[it] = on }
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a guest plays Level Up for free without an account`() {
        val people = backend.families.people.size
        val host = AppHost().launch()
        try {
            host.click("Play Level Up™ for free").settle()
            assertTrue(host.texts().toString(), "Money basics" in host.texts())
            val guest = backend.families.people.last()
            assertEquals(people + 1, backend.families.people.size)
            assertEquals(Role.CHILD, guest.user.role)
        } finally {
            host.close()
        }
    }
}
