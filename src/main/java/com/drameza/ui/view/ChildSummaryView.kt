/*
 * Composite row view that inflates its own layout and exposes the inner container, title,
 * subtitle, picture and button, so callers fill them directly. centerTitleWithButton changes one
 * constraint on the inner container after inflation.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.R
import com.drameza.ui.view.model.ConnectConstraint

class ChildSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this view as root, inflate attaches the layout here and returns this view, so the
     * lookups below search the inflated children.
     */
    private val view = inflate(context, R.layout.child_summary_view_layout, this)
    val container: ConstraintLayout = view.findViewById(R.id.container)
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val picture: PictureIconView = view.findViewById(R.id.picture)
    val button: AppCompatButton = view.findViewById(R.id.button)

    fun centerTitleWithButton() {
        container.updateConstraints(listOf(ConnectConstraint(R.id.title, ConstraintSet.BOTTOM, R.id.button, ConstraintSet.BOTTOM)))
    }
}
