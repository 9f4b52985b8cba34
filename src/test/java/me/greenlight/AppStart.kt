package me.greenlight

import backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric opens the launcher in the real application with its Hilt component; this prints
 * the texts of the first screen that a person sees and writes target/start.png. With -Dbackend=on the backend
 * stand-in runs first, where the app's hosts point (surefire's argLine).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val backend = if (System.getProperty("backend") == "on") Backend.seeded().startHttps() else null
        val host = AppHost()
        try {
            host.launch()
            println("screen: ${host.activity.javaClass.name}")
            host.texts().forEach { println("  $it") }
            println("screenshot: ${host.screenshot(File("target/start.png")).absolutePath}")
        } finally {
            host.close()
            backend?.stop()
        }
    }
}
