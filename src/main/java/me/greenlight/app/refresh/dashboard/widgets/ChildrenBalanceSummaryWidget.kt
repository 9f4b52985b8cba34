/*
 * Rebuilds a list of per-child summary rows on every bind. It clears the old rows, then adds one
 * ChildSummaryView for each child summary in the model. Each row shows the first name, a balance
 * line or an unavailable message, and a picture or an initial. Each row carries two tap handlers:
 * the row reports its 1-based position, and its send-money button reports the child's id.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ChildSummaryView
import com.drameza.ui.view.isGone
import com.drameza.ui.view.showText
import com.drameza.ui.view.toDp
import com.plaid.link.R
import io.reactivex.subjects.PublishSubject
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

class ChildrenBalanceSummaryWidget(itemView: View) : RecyclerView.ViewHolder(itemView), DashboardWidget {
    private val container = itemView.findViewById<LinearLayout>(R.id.container)

    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        // Rows are created fresh on every bind, so clearing first stops a recycled holder from
        // piling up rows from earlier binds.
        if (container.childCount > 0) {
            container.removeAllViews()
        }

        // A null model or a null list is treated as empty, which leaves the container with no
        // rows.
        val childrenSummaries = model.childrenBalanceSummaryModel?.childrenSummaries ?: emptyList()
        if (childrenSummaries.isEmpty()) return

        val displayMetrics = itemView.resources.displayMetrics
        childrenSummaries.forEachIndexed { index, childSummary ->
            container.addView(
                ChildSummaryView(itemView.context).apply {
                    title.text = childSummary.firstName
                    // A non-null balance is placed into a string template, so a balance that
                    // renders as 12.50 gives "12.50 spending balance"; a null balance shows the
                    // fallback text.
                    subtitle.showText(childSummary.balance?.let { "$it spending balance" }
                        ?: "Balance currently unavailable")
                    button.setOnClickListener {
                        publishSubject.onNext(
                            DashboardAction.ClickChildSummarySendMoney(
                                childId = childSummary.id,
                            ),
                        )
                    }

                    // Both picture sizes are 40 run through toDp with the screen metrics. The
                    // initial is the first character of the first name in upper case, so "alex"
                    // gives "A". The 0-based row index is passed as position.
                    picture.loadPictureOrShowLetter(
                        context = itemView.context,
                        imageResizeWidth = 40.toDp(displayMetrics),
                        imageResizeHeight = 40.toDp(displayMetrics),
                        imageUrl = childSummary.imageUrl,
                        initials = childSummary.firstName.get(0).uppercaseChar().toString(),
                        position = index,
                    )
                    // The index is shifted to 1-based, so the first row sends 1, unlike the
                    // 0-based position given to the picture.
                    setOnClickListener { publishSubject.onNext(DashboardAction.ClickChildSummaryIcon(index + 1)) }

                    // This check runs after the subtitle and picture have been set, so it sees
                    // their final visibility before the title is re-centred.
                    if (subtitle.isGone() && picture.isGone()) {
                        centerTitleWithButton()
                    }
                },
            )
        }
    }

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
            ChildrenBalanceSummaryWidget(
                LayoutInflater.from(context).inflate(
                    me.greenlight.R.layout.widget_children_balance_summary_view_holder,
                    parent,
                    false,
                ),
            )
    }
}
