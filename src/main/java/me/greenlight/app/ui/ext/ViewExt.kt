package me.greenlight.app.ui.ext

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import me.greenlight.R
import java.util.regex.Pattern

// Helpers
fun <T> T.enable() where T : View {
    this.visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun <T> T.disable() where T : View {
    this.visibility = View.GONE
}

/**
 * Turns every case-insensitive match of [pattern] into a link to [link].
 * A [linkColor] of -1 keeps the current link colour.
 */
fun <T : TextView> T.linkify(
    pattern: String,
    link: String,
    @ColorRes linkColor: Int = R.color.new_blue_link
): T {
    // Without a LinkMovementMethod the spans are drawn but taps do not open them.
    movementMethod = LinkMovementMethod.getInstance()
    if (linkColor != -1) {
        setLinkTextColor(ContextCompat.getColor(context, linkColor))
    }
    Linkify.addLinks(
        this,
        Pattern.compile(pattern, Pattern.CASE_INSENSITIVE),
        link,
        null,
        Linkify.TransformFilter { _, _ -> link }
    )
    return this
}
