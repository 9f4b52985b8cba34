/*
 * Rebuilds the contents of the recent-activity list item in code on every bind.
 * `bindRecentActivityItems` first clears the container, then adds a heading with an arrow icon. It
 * then adds either two empty-state texts or, for each activity, a message, a date and a divider
 * line. Taps on the container, rather than the whole item, are sent to the shared subject as a
 * recent-activity click.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.applyRefreshH4TextStyle
import com.drameza.ui.view.applyRefreshP2TextStyle
import com.drameza.ui.view.applyRefreshP3TextStyle
import com.drameza.ui.view.toDp
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.util.extensions.formatDate

class RecentActivityViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), DashboardWidget {
    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecentActivityViewHolder {
            return RecentActivityViewHolder(
                LayoutInflater.from(context).inflate(R.layout.widget_recent_activity, parent, false)
            )
        }
    }

    /**
     * This holds every generated row; its children are discarded and recreated on each bind.
     */
    private val container = itemView.findViewById<LinearLayout>(R.id.recent_activity_item_container)

    override fun bindViewHolder(
        model: DashboardAdapterModel,
        publishSubject: PublishSubject<DashboardAction>
    ) {
        bindRecentActivityItems(model)

        container.setOnClickListener {
            publishSubject.onNext(DashboardAction.ClickRecentActivityModule)
        }
    }

    private fun bindRecentActivityItems(model: DashboardAdapterModel) {
        val res = itemView.resources
        // Clearing first stops a recycled holder from piling new rows on top of old ones. If the
        // model is null, the method returns right after this, leaving the container empty.
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        model.recentActivityModel ?: return
        container.addView(
            TextView(itemView.context, null, 0).apply {
                text = context.getString(R.string.recent_activity)
                // These padding and drawable-padding values are raw pixels. The row margins
                // further down are converted with `toDp`.
                setPadding(0, 32, 0, 16)
                compoundDrawablePadding = 16
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(res, R.drawable.ic_refresh_arrow_east, null),
                    null
                )
                applyRefreshH4TextStyle()
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // This if/else is used as an expression feeding `forEach`. The empty branch returns early,
        // so only the else branch's list is ever iterated.
        if (model.recentActivityModel?.recentActivity.isNullOrEmpty()) {
            container.addView(TextView(itemView.context).apply {
                applyRefreshH4TextStyle()
                text = context.getString(R.string.no_activity_yet)
            })
            container.addView(TextView(itemView.context).apply {
                applyRefreshP2TextStyle()
                setText(R.string.no_activity_statement)
                setPadding(0, 2.toDp(res.displayMetrics), 0, 0)
            })
            return
        } else {
            // The `listOf()` fallback only satisfies the nullable type; the check above has
            // already ruled out null and empty.
            model.recentActivityModel?.recentActivity ?: listOf()
        }.forEach {
            // Each activity adds three children, so n activities leave 1 + 3n views in the
            // container. For example, 2 activities give 7 views: the heading plus two message,
            // date and divider sets.
            container.addView(
                TextView(itemView.context).apply {
                    applyRefreshH4TextStyle()
                    text = it.message
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 16.toDp(res.displayMetrics), 0, 0)
                }
            )
            container.addView(
                TextView(itemView.context).apply {
                    applyRefreshP3TextStyle(R.color.text_drk_gray)
                    // The pattern prints month and day without leading zeros, a four-digit year,
                    // the literal word "at" and a 12-hour time with an AM/PM marker.
                    text = it.transactionDate.formatDate("M/d/yyyy 'at' h:mm a")
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 2.toDp(res.displayMetrics), 0, 0)
                }
            )
            // The divider is a plain view, 1dp tall and full width, sitting 16dp below the date.
            container.addView(
                View(itemView.context).apply {
                    setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.offWhite))
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.toDp(res.displayMetrics)
                ).apply {
                    setMargins(0, 16.toDp(res.displayMetrics), 0, 0)
                }
            )
        }
    }
}
