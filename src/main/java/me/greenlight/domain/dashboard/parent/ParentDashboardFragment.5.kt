package me.greenlight.domain.dashboard.parent

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.constants.EMPTY_OBJECT
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.dashboard.actions.WalletMoreOptions
import me.greenlight.debit.v1.customcard.flyup.CustomCardFlyUpFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.ui.ActionBottomSheetFragment
import me.greenlight.ui.ActionSheet

@AndroidEntryPoint
internal class ParentDashboardFragment : Hilt_ParentDashboardFragment(), DashboardView, PushNotificationReceiver.NotificationReceivedListener {

    @Inject lateinit var analytics: Analytics

    private val dialogManager = GreenlightDialogManager()

    /**
     * Clears the payment's toast and its tray notification before reloading, so neither stays on
     * screen for a payment the refreshed dashboard now shows.
     */
    private fun updateDataModel(paymentId: String) {
        toaster.dismissIndefiniteToast()
       removePaymentActiveNotification(paymentId)
       sduiDashboardFragment()?.refresh()
    }

    private fun removePaymentActiveNotification(paymentId: String) {
        // Both the context and the service lookup can be null, for example once the fragment is
        // detached, so this quietly does nothing then. A notification is cancelled by its tag and
        // id together, and only when its payment id extra equals paymentId.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.activeNotifications?.forEach {
            it.notification.let { notification ->
                if (notification.extras.getString(PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value) == paymentId) {
                    notificationManager.cancel(it.tag, it.id)
                }
            }
        }
    }

    private fun showParentPendingDialog() {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                message = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
                positiveTitle = getString(android.R.string.ok)
            )
        )
    }

    private fun showAlert(userActionResponse: UserActionResponse) {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                title = getString(R.string.notifications_custom_card_alert_title),
                message = getString(R.string.notifications_custom_card_alert_body),
                positiveTitle = getString(android.R.string.ok),
                callback = { handleCustomCardFlyUp() }
            )
        )
    }

    private fun showOptionsMenu(options: List<WalletMoreOptions.Option>) {
        // The impression is logged with the option targets before the sheet appears.
        DashboardAnalytics.impressActionSheet(analytics, options)
        val actionSheetItems = options.map { option ->
            ActionSheet.Item(
                iconName = option.iconName,
                title = option.text,
                value = option.target
            )
        }
        // Shown on childFragmentManager so the sheet is tied to this fragment's lifecycle.
        ActionBottomSheetFragment.newInstance(actionSheetItems).show(childFragmentManager, null)
    }

    override fun onNotificationReceived(intent: Intent) {
        // Every received push reloads the dashboard, whatever the intent carries.
        sduiDashboardFragment()?.refresh()
    }

    private fun showCompleteInvestOnboardingDialog() {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                title = getString(R.string.invest_upgrade_plan_approver),
                positiveTitle = getString(android.R.string.ok),
            )
        )
    }

    private fun requestPushNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The POST_NOTIFICATIONS permission is only requested at runtime from API 33 on.
            (requireActivity() as Permissions).checkAndRequestPermissions(
                PermissionsDataModel(
                    4110,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PermissionsResultActions(EMPTY_OBJECT)
                )
            )
        }
    }

   /**
    * Returns null when no child with this tag is added yet or it is not a DashboardFragment, so
    * callers skip the refresh instead of failing.
    */
   private fun sduiDashboardFragment(): DashboardFragment? {
       return childFragmentManager.findFragmentByTag("sdui.dashboard") as? DashboardFragment
   }

   private fun isPaymentViewed(paymentId: String?): Boolean {
       // Throws ClassCastException if the view model's current model is not a DashboardUiModel.
       return (viewModel.uiModel() as DashboardUiModel).viewedPayments.contains(paymentId)
   }

    private fun handleCustomCardFlyUp() {
        // With the flag on, a LaunchActivity host shows the fly-up on the activity's fragment
        // manager and any other host opens the legacy screen. With the flag off, the custom-card
        // deep link is used instead.
        val customCardFlyUpFlag = featureToggleProvider.provide(GrowthFeatureToggleRegistrar.tenuredUserCustomCardFlyUp)
        if (customCardFlyUpFlag.isEnabled()) {
            if (activity is LaunchActivity) {
                CustomCardFlyUpFragment.newInstance(CustomCardMode.MULTI_CHILD).show(requireActivity().supportFragmentManager, "ParentFamilyMemberFragment")
            } else {
               findLegacyNavigationController().openFragment("ParentFamilyMemberFragment") { ParentFamilyMemberFragment() }
            }
        } else {
            tryNavigate(this, Uri.parse("greenlightme://custom-card")) { }
        }
    }

    /**
     * Rendering is a no-op here, since the content is drawn by the child dashboard fragment.
     */
    override fun render(uiModel: DashboardUiModel) = Unit

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) = Unit

    companion object

    private object DashboardAnalytics {
        private const val ParentDashboardActionSheetViewed = "Parent Dashboard Action Sheet Viewed"
        private const val PropertyOptions = "options"

        fun impressActionSheet(analytics: Analytics, options: List<WalletMoreOptions.Option>) {
            val properties = mapOf(PropertyOptions to options.getTargetValues())
            analytics.logEvent(
                event = ParentDashboardActionSheetViewed,
                eventProperties = properties
            )
        }

        private fun List<WalletMoreOptions.Option>.getTargetValues(): List<String> {
            // This when has no else branch, so every Target must be mapped here, and adding one
            // breaks compilation until it gets a string.
            return this.map { option ->
                when (option.target) {
                    WalletMoreOptions.Target.AddMoney -> "ADD_MONEY"
                    WalletMoreOptions.Target.TransactionHistory -> "TRANSACTION_HISTORY"
                    WalletMoreOptions.Target.Withdrawal -> "WITHDRAWAL"
                }
            }
        }
    }
}
