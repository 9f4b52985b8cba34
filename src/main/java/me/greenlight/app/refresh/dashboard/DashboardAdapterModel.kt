/*
 * Mutable holder with one optional data model per dashboard widget, all starting as null. The
 * adapter hands this same instance, whole, to every widget it binds, so a widget bound before its
 * data arrives sees null and must cope with it. To change what a widget shows, assign its single
 * field here and ask the adapter to refresh that view type rather than replacing the whole holder.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.dashboard.DashboardDataModel.AllowanceModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.ChildAppCardModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.ChildModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.ChildrenBalanceSummaryModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.ChoresModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.GiveModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.InvestModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.InvestPortfolioErrorModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.InvestPortfolioModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.NotificationsModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.ParentSettingsModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.RecentActivityModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.SaveModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.SingleContentModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.SpendModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.UserActionModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.WalletModel

/**
 * Holds a list of data necessary to inflate all integers in its viewType list.
 */
class DashboardAdapterModel {
    /**
     * These are plain vars with no change notification; after assigning one, call
     * DashboardModuleAdapter.updateWidget with the matching view type so that row is rebound with
     * the new value.
     */
    var singleContentModel: SingleContentModel? = null
    var recentActivityModel: RecentActivityModel? = null
    var walletModel: WalletModel? = null
    var saveModel: SaveModel? = null
    var investModel: InvestModel? = null
    /**
     * The portfolio success and error models are kept in separate fields, and nothing here clears
     * one when the other is assigned, so both can be non-null at once.
     */
    var portfolioModule: InvestPortfolioModel? = null
    var portfolioErrorModule: InvestPortfolioErrorModel? = null
    var spendModel: SpendModel? = null
    var childModel: ChildModel? = null
    var choresModel: ChoresModel? = null
    var allowanceModel: AllowanceModel? = null
    var notificationsModel: NotificationsModel? = null
    var parentSettingsModel: ParentSettingsModel? = null
    var giveModel: GiveModel? = null
    var childAppCardModel: ChildAppCardModel? = null
    var childrenBalanceSummaryModel: ChildrenBalanceSummaryModel? = null
    var userActionModel : UserActionModel? = null
}
