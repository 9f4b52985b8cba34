/*
 * Shows the parent's notification preference switches, turns switch flips into toggle actions for
 * a presenter, and draws the presenter's models back onto the switches. In onCreate the presenter
 * is built from the schedulers, this fragment's view-model state, the activity-wide refresh state
 * and the fragment itself as view, then tied to the lifecycle until onDestroy. onStart sends a
 * Start action with the active parent's preferences, and events() merges seven switch streams for
 * the presenter to consume. Each stream stays silent until render sees a ready model and fires
 * readySubject. A successful preferences update stores the returned user in activeParent.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.diffIsChecked
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class NotificationSettingsFragment : RefreshFragment(), Injectable, NotificationSettingsView {
    companion object {
        val TAG = NotificationSettingsFragment::class.java.simpleName

        fun newInstance(): NotificationSettingsFragment = NotificationSettingsFragment()
    }

    @Inject
    lateinit var activeParent: ActiveParent
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Set only in onCreate, so any dispatch from onStart or render relies on onCreate having run
     * first.
     */
    private lateinit var presenter: NotificationSettingsPresenter
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its state lives only as long as the fragment.
     */
    private val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment of that activity using this factory gets the same
     * instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Gate for the switch streams. A PublishSubject does not replay, so a stream subscribed after
     * a ready emission waits for the next ready render.
     */
    private val readySubject = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = NotificationSettingsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged on each view creation, including when the fragment returns from the back stack.
        analytics.logEvent(context, "view-settings-notifications", mapOf("notifications" to true))
        val view = inflater.inflate(R.layout.fragment_notification_settings, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        val toolbarTitle = view.findViewById<TextView>(R.id.title)
        toolbarTitle.text = getString(R.string.pref_header_refresh_notifications)

        val alertRoundupSwitch = view.findViewById<SwitchCompat>(R.id.alert_roundup_notification)
        // The roundup switch is hidden unless the ROUNDUPS toggle is on. Its stream is still part
        // of events(), so it simply never emits while hidden.
        alertRoundupSwitch.visibleWhen(featureToggle.featureEnabled(FeatureToggle.TOGGLE.ROUNDUPS))

        return view
    }

    override fun onStart() {
        super.onStart()
        val preferences = activeParent.preferences
        // Runs on every start, so the presenter gets the current preferences again each time the
        // screen comes back.
        presenter.dispatch(NotificationSettingsAction.Start(preferences))
    }

    override fun onDestroy() {
        // Unregisters the presenter before the superclass tears down the lifecycle.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<NotificationSettingsAction> {
        // requireView() throws if there is no view, so events() must only be called between
        // onCreateView and view destruction.
        val onPurchaseMadeObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made), AlertPreference.OnPurchaseMade)
        val onPurchaseDeniedObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined), AlertPreference.OnPurchaseDeclined)
        val onCardLockedObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen), AlertPreference.CardFrozen)
        val onMessageReceivedObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_message_received), AlertPreference.MessageReceived)
        val onNewPurchaseRequestObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_parent_on_new_request), AlertPreference.ParentOnNewRequest)
        val onParentFundsAvailableObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_parent_funds_available), AlertPreference.ParentFundsAvailable)

        val onRoundupNotificationObservable = toggle(requireView().findViewById<SwitchCompat>(R.id.alert_roundup_notification), AlertPreference.RoundupNotification)

        // Merged actions arrive in the order the switches change. Each action carries its own
        // AlertPreference, so the order among switches does not matter.
        return Observable.merge(
            listOf(
                onPurchaseMadeObservable,
                onPurchaseDeniedObservable,
                onCardLockedObservable,
                onMessageReceivedObservable,
                onNewPurchaseRequestObservable,
                onParentFundsAvailableObservable,
                onRoundupNotificationObservable
            )
        )
    }

    override fun render(uiModel: NotificationSettingsUiModel, mainUiModel: RefreshUiModel) {
        // With null preferences no switch is touched, but the ready gate and enabled state below
        // are still applied.
        uiModel.preferences?.let { preferences ->
            // turn message alerts off whenever they come back enabled
            if (preferences.alertMessageReceived() == true) {
                presenter.dispatch(NotificationSettingsAction.Toggle(false, AlertPreference.MessageReceived))
            }
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).diffIsChecked(preferences.alertOnPurchaseMade())

            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).updateIsChecked(preferences.alertOnPurchaseMade())
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined).updateIsChecked(preferences.alertOnPurchaseDeclined())
            requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen).updateIsChecked(preferences.alertCardFrozen())
            requireView().findViewById<SwitchCompat>(R.id.alert_message_received).updateIsChecked(preferences.alertMessageReceived())
            requireView().findViewById<SwitchCompat>(R.id.alert_parent_on_new_request).updateIsChecked(preferences.alertParentOnNewRequest())
            requireView().findViewById<SwitchCompat>(R.id.alert_parent_funds_available).updateIsChecked((preferences.alertParentFundsAvailable()))
            requireView().findViewById<SwitchCompat>(R.id.alert_roundup_notification).updateIsChecked(preferences.alertRoundupFeature())
        }

        // Every ready render emits again. skipUntil opens on the first emission, so later ones are
        // harmless.
        if (uiModel.ready) {
            // start processing events
            readySubject.onNext(Unit)
        }
        // All switches are disabled whenever the model is not ready, so the user cannot flip them
        // outside that state.
        controlsEnabled(uiModel.ready)
    }

    override fun renderFromState(state: NotificationSettingsState, uiModel: NotificationSettingsUiModel) {
        when (state) {
            is NotificationSettingsState.UpdatePreferences.Success -> {
                // Only a successful update matters here: its user replaces the one in
                // activeParent. Every other state is ignored.
                activeParent.setUser(state.user)
            }
            else -> {}
        }
    }

    override fun navigate(state: NotificationSettingsState) {
    }

    override fun renderFromDataModel(dataModel: NotificationSettingsDataModel) {
    }

    /**
     * Drops the value RxBinding emits on subscribe, then keeps only the first change in each 300
     * ms window. For example, flips at 0, 100 and 350 ms let the 0 and 350 ms changes through.
     * Changes made before readySubject fires are discarded, and each remaining change becomes a
     * Toggle for the given preference.
     */
    fun toggle(compoundButt: CompoundButton, alertPreference: AlertPreference): Observable<NotificationSettingsAction> = compoundButt
        .checkedChanges()
        .skipInitialValue()
        .throttleFirst(300L, TimeUnit.MILLISECONDS)
        .skipUntil(readySubject)
        .map { checked ->
            NotificationSettingsAction.Toggle(checked, alertPreference)
        }

    /**
     * Each switch is compared before it is set, so a render that does not change readiness leaves
     * the views untouched.
     */
    private fun controlsEnabled(enabled: Boolean) {
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_message_received).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_message_received).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_parent_on_new_request).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_parent_on_new_request).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_parent_funds_available).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_parent_funds_available).isEnabled = enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_roundup_notification).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_roundup_notification).isEnabled = enabled
        }
    }

    /**
     * A null value leaves the switch as it is. Setting isChecked in code also fires the
     * checked-change listener behind checkedChanges, so assigning only when the value differs
     * keeps render from producing a Toggle for a state the switch already shows.
     */
    private fun CompoundButton.updateIsChecked(enabled: Boolean?) {
        if (enabled != null && enabled != isChecked) {
            isChecked = enabled
        }
    }
}
