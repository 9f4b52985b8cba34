/*
 * Lets the user pick a round-up setting (ask first, always or never) through a SavePresenter that
 * the fragment builds and ties to its own lifecycle. Taps on the three rows become
 * UpdateRoundupSettings actions that carry the last known rule id. The presenter answers through
 * render, which drives the spinner, row clickability and error toast, and through
 * renderFromDataModel, which stores the rule id, marks the selected row and reports edits. The
 * save view model comes from the scoped owner, while the refresh view model belongs to the
 * activity. Subclasses set the header and decide when to dispatch the first load.
 */
package me.greenlight.app.refresh.save.roundups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.save.Roundups
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveDataModel
import me.greenlight.app.refresh.save.SavePresenter
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.app.refresh.save.SaveUiModel
import me.greenlight.app.refresh.save.SaveView
import me.greenlight.app.refresh.save.SaveViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider

abstract class RoundUpsFragment(override val scope: String = "SAVE_SCOPE") : RefreshFragment(),
                                  SaveView,
                                  ScopedViewModelFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved from getScopedViewModelOwner rather than from this fragment, unlike mainViewModel,
     * which is tied to the hosting activity.
     */
    private val viewModel: SaveViewModel by lazy {
        ViewModelProvider(
            this.getScopedViewModelOwner(),
            viewModelFactory
        ).get(SaveViewModel::class.java)
    }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }
    /**
     * Not injected: onCreate assigns it, so it is unset before then. Subclasses dispatch through
     * it in onStart, which the lifecycle runs after onCreate.
     */
    lateinit var savePresenter: SavePresenter
    @Inject
    lateinit var activeChild: ActiveChild
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var featureToggle: FeatureToggle
    /**
     * A value of -1 means no rule id has been received yet, and click actions carry it until
     * renderFromDataModel stores a real id.
     */
    private var ruleId = -1

    override fun renderFromState(state: SaveState, model: SaveUiModel?) = super.renderFromState(state, model)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to viewModel and mainViewModel, so both are created here
        // through viewModelFactory.
        savePresenter = SavePresenter(
            schedulers,
            viewModel.getModel(),
            mainViewModel.model,
            this
        ).also {
            // Registered on the fragment lifecycle so the presenter follows its lifecycle events;
            // onDestroy removes it again.
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Logged each time the view is created, so a view rebuilt after returning from the back
        // stack logs the event again.
        analytics.logEvent(context, SegmentReporter.SegmentEvent.ROUNDUP_SETTINGS_VIEWED.event)
        return inflater.inflate(R.layout.fragment_roundups, container, false)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(savePresenter)
        super.onDestroy()
    }

    /**
     * ruleId is read inside each map lambda at click time, not when the stream is built, so taps
     * after renderFromDataModel stores a new id send that id. requireView means this works only
     * while the view exists.
     */
    override fun events(): Observable<SaveAction> = Observable.merge(
        listOf(
            requireView().findViewById<ListSelectionView>(R.id.ask_first).clicks().map {
                SaveAction.UpdateRoundupSettings(
                    Roundups.ASK,
                    ruleId
                )
            },
            requireView().findViewById<ListSelectionView>(R.id.always_roundup).clicks().map {
                SaveAction.UpdateRoundupSettings(Roundups.ALWAYS, ruleId)
            },
            requireView().findViewById<ListSelectionView>(R.id.never_roundup).clicks().map {
                SaveAction.UpdateRoundupSettings(
                    Roundups.NEVER,
                    ruleId
                )
            }
        )
    )

    override fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel) {
        requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibleWhen(uiModel.loading)
        // All three rows are made non-clickable for as long as the spinner is shown.
        requireView().findViewById<ListSelectionView>(R.id.ask_first).isClickable = !uiModel.loading
        requireView().findViewById<ListSelectionView>(R.id.always_roundup).isClickable =
            !uiModel.loading
        requireView().findViewById<ListSelectionView>(R.id.never_roundup).isClickable = !uiModel.loading

        if (uiModel.isError) {
            // Falls back to the generic error string when the model flags an error but carries no
            // message.
            refreshActivity.showToast(ToastMessage.error(uiModel.error ?: getString(R.string.generic_error)))
        }
    }

    override fun renderFromDataModel(dataModel: SaveDataModel) {
        if (dataModel is SaveDataModel.RoundUpsDataModel) {
            // A -1 from the model keeps the previous id; for example, a ruleId of 42 stays 42 if a
            // later model reports -1.
            if (dataModel.roundupsRuleId != -1) {
                ruleId = dataModel.roundupsRuleId
            }
            // For each row, invisibleWhen receives true unless roundupsSetting matches that row,
            // so only the selected row's left icon gets false.
            requireView().findViewById<ListSelectionView>(R.id.ask_first).leftIcon.invisibleWhen(dataModel.roundupsSetting != Roundups.ASK)
            requireView().findViewById<ListSelectionView>(R.id.always_roundup).leftIcon.invisibleWhen(dataModel.roundupsSetting != Roundups.ALWAYS)
            requireView().findViewById<ListSelectionView>(R.id.never_roundup).leftIcon.invisibleWhen(dataModel.roundupsSetting != Roundups.NEVER)
            // Logged only when the model marks the setting as updated.
            if (dataModel.settingUpdated) analytics.logEvent(context, SegmentReporter.SegmentEvent.ROUNDUP_SETTINGS_EDITED.event, mapOf("roundup_setting" to dataModel.roundupsSetting))

            // The success toast uses the same settingUpdated condition as the analytics event
            // above, so the two always occur together.
            if (dataModel.settingUpdated) {
                refreshActivity.showToast(ToastMessage.success(getString(R.string.roundups_change_success)))
            }
        }
    }

    /**
     * State-driven navigation is ignored by this screen.
     */
    override fun navigate(state: SaveState) {}
}
