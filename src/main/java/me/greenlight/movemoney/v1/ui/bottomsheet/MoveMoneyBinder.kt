/*
 * Fills one bottom-sheet row from either an Account or a MoveMoneyHeader model, choosing title,
 * subtitle, checkbox visibility, enabled state and background. Every branch except the final
 * header fallback first calls ensureViewState to set visibility and background color before
 * setting its own text. Header models are classified by their flags in a fixed order: section
 * header, user option, plain header, and otherwise a red background. Other BottomSheetModel types
 * match neither branch and leave the row untouched.
 */
package me.greenlight.movemoney.v1.ui.bottomsheet

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.R
import com.drameza.ui.view.bottomsheet.BasicBottomSheetBinder
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.util.MoveMoneyHelper

class MoveMoneyBinder : BasicBottomSheetBinder() {

    private val helper = MoveMoneyHelper()

    override fun onBind(bottomSheetModel: BottomSheetModel) {
        when (bottomSheetModel) {
            is Account -> {
                ensureViewState(
                    subtitleVisibility = View.GONE,
                    backgroundColor = R.color.white_100)

                // An empty title or subtitle skips the showText call, so that view keeps whatever
                // text it already had; the subtitle was set GONE just above.
                if (bottomSheetModel.title.isNotEmpty()) {
                    title.showText(bottomSheetModel.title)
                }
                if (bottomSheetModel.subtitle.isNotEmpty()) {
                    subtitle.showText(helper.removeNewBalanceText(bottomSheetModel.subtitle))
                }

                checkBox.visibleWhen(bottomSheetModel.isPreselected)
                // if the account is already selected we don't want to be able to select this option
                itemView.enableWhen(!bottomSheetModel.isSourceOrDestination)
                title.appearEnabledWhen(!bottomSheetModel.isSourceOrDestination)
                subtitle.appearEnabledWhen(!bottomSheetModel.isSourceOrDestination)
            }
            is MoveMoneyHeader -> {
                // Flags are checked in this order, so a header with both isSectionHeader and
                // isUserOption set is drawn as a section header.
                if (bottomSheetModel.isSectionHeader) {
                    // Section headers show their text in the subtitle view with the title hidden,
                    // on a black_5 background.
                    ensureViewState(titleVisibility = View.GONE, backgroundColor = R.color.black_5)
                    checkBox.visibleWhen(false)
                    subtitle.showText(bottomSheetModel.headerTitle)
                } else if (bottomSheetModel.isUserOption){
                    ensureViewState(subtitleVisibility = View.GONE, backgroundColor = R.color.white_100)
                    title.showText(bottomSheetModel.headerTitle)
                    // User-option rows are always enabled and never dimmed, unlike accounts, whose
                    // enabled state depends on isSourceOrDestination.
                    itemView.enableWhen(true)
                    title.appearEnabledWhen(true)
                    subtitle.appearEnabledWhen(true)
                    val textToShow = bottomSheetModel.headerSubtitle
                    // An empty headerSubtitle hides both the checkbox and the subtitle; a
                    // non-empty one shows both, with the text passed through removeNewBalanceText
                    // with true as its second argument.
                    checkBox.visibleWhen(textToShow.isNotEmpty())
                    subtitle.showTextOrHide(textToShow.isNotEmpty(),
                        helper.removeNewBalanceText(textToShow, true))
                } else if (bottomSheetModel.isHeader){
                    ensureViewState(titleVisibility = View.GONE, backgroundColor = R.color.white_100)
                    checkBox.visibleWhen(false)
                    subtitle.showText(bottomSheetModel.headerTitle)
                    // For the first header, the white color just set is replaced by a drawable
                    // with rounded top corners.
                    if (bottomSheetModel.isFirstHeader) {
                        container.background = ResourcesCompat.getDrawable(itemView.resources,
                            R.drawable.rounded32_corners_top_white, null)
                    }
                } else {
                    // A header with none of the three flags set gets only a red_100 background;
                    // its texts, checkbox, visibility and enabled state are not touched.
                    container.setBackgroundColor(ResourcesCompat.getColor(container.resources, R.color.red_100, null))
                }
            }
        }
    }

    /**
     * Null visibility arguments leave that view's visibility as it is, while the background color
     * is always set from the given color resource id.
     */
    private fun ensureViewState(titleVisibility: Int? = null, subtitleVisibility: Int? = null, @ColorRes backgroundColor: Int) {
        titleVisibility?.let {
            title.visibility = it
        }
        subtitleVisibility?.let {
            subtitle.visibility = it
        }
        container.setBackgroundColor(ResourcesCompat.getColor(container.resources, backgroundColor, null))
    }
}
