/*
 * Shows a child's notification preferences as eight switches and links them to a presenter that
 * works in both directions. Each switch's checked changes become Toggle actions through events(),
 * and the presenter's output comes back through render, renderFromDataModel and renderFromState.
 * The readySubject is the shared gate: a render with ready set emits on it, which opens every
 * toggle stream, and the same flag enables the switches. The presenter is created in onCreate and
 * added as a lifecycle observer there, before onStart dispatches Start and before the view exists.
 */
package me.greenlight.settings.child.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.checkedChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.model.AlertPreference
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentChildPreferencesRefreshBinding
import timber.log.Timber

@AndroidEntryPoint
class ChildPreferencesFragment : Hilt_ChildPreferencesFragment(), ChildPreferencesView {

    private val viewModel: ChildPreferencesViewModel by viewModels()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    private var binding: SettingsFragmentChildPreferencesRefreshBinding by viewLifecycle()

    /**
     * Set once in onCreate from familyManager, and replaced in place only by setUser after a
     * successful update, so a later Start dispatch sends the newest preferences.
     */
    private lateinit var activeChild: ActiveChild

    private lateinit var presenter: ChildPreferencesPresenter

    /**
     * Emits only when a rendered model is ready and holds no value, so a stream subscribed after a
     * ready render stays closed until the next ready render.
     */
    private val readySubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeChild = familyManager.activeChild
        // The presenter gets this fragment as its view, so it can call events() and the render
        // methods defined below.
        presenter = ChildPreferencesPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack, and reloads from whatever
        // preferences activeChild holds at that moment.
        presenter.dispatch(ChildPreferencesAction.Start(activeChild.preferences))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on each view creation, so a view rebuilt after a back-stack return logs the event
        // again.
        analytics.logEvent("view-settings-notifications", mapOf("notifications" to true))
        binding =
            SettingsFragmentChildPreferencesRefreshBinding.inflate(inflater, container, false)
                .also {
                    it.layoutChildNotificationSettingsKidTitleView.textViewKidTitle.text = getString(R.string.settings_pref_header_refresh_notifications)
                }
        // The toolbar is set up after the binding is assigned, since it is the binding that holds
        // the view.
        refreshInterface.configureActiveChildToolBar()
        return binding.root
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, so the presenter does not receive this
        // fragment's own destroy event.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Turns one switch into Toggle actions. skipInitialValue drops the current state sent on
     * subscribe, debounce keeps only the last change once 300 ms pass without another, and skipUntil
     * drops everything until readySubject emits. Because readySubject is a PublishSubject, only a
     * ready signal sent after this stream is subscribed opens it.
     */
    fun toggle(compoundButt: CompoundButton, alertPreference: AlertPreference) =
        compoundButt.checkedChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .skipUntil(readySubject)
            .map<ChildPreferencesAction> { ChildPreferencesAction.Toggle(it, alertPreference) }

    /**
     * Writes isEnabled only where it differs from the current state, so a repeated render with the
     * same flag does not touch views that are already in step.
     */
    private fun controlsEnabled(enabled: Boolean) {
        if (enabled != binding.switchChildNotificationSettingsAlertRequestApproved.isEnabled) {
            binding.switchChildNotificationSettingsAlertRequestApproved.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertRequestDeclined.isEnabled) {
            binding.switchChildNotificationSettingsAlertRequestDeclined.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertPurchaseMade.isEnabled) {
            binding.switchChildNotificationSettingsAlertPurchaseMade.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertPurchaseDeclined.isEnabled) {
            binding.switchChildNotificationSettingsAlertPurchaseDeclined.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertCardTurnedOff.isEnabled) {
            binding.switchChildNotificationSettingsAlertCardTurnedOff.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertAllowanceAvailable.isEnabled) {
            binding.switchChildNotificationSettingsAlertAllowanceAvailable.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertMessageReceived.isEnabled) {
            binding.switchChildNotificationSettingsAlertMessageReceived.isEnabled = enabled
        }

        if (enabled != binding.switchChildNotificationSettingsAlertChoreReminder.isEnabled) {
            binding.switchChildNotificationSettingsAlertChoreReminder.isEnabled = enabled
        }
    }

    /**
     * A null value leaves the switch as it is. A real change to isChecked is reported by
     * checkedChanges just like a user tap, so it can become a Toggle once the stream is open.
     */
    private fun updateIsChecked(compoundButton: CompoundButton, isChecked: Boolean?) {
        if (isChecked != null) {
            if (isChecked != compoundButton.isChecked) {
                compoundButton.isChecked = isChecked
            }
        }
    }

    /**
     * Reads binding, so it can only be called while the view exists. The switch names and
     * AlertPreference values do not always match: the card-turned-off switch sends
     * AlertCardFrozen, and the allowance-available switch sends AlertChildAllowanceTransferred.
     */
    override fun events(): Observable<ChildPreferencesAction> {
        return Observable.merge(
            listOf(
                toggle(binding.switchChildNotificationSettingsAlertRequestApproved, AlertPreference.AlertChildRequestApproved),
                toggle(binding.switchChildNotificationSettingsAlertRequestDeclined, AlertPreference.AlertChildRequestDeclined),
                toggle(binding.switchChildNotificationSettingsAlertPurchaseMade, AlertPreference.AlertOnPurchaseMade),
                toggle(binding.switchChildNotificationSettingsAlertPurchaseDeclined, AlertPreference.AlertOnPurchaseDeclined),
                toggle(binding.switchChildNotificationSettingsAlertCardTurnedOff, AlertPreference.AlertCardFrozen),
                toggle(binding.switchChildNotificationSettingsAlertMessageReceived, AlertPreference.AlertMessageReceived),
                toggle(binding.switchChildNotificationSettingsAlertAllowanceAvailable, AlertPreference.AlertChildAllowanceTransferred),
                toggle(binding.switchChildNotificationSettingsAlertChoreReminder, AlertPreference.AlertChildChoreReminder)
            )
        )
    }

    override fun render(uiModel: ChildPreferencesUiModel) {
        // disable message notifications
        uiModel.preferences
            ?.apply {
                // Example: if preferences arrive with alertMessageReceived = true, a Toggle(false)
                // is dispatched, and the message switch is still set to checked below in this same
                // render, until a later model brings false.
                if (alertMessageReceived != null) {
                    if (alertMessageReceived == true) {
                        presenter.dispatch(ChildPreferencesAction.Toggle(false, AlertPreference.AlertMessageReceived))
                    }
                }

                // A null preferences object skips all of these calls, leaving every switch
                // unchanged, while the ready gate and the enabling below still run.
                updateIsChecked(binding.switchChildNotificationSettingsAlertRequestApproved, alertChildRequestApproved)
                updateIsChecked(binding.switchChildNotificationSettingsAlertRequestDeclined, alertChildRequestDeclined)
                updateIsChecked(binding.switchChildNotificationSettingsAlertPurchaseMade, alertOnPurchaseMade)
                updateIsChecked(binding.switchChildNotificationSettingsAlertPurchaseDeclined, alertOnPurchaseDeclined)
                updateIsChecked(binding.switchChildNotificationSettingsAlertCardTurnedOff, alertCardFrozen)

                updateIsChecked(binding.switchChildNotificationSettingsAlertMessageReceived, alertMessageReceived)
                updateIsChecked(binding.switchChildNotificationSettingsAlertAllowanceAvailable, alertChildAllowanceTransferred)
                updateIsChecked(binding.switchChildNotificationSettingsAlertChoreReminder, alertChildChoreReminder)
            }

        // The gate is opened after the switches are filled in. With ready false, nothing is
        // emitted and every switch is disabled.
        if (uiModel.ready) {
            readySubject.onNext(Unit)
        }
        controlsEnabled(uiModel.ready)
    }

    override fun renderFromDataModel(dataModel: ChildPreferencesDataModel) {
        when (dataModel) {
            is ChildPreferencesDataModel.ChildChoreRemindersDataModel -> {
                // Only the chore-reminder switch depends on a feature flag. Any other data model
                // subtype does nothing here.
                binding.switchChildNotificationSettingsAlertChoreReminder.visibleWhen(dataModel.isFeatureToggleEnabled)
            }
        }
    }

    override fun renderFromState(state: ChildPreferencesState, uiModel: ChildPreferencesUiModel) {
        when (state) {
            is ChildPreferencesState.UpdatePreferences.Success -> {
                // Only a successful update writes back to activeChild. Every other state is
                // ignored on this path.
                activeChild.setUser(state.user)
            }
            else -> Unit
        }
    }

    /**
     * No state leads anywhere else from this screen.
     */
    override fun navigate(state: ChildPreferencesState) = Unit

    companion object {
        val TAG = ChildPreferencesFragment::class.java.simpleName

        /**
         * Takes no arguments, because the child comes from familyManager in onCreate and not from
         * the fragment's arguments.
         */
        fun newInstance(): ChildPreferencesFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildPreferencesFragment()
        }
    }
}
