/*
 * Holds the dashboard screen's state as one immutable value: plain flags and error texts sit
 * beside one Rx subject per dashboard data model, so each section's data can be pushed and
 * observed separately. Every subject parameter defaults to a freshly created subject, so each new
 * instance gets its own streams. Because data-class copy() is shallow, changing a flag or error
 * through copy() keeps the same subject objects, and existing subscribers stay attached.
 * getModelSubjects gathers all nineteen subjects into one list so a caller can handle them
 * together.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.app.refresh.dashboard.DashboardDataModel.AllowanceModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.AppLaunchNoticesModel
import me.greenlight.app.refresh.dashboard.DashboardDataModel.CheckFamilyPlanDetails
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
 * Most sections use a BehaviorSubject, which hands its latest value to a late subscriber;
 * appLaunchNoticesSubject is a PublishSubject, so a notice pushed before anyone subscribes is not
 * replayed. The subjects take part in the generated equals and hashCode along with the flags and
 * error texts.
 */
data class DashboardUiModel(
    val loading: Boolean = false,

    val parentSettingsSubject: BehaviorSubject<ParentSettingsModel> = BehaviorSubject.create(),

    val walletSubject: BehaviorSubject<WalletModel> = BehaviorSubject.create(),

    val childSubject: BehaviorSubject<ChildModel> = BehaviorSubject.create(),

    val spendSubject: BehaviorSubject<SpendModel> = BehaviorSubject.create(),

    val saveSubject: BehaviorSubject<SaveModel> = BehaviorSubject.create(),

    val investSubject: BehaviorSubject<InvestModel> = BehaviorSubject.create(),

    val portfolioSubject: BehaviorSubject<InvestPortfolioModel> = BehaviorSubject.create(),

    val allowanceSubject: BehaviorSubject<AllowanceModel> = BehaviorSubject.create(),

    val choresSubject: BehaviorSubject<ChoresModel> = BehaviorSubject.create(),

    val giveSubject: BehaviorSubject<GiveModel> = BehaviorSubject.create(),

    val recentActivitySubject: BehaviorSubject<RecentActivityModel> = BehaviorSubject.create(),

    val childrenBalanceSummarySubject: BehaviorSubject<ChildrenBalanceSummaryModel> = BehaviorSubject.create(),

    val notificationsSubject: BehaviorSubject<NotificationsModel> = BehaviorSubject.create(),

    val userActionModel: BehaviorSubject<UserActionModel> = BehaviorSubject.create(),

    val singleContentSubject: BehaviorSubject<SingleContentModel> = BehaviorSubject.create(),

    val childAppCardSubject: BehaviorSubject<ChildAppCardModel> = BehaviorSubject.create(),

    val checkFamilyPlanDetails: BehaviorSubject<CheckFamilyPlanDetails> = BehaviorSubject.create(),

    val portfolioErrorSubject: BehaviorSubject<InvestPortfolioErrorModel> = BehaviorSubject.create(),

    val appLaunchNoticesSubject: PublishSubject<AppLaunchNoticesModel> = PublishSubject.create(),

    val error: String? = null,

    val appLaunchNoticesChecked: Boolean = false,

    val turnCardOffInProgress: Boolean = false,

    val userFriendlyApiError: String? = null
) {
    companion object {
        /**
         * Relies on every parameter's default, so each call yields loading and all flags false,
         * both error texts null and new, empty subjects unrelated to those of any other instance.
         */
        fun default() = DashboardUiModel()
    }

    // Lists every subject declared in the constructor, in its own order rather than declaration
    // order. The out projection lets differently typed subjects share one list; through it, values
    // can only be read as DashboardDataModel, not pushed in. A subject added to the constructor
    // must also be added here to be included.
    fun getModelSubjects(): List<Subject<out DashboardDataModel>> = listOf(
        parentSettingsSubject, walletSubject,
        childSubject, spendSubject, saveSubject, investSubject,
        allowanceSubject, choresSubject, giveSubject,
        recentActivitySubject, childrenBalanceSummarySubject,
        notificationsSubject, userActionModel, singleContentSubject,
        childAppCardSubject, portfolioSubject, checkFamilyPlanDetails,
        portfolioErrorSubject, appLaunchNoticesSubject
    )
}
