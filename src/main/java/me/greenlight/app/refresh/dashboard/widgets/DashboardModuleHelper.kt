/*
 * Maps the dashboard RecyclerView's integer view types to the matching widget holder factories.
 * Types 1 through 12 each pick one widget, and any other value gets an EmptyWidgetViewHolder, so
 * the adapter always receives a holder. Only some factories take the feature toggle, the role or
 * the family plan, so those arguments are passed through just where needed.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.api.v1.model.enums.AppLocationType
import me.greenlight.api.v1.model.enums.FamilyPlanType
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.notifications.widget.NotificationsWidgetViewHolder

class DashboardModuleHelper {
    companion object {
        fun createViewHolderFromViewType(
            featureToggle: FeatureToggle,
            context: Context,
            parent: ViewGroup,
            viewType: Int,
            role: Role,
            familyPlan: FamilyPlanType
        ): RecyclerView.ViewHolder {
            // E.g. view type 7 builds the chores widget with the role, and 12 builds a single
            // content module tagged with the DASHBOARD location.
            return when (viewType) {
                1 -> WalletWidgetViewHolder.createViewHolder(context, parent)
                2 -> ChildWidgetViewHolder.createViewHolder(context, parent)
                3 -> NotificationsWidgetViewHolder.createViewHolder(featureToggle, context, parent)
                4 -> QuadButtonViewHolder.createViewHolder(featureToggle, context, parent, role)
                5 -> ParentSettingsWidgetViewHolder.createViewHolder(context, parent)
                6 -> GiveWidgetViewHolder.createViewHolder(context, parent)
                7 -> ChoresWidgetViewHolder.createViewHolder(context, parent, role)
                8 -> RecentActivityViewHolder.createViewHolder(context, parent)
                9 -> ChildAppCardWidgetViewHolder.createViewHolder(context, parent)
                10 -> UserActionViewHolder.createViewHolder(featureToggle, context, parent)
                11 -> ChildrenBalanceSummaryWidget.createViewHolder(context, parent)
                12 -> SingleContentModuleViewHolder.createViewHolder(
                    featureToggle,
                    context,
                    parent,
                    role,
                    familyPlan,
                    AppLocationType.DASHBOARD
                )
                else -> EmptyWidgetViewHolder.createViewHolder(context, parent)
            }
        }
    }
}
