/*
 * Binds one recent-activity row in a bottom sheet. findViews caches the container, title and
 * subtitle views; onBind then fills them from a RecentActivityBottomSheetModel and gives header
 * rows a different background. The selector passed to the base type decides which rows can be
 * checked.
 */
package me.greenlight.app.refresh.recentactivity.dialog.bottomsheet

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.bottomsheet.BottomSheetViewHolder
import com.plaid.link.R

class RecentActivityBinder : BottomSheetViewHolder.BottomSheetBinder(selector = RecentActivitySelector()) {

    /**
     * These are set in findViews, and reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: ConstraintLayout
    lateinit var title: TextView
    lateinit var subtitle: TextView

    override fun findViews() {
        container = itemView.findViewById(R.id.container)
        title = itemView.findViewById(R.id.title)
        subtitle = itemView.findViewById(me.greenlight.R.id.subtitle)
    }

    /**
     * The safe cast ignores models of any other type, so the views keep whatever they showed
     * before.
     */
    override fun onBind(bottomSheetModel: BottomSheetModel) {
        (bottomSheetModel as? RecentActivityBottomSheetModel)?.let { recentActivityBottomSheetModel ->
            // Header rows get a distinct background from regular rows
            if (recentActivityBottomSheetModel.isHeader) {
                // Both branches set a color, so a row view that is bound again never keeps the
                // previous model's header background.
                container.setBackgroundColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        me.greenlight.R.color.offWhite,
                        null
                    )
                )
            } else {
                container.setBackgroundColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        me.greenlight.R.color.white,
                        null
                    )
                )
            }

            title.showTextOrHide(text = recentActivityBottomSheetModel.title)
            subtitle.showTextOrHide(text = recentActivityBottomSheetModel.subtitle)
        }
    }
}
