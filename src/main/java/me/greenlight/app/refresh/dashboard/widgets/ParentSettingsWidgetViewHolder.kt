/*
 * Shows a greeting with the parent's name in a dashboard list item and sends a parent-settings
 * action when the item is tapped. The companion factory inflates the layout unattached, so the
 * RecyclerView can add it.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

class ParentSettingsWidgetViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), DashboardWidget {
    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            return ParentSettingsWidgetViewHolder(
                LayoutInflater.from(context).inflate(R.layout.widget_parent_settings, parent, false)
            )
        }
    }

    val parentName: TextView = itemView.findViewById(R.id.parent_name)

    override fun bindViewHolder(
        model: DashboardAdapterModel,
        publishSubject: PublishSubject<DashboardAction>
    ) {
        // A null settings model leaves the greeting from any earlier bind in place.
        model.parentSettingsModel?.let {
            parentName.text = "Hi ${it.parentName}"
        }

        // The same action object is emitted on every tap, whatever the model holds.
        itemView.setOnClickListener {
            publishSubject.onNext(DashboardAction.ClickParentSettings)
        }
    }
}
