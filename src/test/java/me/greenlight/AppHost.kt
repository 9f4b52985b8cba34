package me.greenlight

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import me.greenlight.launch.LaunchActivity
import me.greenlight.push.GLFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.appcompat.view.menu.MenuBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part, as Android does it for the app: opens the launcher activity from the manifest, starts each
 * activity that the app starts in its turn (the one below leaves the screen, and comes back when the top one
 * finishes), and lets the main looper and the app's background work run until
 * the screen settles. It reads what the screen shows (the texts of Views and of Compose) and draws it to a PNG.
 */
class AppHost {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    /** The intent that started each activity that the app started. */
    private val startIntents = mutableMapOf<ActivityController<out Activity>, Intent>()

    init {
        // Frames come with the clock, one each 16 ms, as a display's do; unpaused, Robolectric runs the next frame at
        // once, so an endless animation (a spinner) never lets the looper go idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The app's RxJava timers (a success held on the screen for seconds, a status polled again) run in real time on
        // the computation scheduler, which the looper's clock doesn't move: a short one still pending is work to wait for.
        RxJavaPlugins.setComputationSchedulerHandler { TimerWatch(it) }
    }

    /** The activity on top, as a person sees it. */
    val activity: Activity get() = controllers.last().get()

    /** Opens the app from its icon, or from a [link] that it handles (in an email or a text; another app's start of the singleTask activity comes in a new task). */
    fun launch(link: String? = null): AppHost {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, LaunchActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, LaunchActivity::class.java.name)
        controllers += Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        settle()
        // A link's screen that comes up cold (a new task, its activity created for the first time in the process) can
        // outlast one settle on a loaded machine: as a person does, wait on while the screen shows nothing yet.
        if (texts().isEmpty()) seen.toSet().let { before -> settle(); seen += before }
        return this
    }

    /** The intents that the app sent to other apps (a share sheet, the dialer), in order. */
    val sent = mutableListOf<Intent>()

    /** The texts that the screen showed at any moment of the last settle, messages that came and went among them. */
    val seen = mutableSetOf<String>()

    /**
     * Runs the looper (with its clock) and waits for background threads, starting the activities that the app starts,
     * until the screen has stayed the same for a while with no work going on behind it, or for [seconds] at most.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(seconds: Long = 8): AppHost {
        val end = System.currentTimeMillis() + seconds * 1000
        seen.clear()
        var shown: List<Any>? = null
        var stillSince = Long.MAX_VALUE
        var stillSteps = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // What a frame's draw pass does, which Robolectric doesn't run: Compose lays out what changed inside its view.
            if (controllers.isNotEmpty()) windows().forEach { root ->
                // A frame's traversal lays out a window whose views asked for it (Robolectric at times leaves one undone).
                if (root.isLayoutRequested && root.width > 0) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
                    root.layout(root.left, root.top, root.right, root.bottom)
                }
                views(root).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
                // A view's animation (an in-app message's fade in or out) runs with the clock as the frame draws it, and ends;
                // once ended, the frame's draw takes it off its view (a fragment's fade in) unless it fills after.
                views(root).filter { it.animation != null }.toList().forEach { view ->
                    view.animation.let { if (!it.getTransformation(AnimationUtils.currentAnimationTimeMillis(), Transformation()) && !it.fillAfter) view.clearAnimation() }
                }
                collect(root, seen)
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // An intent for another app (a share sheet, the dialer) leaves the app: it is kept in [sent].
            if (next != null && next.component?.packageName != RuntimeEnvironment.getApplication().packageName) sent += next
            else if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                // A start that clears the task (a sign-out's) ends every activity in it, as Android does.
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
                // As Android orders it: the one below pauses, the new one comes up, then the one below stops.
                val below = controllers.last().takeIf { it !in stopped }?.pause()
                controllers += Robolectric.buildActivity(type, next).setup().also { startIntents[it] = next }
                below?.let { it.stop(); stopped += it }
            }
            controllers.filter { it.get().isFinishing }.forEach { finished ->
                val wasTop = finished === controllers.last()
                val running = finished !in stopped
                if (running) finished.pause()
                controllers -= finished
                stopped -= finished
                // The one below comes back before the finished one stops, with the result that the finished one set.
                if (wasTop) controllers.lastOrNull()?.takeIf { it in stopped }?.let { below ->
                    below.restart()
                    val result = shadowOf(finished.get())
                    if (result.resultCode != Activity.RESULT_CANCELED || result.resultIntent != null) {
                        shadowOf(below.get()).receiveResult(startIntents.getValue(finished), result.resultCode, result.resultIntent)
                    }
                    below.resume()
                    stopped -= below
                }
                (if (running) finished.stop() else finished).destroy()
            }
            Thread.sleep(20)
            DeviceEnvironment.crash?.let { throw AssertionError("the app crashed", it) }
            // Settled: the same activities and texts, no thread of the app's at work, for STILL_MILLIS on end and
            // STILL_STEPS steps of the looper's clock (a task that the app posts with a delay comes within them). A
            // screen without any text (a splash, a page still loading) has not settled.
            val now = listOf<Any>(controllers.map { it.get() }, if (controllers.isEmpty()) emptyList() else texts())
            if (now != shown || working() || (controllers.isNotEmpty() && (now[1] as List<*>).isEmpty())) {
                shown = now
                stillSince = Long.MAX_VALUE
                stillSteps = 0
            } else if (stillSince == Long.MAX_VALUE) {
                stillSince = System.currentTimeMillis()
            } else if (++stillSteps >= STILL_STEPS && System.currentTimeMillis() - stillSince >= STILL_MILLIS) {
                break
            }
        }
        return this
    }

    /** Whether a thread other than this one is running code, not waiting (for work, a timer, a socket or a lock). */
    private fun working(): Boolean = timers.apply { removeIf { it.isDisposed } }.isNotEmpty() ||
        Thread.getAllStackTraces().any { (thread, stack) ->
            thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && stack.isNotEmpty() &&
                IDLE_CALLS.none { stack.first().let { top -> "${top.className}.${top.methodName}" }.startsWith(it) }
        }

    /** The computation scheduler, keeping each one-shot timer of up to [SHORT_TIMER_MILLIS] in [timers] until it has run or is disposed. */
    private class TimerWatch(private val scheduler: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = scheduler.createWorker().let { worker ->
            object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit) = watch(worker.schedule(run, delay, unit), delay, unit)
                override fun dispose() = worker.dispose()
                override fun isDisposed() = worker.isDisposed
            }
        }

        override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit) = watch(scheduler.scheduleDirect(run, delay, unit), delay, unit)

        override fun schedulePeriodicallyDirect(run: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): Disposable =
            scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit)

        private fun watch(task: Disposable, delay: Long, unit: TimeUnit) =
            task.also { if (unit.toMillis(delay) in 1..SHORT_TIMER_MILLIS) timers += it }
    }

    /** A person signing in from the welcome screen with [credentials] (username, email or phone) and [password]. */
    fun signIn(credentials: String, password: String): AppHost {
        val app = RuntimeEnvironment.getApplication()
        return click(app.getString(R.string.growth_educationalappopen_landing_page_cta_secondary))
            .type(app.getString(R.string.login_v2_sign_in_credentials_placeholder), credentials)
            .type(app.getString(R.string.login_v2_sign_in_password_placeholder), password)
            .click(app.getString(R.string.login_v2_sign_in_cta_button)).settle()
    }

    /** A person scrolling the screen's lists down until [text] shows (Compose and Views), a screen at a time. */
    fun scrollTo(text: String, screens: Int = 10): AppHost {
        repeat(screens) {
            if (text in texts()) return this
            val root = windows().last()
            composeNodes(root).filter { SemanticsActions.ScrollBy in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, root.height / 2f) }
            views(root).filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, root.height / 2) }
            settle(2)
        }
        return this
    }

    /**
     * A person's press of the system back button: the key goes to the top window, its focused view first (an in-app
     * message closes on it); the app targets API 34 without the back-invoked callback, so a key that no view takes ends
     * in the activity's (or dialog's) onBackPressed.
     */
    fun back(): AppHost {
        windows().last().let { top -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        return settle(3)
    }

    /** A person leaving the app (the home button) for [minutes] and coming back to it. */
    fun away(minutes: Long): AppHost {
        val top = controllers.last()
        top.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        top.restart().resume()
        return settle(3)
    }

    /** The texts on the screen, top to bottom: TextViews (and their hints when empty) and Compose text nodes. */
    fun texts(): List<String> = mutableListOf<String>().also { out -> windows().forEach { collect(it, out) } }

    /** The top activity's window and the dialogs opened over it, the top one last. */
    private fun windows(): List<View> {
        if (controllers.isEmpty()) return emptyList() // the app has left the screen
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = views.filterIsInstance<View>()
        return roots.drop(roots.indexOf(activity.window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    private fun collect(view: View, out: MutableCollection<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.let { out += it.toString() }
        // The words of the page that the app gave a web view (an in-app message's), as a person reads them there.
        if (view is WebView) shadowOf(view).lastLoadDataWithBaseURL?.let { page -> out += Html.fromHtml(page.data, 0).lines().filter { it.isNotBlank() } }
        if (view is RootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(false).forEach { node ->
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** The pairs of texts on the top window that are drawn over each other (views of a layout that pile up). */
    fun overlaps(): List<Pair<String, String>> {
        val boxes = views(activity.window.decorView).filter { it is TextView && it.isShown && !it.text.isNullOrBlank() && it.width > 0 && it.height > 0 }
            .map { view -> (view as TextView).text.toString() to IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
            .toList()
        return boxes.flatMapIndexed { i, a -> boxes.drop(i + 1).filter { Rect.intersects(a.second, it.second) }.map { a.first to it.first } }
    }

    /** Whether each of [texts] shows, with room, below the one before it on the top window (a sheet or dialog over the screen too): the order in which a person reads them. */
    fun readsInOrder(vararg texts: String): Boolean = texts.map { text ->
        views(windows().last()).first { it is TextView && it.isShown && it.text?.toString() == text }
            .also { if (it.width == 0 || it.height == 0) return false }.let { IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
    }.zipWithNext().all { (upper, lower) -> upper < lower }

    /** A person's tap on the control that shows [text] or is labelled so for a screen reader (a Compose node, or a View and its clickable parent). */
    fun click(text: String): AppHost {
        val shows = { view: View -> view is TextView && view.text?.toString() == text || view.isShown && view.contentDescription?.toString() == text }
        val showing = { root: View -> views(root).any(shows) || composeNodes(root).any { text in it.texts() } }
        val enabled = { root: View ->
            composeNodes(root).firstOrNull { text in it.texts() }?.let { node ->
                generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.let { SemanticsProperties.Disabled !in it.config }
            } ?: views(root).firstOrNull(shows)?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.isEnabled } ?: true
        }
        // As a person does, wait a moment for a control that isn't there yet or not yet enabled (a screen still loading on a busy machine).
        repeat(3) { if (windows().none { showing(it) && enabled(it) }) settle(3) }
        val root = windows().lastOrNull(showing) ?: throw NoSuchElementException("no \"$text\" among ${texts()}")
        composeNodes(root).firstOrNull { text in it.texts() }?.let { node ->
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap()
            return settle()
        }
        // The shown one where a hidden view (a collapsed row's copy) has the same words.
        val view = views(root).firstOrNull { shows(it) && it.isShown } ?: views(root).first(shows)
        // A row that answers touches rather than clicks (a selection tracker's list) gets a finger's down and up at its place;
        // a disabled control takes the tap and does nothing, as on a phone.
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.let { if (it.isEnabled) it.performClick() } ?: touch(view)
        return settle()
    }

    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** A person's tap on the checkbox or switch of the row that shows [text] (Compose); in a list of switched rows, the one that follows [text]. */
    fun check(text: String): AppHost {
        val nodes = composeNodes(activity.window.decorView)
        val label = nodes.first { text in it.texts() }
        val boxes = generateSequence(label) { it.parent }
            .map { row -> row.descendants().filter { SemanticsProperties.ToggleableState in it.config }.toList() }.first { it.isNotEmpty() }
        val order = nodes.map { it.id }
        val box = boxes.firstOrNull { order.indexOf(it.id) > order.indexOf(label.id) } ?: boxes.first()
        box.tap()
        return settle(3)
    }

    /** A person's touch on the switch or checkbox that goes with the text [text] (Views): a finger's down and up on it, which its touch listeners see. */
    fun toggle(text: String): AppHost {
        val label = views(windows().last()).first { it is TextView && it.text?.toString() == text }
        val box = generateSequence(label.parent as? ViewGroup) { it.parent as? ViewGroup }
            .firstNotNullOf { group -> views(group).firstOrNull { it is CompoundButton && it.isShown } }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, box.width / 2f, box.height / 2f, 0).also { box.dispatchTouchEvent(it) }.recycle()
        }
        return settle(3)
    }

    /** A finger's tap on a Compose control: a disabled one does nothing, as on a phone. */
    private fun SemanticsNode.tap() {
        if (SemanticsProperties.Disabled !in config) config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.descendants(): Sequence<SemanticsNode> = children.asSequence().flatMap { sequenceOf(it) + it.descendants() }

    /** A person typing [value] into the field labelled or hinted [label] (Compose or View), or the first field after the text [label]. */
    fun type(label: String, value: String): AppHost {
        val root = activity.window.decorView
        val nodes = composeNodes(root)
        val fields = nodes.filter { SemanticsActions.SetText in it.config }
        // the field that shows the text (its placeholder), else the first field after the text (its label)
        (fields.firstOrNull { label in it.texts() || it.children.any { c -> label in c.texts() } }
            ?: nodes.indexOfFirst { label in it.texts() }.takeIf { it >= 0 }?.let { at -> nodes.drop(at).firstOrNull { it in fields } })
            ?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)); return settle(1) }
        val field = views(root).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == label || it.contentDescription == label }
            ?: views(root).dropWhile { !(it is TextView && it.text?.toString() == label) }.filterIsInstance<EditText>().first()
        field.requestFocus()
        field.setText(value)
        return settle(1)
    }

    /** A person typing the code [value] into a screen's code boxes, a digit a box. */
    fun typeCode(value: String): AppHost {
        value.forEach { digit ->
            views(activity.window.decorView).filterIsInstance<EditText>().first { it.isShown && it.text.isEmpty() }
                .apply { requestFocus(); text.append(digit) }
        }
        return settle(1)
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun views(view: View): Sequence<View> =
        if (view is ViewGroup) sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else sequenceOf(view)

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filter { it.isShown }.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.toList()

    /** The address that the web view on the screen loaded last: the page that a person sees there. */
    val webPage: String? get() = views(windows().last()).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    /**
     * A person filling in and sending the form of the page in the app's web view (the page's own part, as pages aren't
     * loaded here): the form-encoded [fields] go to the page's address, and the page's server answers.
     */
    fun submitPage(fields: String): String = (URL(webPage).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(fields.toByteArray()) }
        (if (responseCode < 400) inputStream else errorStream).use { it.readBytes().decodeToString() }
    }

    /** The page in the app's web view calling [method] of the JavaScript interface [name] that the app gave it. */
    fun pageCalls(name: String, method: String, vararg args: String): AppHost {
        val web = views(windows().last()).filterIsInstance<WebView>().first()
        val bridge = shadowOf(web).getJavascriptInterface(name)
        bridge.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(bridge, *args)
        return settle(3)
    }

    /**
     * The page in the app's web view going on to [url], as its own form or script would (pages aren't loaded here): the
     * app's WebViewClient decides whether the web view loads it and, when it does, sees it finish loading.
     */
    fun pageGoesTo(url: String): AppHost {
        val web = views(windows().last()).filterIsInstance<WebView>().first()
        val client = shadowOf(web).webViewClient
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!client.shouldOverrideUrlLoading(web, request)) {
            web.loadUrl(url)
            client.onPageFinished(web, url)
        }
        return settle(3)
    }

    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        const val STILL_MILLIS = 600L
        const val STILL_STEPS = 12
        const val SHORT_TIMER_MILLIS = 5000L
        /** The app's short RxJava timers that are still pending (see [TimerWatch]). */
        val timers: MutableSet<Disposable> = Collections.newSetFromMap(ConcurrentHashMap())
        /** Native calls in which a thread waits: for a socket's data or connection, the keyboard, or the garbage collector. */
        val IDLE_CALLS = listOf("sun.nio.ch.EPoll.wait", "sun.nio.ch.Net.poll", "sun.nio.ch.Net.accept", "java.io.FileInputStream.read",
            "java.lang.ref.Reference.waitForReferencePendingList")
    }

    /**
     * The device's push service holding [token] for this app, kept where Firebase Messaging keeps the token it was
     * given (for this app version, now), so that the app reads it and registers it with its servers.
     */
    fun pushToken(token: String): AppHost {
        val app = RuntimeEnvironment.getApplication()
        val store = Class.forName("com.google.firebase.messaging.Store").getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        @Suppress("DEPRECATION") val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, token, version)
        return this
    }

    /**
     * A push from the app's servers with [data], delivered to the app's own messaging service as the device does (a
     * priority such as `google.delivered_priority` comes with the data); a service of the app's that it starts runs as
     * the device runs it: created, then given its start.
     */
    fun push(data: Map<String, String>): AppHost {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearStartedServices()
        val message = RemoteMessage.Builder("${FirebaseApp.getInstance().options.gcmSenderId}@fcm.googleapis.com").setData(data).build()
        Robolectric.buildService(GLFirebaseMessagingService::class.java).create().also { it.get().onMessageReceived(message) }.destroy()
        settle(2)
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.packageName == app.packageName }.toList()
            .forEachIndexed { start, intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Service>
                Robolectric.buildService(type, intent).create().startCommand(0, start + 1)
            }
        return settle(2)
    }

    /** A person's tap on the notification titled [title] that the app showed. */
    fun tapNotification(title: String): AppHost {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
            .contentIntent.send()
        return settle(5)
    }

    /**
     * A person's tap on the button [button] of the notification titled [title]: its broadcast reaches the app's receiver
     * that it names, and the work that the receiver queues runs in the app's job service as the device's job scheduler
     * runs it (the service created, the work handled on a thread of its own, the service ended). Robolectric's job
     * scheduler keeps the job but not its work, which is the broadcast that the receiver queued.
     */
    fun tapNotificationAction(title: String, button: String): AppHost {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        val action = shadowOf(manager).allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
            .actions.first { it.title.toString() == button }
        val intent = shadowOf(action.actionIntent).savedIntent
        (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, Intent(intent))
        val scheduler = app.getSystemService(JobScheduler::class.java)
        val jobs = scheduler.allPendingJobs.filter { JobIntentService::class.java.isAssignableFrom(Class.forName(it.service.className)) }
        jobs.forEach { job ->
            scheduler.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>).create()
            val work = service.get().javaClass.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            Thread { work.invoke(service.get(), Intent(intent)) }.apply { start() }.join()
            service.destroy()
        }
        return settle(3)
    }

    /** A person sliding the slide-to-confirm control that shows [text] from its start to its end, and letting go. */
    fun slide(text: String): AppHost {
        val label = windows().flatMap { views(it) }.last { it is TextView && it.isShown && it.text?.toString() == text }
        val track = label.parent as ViewGroup
        fun touch(action: Int, x: Float) =
            track.dispatchTouchEvent(MotionEvent.obtain(0L, SystemClock.uptimeMillis(), action, x, track.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 1f)
        touch(MotionEvent.ACTION_MOVE, track.width * 0.95f)
        settle(1)
        touch(MotionEvent.ACTION_UP, track.width * 0.95f)
        return settle(3)
    }

    /** A person dragging the screen's slider to [value] (Compose). */
    fun slideTo(value: Float): AppHost {
        val slider = composeNodes(activity.window.decorView).first { SemanticsActions.SetProgress in it.config }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(value)
        return settle(3)
    }

    /** A person coming back from the other app that the app opened last (its back button): a screen that asked for a result gets none. */
    fun comeBack(): AppHost {
        val top = controllers.last()
        top.pause().stop()
        top.restart()
        // Robolectric knows the request only if the app started the other app for a result.
        runCatching { shadowOf(top.get()).receiveResult(sent.last(), Activity.RESULT_CANCELED, null) }
        top.resume()
        return settle(3)
    }

    /** A person's answer to the system's dialog for the permissions that the app asked last: Allow, or Don't allow. */
    fun answerPermissions(allow: Boolean): AppHost {
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("the app asked for no permission")
        val permissions = request.requestedPermissions
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false) // as the system's dispatch does
        activity.onRequestPermissionsResult(request.requestCode, permissions,
            IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        return settle(3)
    }

    /** A person's tap on the radio button of the row that shows [text] (Compose). */
    fun choose(text: String): AppHost {
        val label = composeNodes(activity.window.decorView).first { text in it.texts() }
        val button = generateSequence(label) { it.parent }
            .firstNotNullOf { row -> row.descendants().firstOrNull { SemanticsProperties.Selected in it.config } }
        button.tap()
        return settle(3)
    }

    /** A person's tap on a control that shows only an icon, by the test tag that the app gives it (Compose). */
    fun tapTagged(tag: String): AppHost {
        val node = composeNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap()
        return settle(3)
    }

    /** A person picking [image] in the gallery that the app opened for a result (the newest content request it handed out). */
    fun pickImage(image: File): AppHost {
        val request = sent.last { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return settle(5)
    }

    /** Another app on the device, [packageName], that takes intents of [action] (of the MIME [type], or for addresses of [scheme], such as sms: texts). */
    fun installApp(packageName: String, action: String, type: String? = null, scheme: String? = null): AppHost {
        val component = ComponentName(packageName, "$packageName.MainActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(action).apply {
                type?.let { addDataType(it) }
                scheme?.let { addDataScheme(it) }
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        return this
    }

    /** The phone's address book, read through the content resolver: a contact for each (given name, family name, phone). */
    fun contacts(vararg people: Triple<String, String, String>): AppHost {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            // Each contact has an id (its place, from 1), a name and a mobile number; no e-mail or birthday. A picked contact's own Uri ends in its id.
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?): Cursor {
                val path = uri.path.orEmpty()
                val picked = uri.lastPathSegment?.takeIf { path.startsWith("/contacts/") }
                val rows = people.withIndex().filter { (i, _) -> (picked ?: "${i + 1}") == "${i + 1}" && (args == null || "${i + 1}" in args) }
                val names = columns ?: when (path) {
                    "/data" -> arrayOf("data2", "data3")
                    "/data/phones" -> arrayOf("contact_id", "data1", "data2")
                    else -> arrayOf("_id", "photo_uri")
                }
                fun value(column: String, id: Int, p: Triple<String, String, String>): Any? = when (column) {
                    "_id", "contact_id" -> id
                    "display_name" -> "${p.first} ${p.second}"
                    "in_visible_group", "has_phone_number" -> 1
                    "starred" -> 0
                    "data1" -> if (path == "/data/phones") p.third else "${p.first} ${p.second}"
                    "data2" -> if (path == "/data/phones") 2 else p.first
                    "data3" -> p.second
                    else -> null
                }
                return MatrixCursor(names).apply {
                    if (path != "/data/emails" && where?.contains("contact_event") != true) rows.forEach { (i, p) -> addRow(names.map { value(it, i + 1, p) }) }
                }
            }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        return this
    }

    /** A person's tap on the link [text] inside a sentence on the screen (Compose text with a link in it, or a View's linked text). */
    fun tapLink(text: String): AppHost {
        val link = composeNodes(activity.window.decorView).firstNotNullOfOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.firstNotNullOfOrNull { s ->
                s.getLinkAnnotations(0, s.length).firstOrNull { s.substring(it.start, it.end) == text }
            }
        }
        if (link != null) (link.item as LinkAnnotation.Clickable).linkInteractionListener!!.onClick(link.item)
        else views(windows().last()).filterIsInstance<TextView>().firstNotNullOf { view ->
            (view.text as? Spanned)?.let { s ->
                s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) == text }
            }?.let { span -> { span.onClick(view) } }
        }.invoke()
        return settle(3)
    }

    /**
     * The web view on the screen loading the page that the app gave it, as a device's does (pages aren't loaded here):
     * the app's WebViewClient sees the page start and finish.
     */
    fun pageLoads(): AppHost {
        val web = views(windows().last()).filterIsInstance<WebView>().first()
        val url = shadowOf(web).lastLoadedUrl
        shadowOf(web).webViewClient.apply { onPageStarted(web, url, null); onPageFinished(web, url) }
        return settle(3)
    }

    /** A person's choice of the [n]th of the phone's [contacts] in its contact picker. */
    fun pickContact(n: Int): AppHost {
        val request = sent.last { it.action == Intent.ACTION_PICK }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "$n")))
        return settle(5)
    }

    /** A person picking [image] in the gallery from the chooser (gallery or camera) that the app opened for a result. */
    fun pickImageFromChooser(image: File): AppHost {
        val request = sent.last { it.action == Intent.ACTION_CHOOSER }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return settle(5)
    }

    /** A person's tap on the item [text] of the screen's options menu (the action bar's, or the menu key's where there is no bar). */
    fun menu(text: String): AppHost {
        val menu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it); activity.onPrepareOptionsMenu(it) }
        activity.onOptionsItemSelected((0 until menu.size()).map(menu::getItem).first { it.title?.toString() == text })
        return settle(5)
    }

    fun close() = controllers.asReversed().forEach { (if (it in stopped) it else it.pause().stop()).destroy() }
}
