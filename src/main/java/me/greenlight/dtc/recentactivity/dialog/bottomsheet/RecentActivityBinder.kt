/*
 * Fills one row of a bottom-sheet list from a RecentActivityBottomSheetModel, using the isHeader
 * and isFirstHeader flags to pick which views show and which text style is used. A row whose model
 * is of any other type is left as it is. Selection behaviour comes from RecentActivitySelector.
 * findViews has nothing to do, because views are bound through the view binding inside onBind.
 */
package me.greenlight.dtc.recentactivity.dialog.bottomsheet

import com.drameza.ui.databinding.BottomSheetListItemViewBinding
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.bottomsheet.BottomSheetViewHolder
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import me.greenlight.dtc.recentactivity.R

class RecentActivityBinder(private val closeIconClick: () -> Unit = {}) :
    BottomSheetViewHolder.BottomSheetBinder(selector = RecentActivitySelector()) {
    override fun onBind(bottomSheetModel: BottomSheetModel) {
        if (bottomSheetModel is RecentActivityBottomSheetModel) {
            with(BottomSheetListItemViewBinding.bind(itemView)) {
                groupFirstHeader.visibleWhen(bottomSheetModel.isFirstHeader)
                shapeableImageViewAvatar.loadImage(bottomSheetModel.url, null)
                textViewChildName.text = bottomSheetModel.subtitle
                // The top line shows only on headers after the first. For example, isHeader true
                // and isFirstHeader false shows the top line and no divider.
                viewTopLine.visibleWhen(bottomSheetModel.isHeader && !bottomSheetModel.isFirstHeader)
                // Header rows use the H3_Tertiary style and item rows use H4.
                textViewSubtitle.setTextAppearance(if (bottomSheetModel.isHeader) R.style.H3_Tertiary else R.style.H4)
                textViewTitle.showTextOrHide(!bottomSheetModel.isFirstHeader, bottomSheetModel.title)
                textViewSubtitle.showTextOrHide(
                    !bottomSheetModel.isFirstHeader,
                    bottomSheetModel.subtitle
                )
                // The divider appears only on plain item rows.
                viewDivider.visibleWhen(!bottomSheetModel.isFirstHeader && !bottomSheetModel.isHeader)

                // The listener is set again on every bind, so a reused view calls this binder's
                // callback. The default callback does nothing.
                imageViewCloseIcon.setOnClickListener { closeIconClick() }
            }
        }
    }

    override fun findViews() {
    }
}
