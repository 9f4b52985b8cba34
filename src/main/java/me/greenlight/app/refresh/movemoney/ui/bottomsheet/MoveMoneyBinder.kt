/*
 * Fills one move-money bottom sheet row from its model. An Account shows its title, its subtitle
 * passed through MoveMoneyHelper, and a checkbox when preselected, and the row is disabled when
 * the account is already the source or destination. A MoveMoneyHeader is styled by the first of
 * its section, user-option or header flags that is set. Each styled branch first calls
 * ensureViewState to set the background and any visibilities it is given. Other model types leave
 * the row untouched.
 */
package me.greenlight.app.refresh.movemoney.ui.bottomsheet

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.BasicBottomSheetBinder
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import me.greenlight.R
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper

class MoveMoneyBinder : BasicBottomSheetBinder() {
    private val helper = MoveMoneyHelper()

    override fun onBind(bottomSheetModel: BottomSheetModel) {
        when (bottomSheetModel) {
            is Account -> {
                // Hides the subtitle first, so it stays hidden unless the non-empty check below
                // calls showText on it.
                ensureViewState(subtitleVisibility = View.GONE, backgroundColor = R.color.white)
                with(bottomSheetModel) {
                    if (title.isNotEmpty())
                        this@MoveMoneyBinder.title.showText(title)
                    if (subtitle.isNotEmpty())
                        this@MoveMoneyBinder.subtitle.showText(helper.removeNewBalanceText(subtitle))
                    this@MoveMoneyBinder.checkBox.visibleWhen(isPreselected)
                    // The row, title and subtitle are all disabled together when
                    // isSourceOrDestination is true, and enabled otherwise.
                    itemView.enableWhen(!isSourceOrDestination)
                    this@MoveMoneyBinder.title.appearEnabledWhen(!isSourceOrDestination)
                    this@MoveMoneyBinder.subtitle.appearEnabledWhen(!isSourceOrDestination)
                }
            }
            is MoveMoneyHeader -> when {
                // Branches are checked in order, so a header with several flags takes the first
                // one that is set. For example, isSectionHeader and isHeader both true gives the
                // off-white section style.
                bottomSheetModel.isSectionHeader -> {
                    ensureViewState(titleVisibility = View.GONE, backgroundColor = R.color.offWhite)
                    this@MoveMoneyBinder.checkBox.visibleWhen(false)
                    this@MoveMoneyBinder.subtitle.showText(bottomSheetModel.headerTitle)
                }
                bottomSheetModel.isUserOption -> {
                    ensureViewState(
                            subtitleVisibility = View.GONE,
                            backgroundColor = R.color.white
                    )
                    this@MoveMoneyBinder.title
                        .showText(bottomSheetModel.headerTitle)
                    // Enabled explicitly because a recycled row may last have been bound as a
                    // disabled Account.
                    itemView.enableWhen(true)
                    this@MoveMoneyBinder.title.appearEnabledWhen(true)
                    this@MoveMoneyBinder.subtitle.appearEnabledWhen(true)
                    // The checkbox and the subtitle both depend on headerSubtitle: when it is
                    // empty, no check is shown and the subtitle is hidden.
                    this@MoveMoneyBinder.checkBox
                        .visibleWhen(bottomSheetModel.headerSubtitle.isNotEmpty())
                    this@MoveMoneyBinder.subtitle
                        .showTextOrHide(
                            bottomSheetModel.headerSubtitle.isNotEmpty(),
                            helper.removeNewBalanceText(bottomSheetModel.headerSubtitle, true)
                        )
                }
                bottomSheetModel.isHeader -> {
                    ensureViewState(titleVisibility = View.GONE, backgroundColor = R.color.white)
                    this@MoveMoneyBinder.checkBox.visibleWhen(false)
                    this@MoveMoneyBinder.subtitle.showText(bottomSheetModel.headerTitle)
                    // This runs after ensureViewState, so for the first header this drawable
                    // replaces the white color just set.
                    if (bottomSheetModel.isFirstHeader)
                        container.background = ResourcesCompat.getDrawable(
                            itemView.resources, R.drawable.fly_up_rounded_top_white, null
                        )
                }
                else ->
                    container.setBackgroundColor(
                        ResourcesCompat.getColor(container.resources, R.color.red, null)
                    )
            }
            else -> Unit
        }
    }

    private fun ensureViewState(
        titleVisibility: Int? = null,
        subtitleVisibility: Int? = null,
        @ColorRes backgroundColor: Int
    ) {
        // A null argument leaves that view's visibility as the previous bind left it.
        titleVisibility?.let { title.visibility = it }
        subtitleVisibility?.let { subtitle.visibility = it }
        container.setBackgroundColor(ResourcesCompat.getColor(container.resources, backgroundColor, null))
    }
}
