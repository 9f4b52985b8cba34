package me.greenlight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
            DeviceEnvironment.crash?.let { throw AssertionError("the app crashed", it) }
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

    /** A person's tap on the control that shows [text] (a Compose node, or a View and its clickable parent). */
    fun click(text: String): AppHost {
        val root = activity.window.decorView
        composeNodes(root).firstOrNull { text in it.texts() }?.let { node ->
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            return settle(3)
        }
        val view = views(root).first { it is TextView && it.text?.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        return settle(3)
    }

    /** A person typing [value] into the field labelled or hinted [label] (Compose or View). */
    fun type(label: String, value: String): AppHost {
        val root = activity.window.decorView
        val nodes = composeNodes(root)
        val fields = nodes.filter { SemanticsActions.SetText in it.config }
        // the field that shows the text (its placeholder), else the first field after the text (its label)
        (fields.firstOrNull { label in it.texts() || it.children.any { c -> label in c.texts() } }
            ?: nodes.indexOfFirst { label in it.texts() }.takeIf { it >= 0 }?.let { at -> nodes.drop(at).firstOrNull { it in fields } })
            ?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)); return settle(1) }
        val field = views(root).filterIsInstance<EditText>().first { it.hint?.toString() == label || it.contentDescription == label }
        field.requestFocus()
        field.setText(value)
        return settle(1)
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun views(view: View): Sequence<View> =
        if (view is ViewGroup) sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else sequenceOf(view)

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filter { it.isShown }.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.toList()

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
