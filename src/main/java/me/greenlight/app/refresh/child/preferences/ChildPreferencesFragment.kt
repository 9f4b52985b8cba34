/*
 * Shows a child's seven notification alert switches, turns user flips of those switches into
 * Toggle actions and redraws the switches from the presenter's ui model. onCreate builds a
 * ChildPreferencesPresenter from a fragment-scoped and an activity-scoped view model, passing this
 * fragment as its view, and ties it to the lifecycle. onStart then sends Start with the active
 * child's stored preferences. events(), render() and navigate() are the view-side half of that
 * exchange. render() and toggle() share readySubject, so user flips count only once a ready ui
 * model has been drawn, and a successful update writes the returned user back into ActiveChild.
 */
package me.greenlight.app.refresh.child.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertCardFrozen
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertChildAllowanceTransferred
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertChildRequestApproved
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertChildRequestDeclined
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertMessageReceived
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertOnPurchaseDeclined
import me.greenlight.app.refresh.child.preferences.AlertPreference.AlertOnPurchaseMade
import me.greenlight.app.refresh.child.preferences.ChildPreferencesAction.Noop
import me.greenlight.app.refresh.child.preferences.ChildPreferencesAction.Start
import me.greenlight.app.refresh.child.preferences.ChildPreferencesAction.Toggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber

class ChildPreferencesFragment : RefreshFragment(), Injectable, ChildPreferencesView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var activeChild: ActiveChild

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel and mainViewModel here first resolves their lazy ViewModelProvider
        // lookups, so viewModelFactory must already be injected when onCreate runs.
        presenter = ChildPreferencesPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The presenter stays registered until onDestroy removes it, so it follows this fragment's
        // lifecycle events in between.
        lifecycle.addObserver(presenter)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to the screen dispatches Start again. When the
        // active child has no preferences, nothing is dispatched.
        activeChild.preferences?.let { presenter.dispatch(Start(it)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This is logged on each view creation, so a view rebuilt after a back navigation logs the
        // event again.
        analytics.logEvent(context, "view-settings-notifications", mapOf("notifications" to true))
        val view = inflater.inflate(R.layout.fragment_child_preferences_refresh, container, false)
        refreshActivity.childHeaderView(
            true,
            true,
            true,
            HeaderIcon.BACK.resource
        )
        // The title is set in code on the inflated view, not taken from the layout.
        view.findViewById<TextView>(R.id.title).text = getString(R.string.pref_header_refresh_notifications)

        return view
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy(), so the presenter is detached before
        // the fragment finishes its own teardown.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    // Switch changes are ignored until the screen has rendered a ready state.
    fun toggle(compoundButt: CompoundButton, alertPreference: AlertPreference): Observable<ChildPreferencesAction> =
        compoundButt
            .checkedChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .skipUntil(readySubject)
            .map { checked -> Toggle(checked, alertPreference) }

    /**
     * Every switch is compared first and written only when its enabled flag differs. For example,
     * calling this with false while all seven switches are enabled disables each one, and a second
     * false call changes nothing.
     */
    private fun controlsEnabled(enabled: Boolean) {
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_child_request_approved).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_child_request_approved).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_child_request_declined).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_child_request_declined).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_made).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_on_purchase_declined).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_card_frozen).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_message_received).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_message_received).isEnabled =
                enabled
        }
        if (enabled != requireView().findViewById<SwitchCompat>(R.id.alert_child_allowance_transferred).isEnabled) {
            requireView().findViewById<SwitchCompat>(R.id.alert_child_allowance_transferred).isEnabled =
                enabled
        }
    }

    /**
     * A null value leaves the switch as it is. A real change made here fires the switch's checked
     * listener like a user tap, so once ready it reaches toggle() and returns as a Toggle carrying
     * the model's own value. Skipping equal values stops unchanged preferences from producing such
     * echoes.
     */
    private fun updateIsChecked(compoundButton: CompoundButton, enabled: Boolean?) {
        enabled?.let { newEnabled ->
            if (newEnabled != compoundButton.isChecked) {
                compoundButton.isChecked = newEnabled
            }
        }
    }

    /**
     * A PublishSubject keeps no past values, so a toggle stream subscribed after a ready render
     * stays closed until the next render with ready set.
     */
    private val readySubject = PublishSubject.create<Unit>()

    /**
     * This view model is scoped to the fragment, so it is dropped when this fragment is destroyed.
     */
    private val viewModel: ChildPreferencesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChildPreferencesViewModel::class.java]
    }

    /**
     * This view model is scoped to the activity, so its state is shared with the other screens in
     * that activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    /**
     * Assigned in onCreate. Any dispatch, render or onDestroy before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ChildPreferencesPresenter

    companion object {
        val TAG: String = ChildPreferencesFragment::class.java.simpleName

        /**
         * Only logs and constructs; no arguments bundle is set.
         */
        fun newInstance(): ChildPreferencesFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildPreferencesFragment()
        }
    }

    /**
     * Each of the seven switches is paired with its AlertPreference, and the streams are merged
     * into one. Because requireView() is used, this may only be called while the view exists, and
     * each call makes fresh listeners on the switches.
     */
    override fun events(): Observable<ChildPreferencesAction> =
        Observable.merge(
            listOf(
                toggle(requireView().findViewById(R.id.alert_child_request_approved), AlertChildRequestApproved),
                toggle(requireView().findViewById(R.id.alert_child_request_declined), AlertChildRequestDeclined),
                toggle(requireView().findViewById(R.id.alert_on_purchase_made), AlertOnPurchaseMade),
                toggle(requireView().findViewById(R.id.alert_on_purchase_declined), AlertOnPurchaseDeclined),
                toggle(requireView().findViewById(R.id.alert_card_frozen), AlertCardFrozen),
                toggle(requireView().findViewById(R.id.alert_message_received), AlertMessageReceived),
                toggle(requireView().findViewById(R.id.alert_child_allowance_transferred), AlertChildAllowanceTransferred)
            )
        )

    override fun renderFromDataModel(model: ChildPreferencesDataModel) {
    }

    override fun renderFromState(
        state: ChildPreferencesState,
        uiModel: ChildPreferencesUiModel
    ) {
    }

    override fun render(uiModel: ChildPreferencesUiModel, mainUiModel: RefreshUiModel) {
        // With null preferences no switch is changed, but the ready signal and the enabled state
        // below are still applied.
        uiModel.preferences?.let { preferences ->
            // Message alerts are switched back off whenever they arrive enabled.
            preferences.alertMessageReceived()?.let { isChecked ->
                if (isChecked) {
                    // The dispatch comes before the switches are updated, so in this same render
                    // the message switch is still set to checked from the value that arrived as
                    // true.
                    presenter.dispatch(
                        Toggle(
                            false,
                            AlertPreference.AlertMessageReceived
                        )
                    )
                }
            }
            updateIsChecked(
                requireView().findViewById(R.id.alert_child_request_approved),
                preferences.alertChildRequestApproved()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_child_request_declined),
                preferences.alertChildRequestDeclined()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_on_purchase_made),
                preferences.alertOnPurchaseMade()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_on_purchase_declined),
                preferences.alertOnPurchaseDeclined()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_card_frozen),
                preferences.alertCardFrozen()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_message_received),
                preferences.alertMessageReceived()
            )
            updateIsChecked(
                requireView().findViewById(R.id.alert_child_allowance_transferred),
                preferences.alertChildAllowanceTransferred()
            )
        }

        // Every ready render emits again, but skipUntil in toggle() needs only the first emission
        // after it subscribes.
        if (uiModel.ready) {
            readySubject.onNext(Unit)
        }
        // When ready is false, all seven switches are disabled, so no flips can be made while the
        // screen is not ready.
        controlsEnabled(uiModel.ready)
    }

    override fun navigate(state: ChildPreferencesState) {
        when (state) {
            is ChildPreferencesState.UpdatePreferences.Success -> {
                // Only a successful preference update is acted on here; every other state falls
                // through to the empty branch.
                presenter.dispatch(Noop)
                activeChild.setUser(state.user)
            }
            else -> {}
        }
    }
}
