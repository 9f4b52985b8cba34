package me.greenlight.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.res.colorResource
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import me.greenlight.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class GLUiThemeTest {

    @Test
    fun `elements render a string, a colour and a drawable from the resources inside the theme`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var tint = Color.Unspecified
        activity.setContent {
            GLUiTheme {
                Column {
                    Element.Text.Body1(text = UiMessage(R.string.app_name).value())
                    tint = colorResource(R.color.black_100)
                    Icon.Add.Md(tint = tint, contentDescription = "add")
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(activity.getString(R.string.app_name)), activity.shown(SemanticsProperties.Text).map { it.text })
        assertEquals(listOf("add"), activity.shown(SemanticsProperties.ContentDescription))
        assertEquals(activity.getColor(R.color.black_100), tint.toArgb())
    }

    private fun <T> ComponentActivity.shown(property: SemanticsPropertyKey<List<T>>): List<T> {
        val root = window.decorView.composeRoot() ?: error("no composition")
        val values = mutableListOf<T>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(property)?.let { values += it }
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return values
    }

    private fun View.composeRoot(): ViewRootForTest? = when {
        this is ViewRootForTest -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeRoot() }
        else -> null
    }
}
