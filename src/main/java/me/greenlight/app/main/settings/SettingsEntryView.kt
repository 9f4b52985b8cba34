/*
 * Custom settings row that inflates a layout with an icon, label, subtitle and selector into
 * itself and fills them from XML attributes at construction. Values are read by index from the
 * SettingsEntryView styleable, applied to the four child views, and the typed array is then
 * recycled. Calling subtitle later changes or hides the subtitle text. Each child's content
 * description is built from the row's own.
 */
package me.greenlight.app.main.settings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.view.visibleWhen
import me.greenlight.R

class SettingsEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned only inside loadStateFromAttrs, after inflation.
     */
    lateinit var iconView: ImageView
    lateinit var labelView: TextView
    lateinit var subtitleView: TextView
    lateinit var selectorView: ImageView

    init {
        loadStateFromAttrs(attrs)
    }

    fun loadStateFromAttrs(attrs: AttributeSet?) {
        // Without attributes nothing is inflated and the child views stay unassigned.
        if (attrs == null) return

        var ta: TypedArray? = null

        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsEntryView, 0, 0)
            val labelText = ta.getString(2)
            val subtitleText = ta.getString(4)
            val icon = ta.getDrawable(0)
            // The selector and icon default to shown when their attributes are absent.
            val showSelector = ta.getBoolean(3, true)

            val view =
                View.inflate(context, R.layout.settings_entry_view_holder, this)

            val showIcon = ta.getBoolean(1, true)

            iconView = view.findViewById(R.id.icon)
            labelView = view.findViewById(R.id.label)
            subtitleView = view.findViewById(R.id.subtitle)
            selectorView = view.findViewById(R.id.selector)

            if (labelText != null) {
                labelView.text = labelText
            }

            subtitle(subtitleText)

            selectorView.visibleWhen(showSelector)

            if (icon != null) {
                iconView.setImageDrawable(icon)
            }

            if (showIcon.not()) {
                iconView.visibility = GONE
            }

            // A row described as "x" gets children described as "x_icon_view", "x_label_view" and
            // so on.
            iconView.contentDescription = "${contentDescription}_icon_view"
            labelView.contentDescription = "${contentDescription}_label_view"
            subtitleView.contentDescription = "${contentDescription}_subtitle_view"
            selectorView.contentDescription = "${contentDescription}_selector_view"

        } finally {
            // Recycled in finally so the array is released even if inflation or a lookup throws.
            ta?.recycle()
        }
    }

    fun subtitle(text: String?) {
        // Text made only of spaces hides the subtitle just as null does.
        if (text.isNullOrBlank()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = text
        }
    }
}
