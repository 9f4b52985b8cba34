/*
 * Fallback widget holder that inflates an empty layout and binds nothing. DashboardModuleHelper
 * returns it for any unrecognized view type, so the list still gets a valid row.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

class EmptyWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DashboardWidget {

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.empty_widget, parent, false)
            return EmptyWidgetViewHolder(view)
        }
    }

    /**
     * Ignores the model and never emits to the subject, so this row stays static and inert.
     */
    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        // nothing to bind
    }
}
