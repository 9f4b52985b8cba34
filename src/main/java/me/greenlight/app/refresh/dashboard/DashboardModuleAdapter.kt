/*
 * RecyclerView adapter whose rows are the view type ids in modules, one row per entry in array
 * order. DashboardModuleHelper builds the view holder for each type; binding casts the holder to
 * DashboardWidget and passes it the shared DashboardAdapterModel plus publishSubject, through
 * which widgets can emit DashboardActions to whoever subscribes.
 */
package me.greenlight.app.refresh.dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.api.v1.model.enums.FamilyPlanType
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.dashboard.widgets.DashboardModuleHelper
import me.greenlight.app.refresh.dashboard.widgets.DashboardWidget

/**
 * If you need to update a child item, only modify the singleModule that is changing.
 * Do not set a new dashboardAdapterModel.
 * Calling dashboardModuleAdapter.updateWidget(viewType)
 */
class DashboardModuleAdapter(val featureToggle: FeatureToggle, val context: Context, val modules: IntArray, val role: Role,
                             val familyPlan: FamilyPlanType) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * A PublishSubject delivers only the actions emitted after a subscription, so subscribe before
     * widgets are bound and clicked.
     */
    val publishSubject = PublishSubject.create<DashboardAction>()
    var dashboardAdapterModel = DashboardAdapterModel()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DashboardModuleHelper.createViewHolderFromViewType(
            featureToggle,
            context,
            parent,
            viewType,
            role,
            familyPlan
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder the helper creates must implement DashboardWidget or this cast throws;
        // position is not passed on, so the widget gets the whole model.
        val dashboardWidget = holder as DashboardWidget
        dashboardWidget.bindViewHolder(dashboardAdapterModel, publishSubject)
    }

    /**
     * indexOf returns the first match: with modules [3, 7, 9], updateWidget(7) calls
     * notifyItemChanged(1), and a view type listed twice refreshes only its first row.
     */
    fun updateWidget(viewType: Int){ notifyItemChanged(modules.indexOf(viewType)) }
    
    override fun getItemViewType(position: Int): Int {
        // The view type is the module id itself, so onCreateViewHolder receives that id directly.
        return modules[position]
    }

    override fun getItemCount(): Int {
        return modules.size
    }
}
