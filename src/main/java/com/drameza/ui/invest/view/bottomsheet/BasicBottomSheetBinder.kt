/*
 * Binds one bottom sheet row from a model, with a header style and a normal style. findViews looks
 * up the row's views from itemView and records the container's starting background. onBind reads
 * that record when it restores a normal row. The adapter calls findViews on each bind, so the
 * views always belong to the holder being bound.
 */
package com.drameza.ui.invest.view.bottomsheet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.showText

open class BasicBottomSheetBinder : BottomSheetViewHolder.BottomSheetBinder() {

    lateinit var container: ConstraintLayout
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var divider: View
    lateinit var checkBox: ImageView
    lateinit var leftImage: ImageView

    /**
     * Saved so that normal rows can get their background back after a header bind has replaced it
     * with a plain color.
     */
    private var defaultBackground: Drawable.ConstantState? = null

    override fun findViews() {
        container = itemView.findViewById(R.id.container)
        // Read before onBind changes the background; it is null when the container has no
        // background.
        defaultBackground = container.background?.constantState
        title = itemView.findViewById(R.id.textView_title)
        subtitle = itemView.findViewById(R.id.textView_subtitle)
        divider = itemView.findViewById(R.id.view_divider)
        checkBox = itemView.findViewById(R.id.imageView_checkImage)
        leftImage = itemView.findViewById(R.id.imageView_leftImage)
    }

    override fun onBind(bottomSheetModel: BottomSheetModel) {
        // Header rows get the black_25 background and show the model's title in the subtitle view;
        // the title view is not touched.
        if (bottomSheetModel.isHeader) {
            container.setBackgroundColor(ResourcesCompat.getColor(container.resources, R.color.black_25, null))
            bottomSheetModel.title()?.also {
                subtitle.showText(it)
            }
        } else {
            // newDrawable gives each row its own drawable built from the shared state; a null
            // state clears the background.
            container.background = defaultBackground?.newDrawable()
            // A null title or subtitle leaves that view as it was.
            bottomSheetModel.title()?.also {
                title.showText(it)
            }
            bottomSheetModel.subtitle()?.also {
                subtitle.showText(it)
            }
        }
    }
}
