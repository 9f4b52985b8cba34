/*
 * Binds one subject tile. Its background color, image and text color are chosen by the item's
 * selected flag, and color strings are turned into colors by saveParseToColor together with a
 * color resource. A tap only reaches the callback when the tile is not already selected.
 */
package me.greenlight.learn.ui.home

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import me.greenlight.learn.R
import me.greenlight.learn.databinding.SubjectItemLayoutBinding
import me.greenlight.learn.ui.extensions.saveParseToColor
import me.greenlight.learn.ui.model.SubjectItem

class LearnHomeSubjectListViewHolder(
    val binding: SubjectItemLayoutBinding,
    private val onClickSubject: (subject: SubjectItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subjectItem: SubjectItem) {
        binding.apply {

            subjectName.text = subjectItem.subject.name

            // A selected item uses the selector's selected colors, and any other item uses the
            // unselected ones.
            val backgroundColorCode =
                if (subjectItem.selected) subjectItem.subject.selector.selectedBackgroundColor
                else subjectItem.subject.selector.unselectedBackgroundColor

            // The parsed code is handed to saveParseToColor together with R.color.dark_gray and
            // the context.
            subjectBackground.setBackgroundColor(
                backgroundColorCode.saveParseToColor(
                    root.context,
                    R.color.dark_gray
                )
            )

            // The image loads into the same view whose background color was just set, and
            // centerCrop fills the view. Tying the request to the view keeps it bound to that
            // view's lifecycle.
            Glide.with(subjectBackground)
                .load(subjectItem.subject.selector.image)
                .centerCrop()
                .into(subjectBackground)

            val textColorCode =
                if (subjectItem.selected) subjectItem.subject.selector.selectedTextColor
                else subjectItem.subject.selector.unselectedTextColor

            subjectName.setTextColor(
                textColorCode.saveParseToColor(
                    root.context,
                    R.color.white
                )
            )

            subjectContainer.setOnClickListener {
                // Tapping the tile that is already selected does nothing, so the callback only
                // fires when the user switches subjects.
                if (!subjectItem.selected) {
                    onClickSubject(subjectItem)
                }
            }
        }
    }
}
