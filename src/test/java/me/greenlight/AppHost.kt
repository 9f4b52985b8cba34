package me.greenlight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import me.greenlight.launch.LaunchActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part, as Android does it for the app: opens the launcher activity from the manifest, starts each
 * activity that the app starts in its turn, and lets the main looper and the app's background work run until
 * the screen settles. It reads what the screen shows (the texts of Views and of Compose) and draws it to a PNG.
 */
class AppHost {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity on top, as a person sees it. */
    val activity: Activity get() = controllers.last().get()

    fun launch(): AppHost {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, LaunchActivity::class.java.name)
        controllers += Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        return settle()
    }

    /** Runs the looper (with its clock) and waits for background threads, starting the activities that the app starts. */
    fun settle(seconds: Long = 8): AppHost {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                controllers += Robolectric.buildActivity(type, next).setup()
            }
            Thread.sleep(20)
        }
        return this
    }

    /** The texts on the screen, top to bottom: TextViews (and their hints when empty) and Compose text nodes. */
    fun texts(): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.let { out += it.toString() }
        if (view is RootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(false).forEach { node ->
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun close() = controllers.asReversed().forEach { it.pause().stop().destroy() }
}
