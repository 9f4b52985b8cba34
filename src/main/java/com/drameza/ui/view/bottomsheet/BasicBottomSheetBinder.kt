/*
 * Binds one bottom sheet row's views from a BottomSheetModel. findViews looks up the row's views
 * in itemView and records the container's current background. onBind then styles the row as a
 * header or as a regular entry. findViews must run before onBind because every lateinit field is
 * first assigned there.
 */
package com.drameza.ui.view.bottomsheet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.R
import com.drameza.ui.view.showText

open class BasicBottomSheetBinder() : BottomSheetViewHolder.BottomSheetBinder() {
    // Assigned in findViews()
    lateinit var container: ConstraintLayout
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var divider: View
    lateinit var checkBox: ImageView
    lateinit var leftImage: ImageView

    /**
     * Constant state of the container's background as found by findViews. Each non-header bind
     * builds a new drawable from it. It is null when the container had no background, and then
     * non-header rows get none.
     */
    private var defaultBackground: Drawable.ConstantState? = null

    override fun onBind(bottomSheetModel: BottomSheetModel) {
        // A header row gets a fixed tinted background and puts its title into the subtitle view,
        // leaving the title view untouched.
        if (bottomSheetModel.isHeader) {
            container.setBackgroundColor(ResourcesCompat.getColor(container.resources, R.color.black_25, null))
            bottomSheetModel.title()?.let { subtitle.showText(it) }
        }
        else {
            container.background = defaultBackground?.newDrawable()
            // A null title or subtitle skips that view, so it keeps whatever text it showed
            // before.
            bottomSheetModel.title()?.let {
                title.showText(it)
            }
            bottomSheetModel.subtitle()?.let {
                subtitle.showText(it)
            }
        }
    }

    override fun findViews() {
        container = itemView.findViewById(R.id.container)
        defaultBackground = container.background?.constantState
        title = itemView.findViewById(R.id.textView_title)
        subtitle = itemView.findViewById(R.id.textView_subtitle)
        divider = itemView.findViewById(R.id.view_divider)
        checkBox = itemView.findViewById(R.id.imageView_checkImage)
        leftImage = itemView.findViewById(R.id.imageView_leftImage)
    }
}
