/*
 * Binds one allowance bottom-sheet option into a grid cell or list row. It sets an accessibility
 * label and shows the option's title. For a preselected option, it highlights monthly days with a
 * background and the other types with a check icon.
 */
package me.greenlight.app.refresh.allowance.dialog.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R

import com.drameza.ui.view.showText

class AllowanceBottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(R.id.title)

    fun bind(bottomSheetModel: AllowanceBottomSheetModel) {

        // Every type gets the "Day" prefix, including frequency options.
        itemView.contentDescription = "Day ${bottomSheetModel.title}"

        // Views are changed only when the option is preselected, and nothing is reset for
        // unselected options.
        if (bottomSheetModel.isPreSelected) {
            if (bottomSheetModel.type == AllowanceBottomSheetModel.BottomSheetType.MONTHLY) {
                itemView.findViewById<ConstraintLayout>(R.id.container)
                    .setBackgroundResource(R.drawable.rounded16_rectangle_light_mint)
            } else {
                val checkView = itemView.findViewById<ImageView>(R.id.check_image)
                checkView.visibility = View.VISIBLE
            }
        }

        // When the title is null, the TextView keeps whatever text it already had.
        bottomSheetModel.title()?.let {
            (title).showText(
                it
            )
        }
    }
}
