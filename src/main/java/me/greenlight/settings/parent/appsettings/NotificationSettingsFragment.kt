/*
 * Shows the active parent's notification alert switches and connects them to a presenter that
 * loads and saves the preferences. onCreate reads the active parent and builds the presenter from
 * the view model and this view, and the presenter observes the fragment lifecycle until onDestroy.
 * Each onStart sends a Start action with the parent's stored preferences. events() merges one
 * toggle stream per switch, and those streams stay silent until render reports a ready model.
 * render copies the preferences onto the switches and enables or disables them, while
 * renderFromState writes the user from a successful update back onto the active parent.
 */
package me.greenlight.settings.parent.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.drameza.ui.view.diffIsChecked
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.checkedChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.settings.R
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.databinding.SettingsFragmentNotificationSettingsBinding

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(),
        NotificationSettingsView {

    companion object {
        val TAG: String = NotificationSettingsFragment::class.java.simpleName
        fun newInstance(): NotificationSettingsFragment = NotificationSettingsFragment()
    }

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Read once in onCreate and updated in place by renderFromState, so a later Start action picks
     * up the saved preferences.
     */
    private lateinit var activeParent: ActiveParent
    private val viewModel: NotificationSettingsViewModel by viewModels()
    private lateinit var presenter: NotificationSettingsPresenter

    private var binding by viewLifecycle<SettingsFragmentNotificationSettingsBinding>()
    /**
     * Opens the toggle streams: skipUntil in toggle only forwards switch changes after this
     * subject has emitted. Because it is a PublishSubject, a ready signal emitted before events()
     * is subscribed does not open the streams, and a later ready render is needed.
     */
    private val readySubject = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        // Built here rather than at declaration because it needs the injected schedulers, which
        // are set before onCreate runs in a Hilt fragment.
        presenter = NotificationSettingsPresenter(schedulers, viewModel, this)
        // Lets the presenter react to lifecycle events; onDestroy removes it before the fragment
        // goes away.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged on every view creation, so returning from the back stack logs the event again.
        analytics.logEvent("view-settings-notifications", mapOf("notifications" to true))

        val binding = SettingsFragmentNotificationSettingsBinding.inflate(inflater, container, false)
        binding.layoutNotificationSettingsKidTitle.textViewKidTitle.text = getString(R.string.settings_pref_header_notifications)
        // The marketing switch and its divider are hidden together when the feature toggle is off,
        // but the switch still takes part in events() and render.
        binding.switchMaterialNotificationSettingsAlertMarketingNotifications.visibleWhen(featureToggleProvider.isFeatureToggleEnabled(
                SettingsFeatureToggle.marketingNotifications))
        binding.viewBottomDividerAlertMarketingNotifications.visibleWhen(featureToggleProvider.isFeatureToggleEnabled(
                SettingsFeatureToggle.marketingNotifications))
        // The local binding is assigned to the lifecycle-bound property, and root is read back
        // through that property.
        this.binding = binding
        refreshInterface.configureToolBar()
        return this.binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so coming back to the screen reloads from the parent's current
        // preferences.
        presenter.dispatch(NotificationSettingsAction.Start(activeParent.preferences))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<NotificationSettingsAction> {
        return Observable.merge<NotificationSettingsAction>(
            listOf(
                toggle(binding.switchMaterialNotificationSettingsAlertOnPurchaseMade, AlertPreference.OnPurchaseMade),
                toggle(binding.switchMaterialNotificationSettingsAlertOnPurchaseDeclined, AlertPreference.OnPurchaseDeclined),
                toggle(binding.switchMaterialNotificationSettingsAlertCardFrozen, AlertPreference.CardFrozen),
                toggle(binding.switchMaterialNotificationSettingsAlertMessageReceived, AlertPreference.MessageReceived),
                toggle(binding.switchMaterialNotificationSettingsAlertParentOnNewRequest, AlertPreference.ParentOnNewRequest),
                toggle(binding.switchMaterialNotificationSettingsAlertParentFundsAvailable, AlertPreference.ParentFundsAvailable),
                toggle(binding.switchMaterialNotificationSettingsAlertRoundup, AlertPreference.RoundupNotification),
                toggle(binding.switchMaterialNotificationSettingsAlertMarketingNotifications, AlertPreference.MarketingNotifications),
                toggle(binding.switchMaterialNotificationSettingsAlertTeenReferral, AlertPreference.TeenReferralNotifications)
            )
        )
    }

    /**
     * skipInitialValue drops the value checkedChanges emits on subscription, so only real changes
     * count. throttleFirst keeps the first change in each 300 ms window: flips at 0 ms and 150 ms
     * forward only the first, and a flip at 320 ms starts a new window. skipUntil holds everything
     * back until readySubject emits. checkedChanges also fires when render sets isChecked, so such
     * updates after ready become Toggle actions too.
     */
    fun toggle(compoundButt: CompoundButton, alertPreference: AlertPreference): Observable<NotificationSettingsAction> {
        return compoundButt.checkedChanges().skipInitialValue()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .skipUntil(readySubject)
                .map { checked -> NotificationSettingsAction.Toggle(checked, alertPreference) }
    }

    override fun render(uiModel: NotificationSettingsUiModel) {
        uiModel.preferences?.also {
            // Message-received alerts are switched off whenever they are found enabled
            if (it.alertMessageReceived == true) {
                // Goes back through the presenter as if the user had switched it off, while the
                // switch below still shows the stored value until a new model arrives.
                presenter.dispatch(NotificationSettingsAction.Toggle(false, AlertPreference.MessageReceived))
            }

            binding.switchMaterialNotificationSettingsAlertOnPurchaseMade
                .diffIsChecked(it.alertOnPurchaseMade)

            // Each preference is applied only when it is non-null and differs from the switch, so
            // unknown values leave the switch as it is.
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertOnPurchaseMade, it.alertOnPurchaseMade)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertOnPurchaseDeclined, it.alertOnPurchaseDeclined)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertCardFrozen, it.alertCardFrozen)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertMessageReceived, it.alertMessageReceived)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertParentOnNewRequest, it.alertParentOnNewRequest)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertParentFundsAvailable, it.alertParentFundsAvailable)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertRoundup, it.alertRoundupFeature)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertMarketingNotifications, it.alertMarketingNotifications)
            updateIsChecked(binding.switchMaterialNotificationSettingsAlertTeenReferral, it.alertTeenReferralNotification)
        }

        // A ready model opens the toggle gate on each render and enables the switches. A not-ready
        // model disables them but cannot close the gate once it has opened.
        if (uiModel.ready)
            readySubject.onNext(Unit)
        controlsEnabled(uiModel.ready)
    }

    override fun renderFromDataModel(dataModel: NotificationSettingsDataModel) {
        // no-op
    }

    /**
     * Only a successful preference update is handled: the returned user replaces the active
     * parent's user, and every other state is ignored.
     */
    override fun renderFromState(state: NotificationSettingsState, uiModel: NotificationSettingsUiModel) {
        when (state) {
            is NotificationSettingsState.UpdatePreferences.Success -> {
                activeParent.setUser(state.user)
            }
            else -> {}
        }
    }

    override fun navigate(state: NotificationSettingsState) {
    }

    /**
     * Each switch is written only when its enabled flag actually differs, so repeated renders with
     * the same readiness leave the views untouched.
     */
    private fun controlsEnabled(enabled: Boolean) {
        if (enabled != binding.switchMaterialNotificationSettingsAlertOnPurchaseMade.isEnabled)
            binding.switchMaterialNotificationSettingsAlertOnPurchaseMade.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertOnPurchaseDeclined.isEnabled)
            binding.switchMaterialNotificationSettingsAlertOnPurchaseDeclined.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertCardFrozen.isEnabled)
            binding.switchMaterialNotificationSettingsAlertCardFrozen.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertMessageReceived.isEnabled)
            binding.switchMaterialNotificationSettingsAlertMessageReceived.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertParentOnNewRequest.isEnabled)
            binding.switchMaterialNotificationSettingsAlertParentOnNewRequest.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertParentFundsAvailable.isEnabled)
            binding.switchMaterialNotificationSettingsAlertParentFundsAvailable.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertRoundup.isEnabled)
            binding.switchMaterialNotificationSettingsAlertRoundup.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertMarketingNotifications.isEnabled)
            binding.switchMaterialNotificationSettingsAlertMarketingNotifications.isEnabled = enabled
        if (enabled != binding.switchMaterialNotificationSettingsAlertTeenReferral.isEnabled)
            binding.switchMaterialNotificationSettingsAlertTeenReferral.isEnabled = enabled
    }

    /**
     * A null value leaves the switch alone. Writing only on a real change avoids an extra
     * checkedChanges emission when the model matches what is shown.
     */
    private fun updateIsChecked(compoundButton: CompoundButton, enabled: Boolean?) {
        if (enabled != null && enabled != compoundButton.isChecked)
            compoundButton.isChecked = enabled
    }
}
