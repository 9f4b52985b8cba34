/*
 * Shows the account-cancellation reasons in a shuffled order, lets the user pick a reason and
 * optionally a sub-reason from a fly-up, and on Continue opens either a contact-support screen or
 * a free-months screen. events() merges clicks from the reasons adapter, the fly-up adapter and
 * the Continue and Cancel buttons into one stream of CancelAccountActions. The current pick is
 * held in cancelReasonSubReasonSelected, which is replaced only in renderFromState on a
 * ReasonSelected state. That pick is read when building the Continue action and when choosing the
 * next fragment. The presenter is built in onCreate from both view models and this fragment, and
 * follows the fragment's lifecycle.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_cancel_account.view.*
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.CancelAccountSubReasonsDataModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.CancelAccountSubReasonsFlyUp
import me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.recycler.CancelSubReasonClicks
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.app.refresh.parent.settings.plan.cancel.recycler.CancelReasonClicks
import me.greenlight.app.refresh.parent.settings.plan.cancel.recycler.CancelReasonsAdapter
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.moveAnElementToTheEnd
import timber.log.Timber
import javax.inject.Inject

class CancelAccountReasonsFragment : RefreshFragment(), CancelAccountView, Injectable {
    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its model lives only as long as this screen's ViewModelStore.
     */
    private val viewModel: CancelAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CancelAccountViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity that asks for RefreshViewModel through the same factory.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Assigned in onCreate; navigate reads it, so it must not run before onCreate or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CancelAccountPresenter

    /**
     * Lazy so that listOfReasons and cancelReasonSubReasonSelected, declared further down, are
     * already initialized when the adapter is first built. Later picks reach it through
     * updateSelectedReasonSubReason.
     */
    private val recyclerViewAdapter: CancelReasonsAdapter by lazy {
        CancelReasonsAdapter(
            listOfReasons,
            cancelReasonSubReasonSelected)
    }

    /**
     * Lazy because requireContext() throws unless the fragment is attached.
     */
    private val cancelAccountSubReasonsFlyUp: CancelAccountSubReasonsFlyUp by lazy {
        CancelAccountSubReasonsFlyUp(requireContext())
    }

    /**
     * Starts with nothing picked, which keeps Continue disabled until a ReasonSelected state
     * arrives.
     */
    private var cancelReasonSubReasonSelected: CancelReasonSubReasonSelected =
        CancelReasonSubReasonSelected(
            reasonSelected = null,
            subReasonSelected = null)

    // Shuffled reasons, with MISC always shown last
    private val listOfReasons: List<CancelAccountReason> =
        CancelAccountReason.getShuffledListOfValues().toMutableList()
            .moveAnElementToTheEnd(CancelAccountReason.MISC)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = CancelAccountPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )

        // Registering here lets the presenter receive this fragment's lifecycle events from
        // creation onward.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged on every view creation, so returning to this screen from the back stack logs the
        // event again.
        analytics.logEvent(requireContext(), SegmentReporter.SegmentEvent.CANCELLATION_VIEWED.event)
        val view = inflater.inflate(R.layout.fragment_cancel_account, container, false)

        // Setup UI
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)

        // Setup RecyclerView
        val reasonsRecyclerView = view.findViewById<RecyclerView>(R.id.reasons_recycler_view)

        reasonsRecyclerView.adapter = recyclerViewAdapter
        reasonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The field outlives the view, so a recreated view restores the button state from the
        // earlier pick.
        if (cancelReasonSubReasonSelected.reasonSelected.isNull()) {
            view.continue_button.showDisabled()
        } else {
            view.continue_button.showEnabled()
        }

        return view
    }

    /**
     * Each call uses requireView(), so it throws IllegalStateException if called before
     * onCreateView or after the view is destroyed.
     */
    override fun events(): Observable<CancelAccountActions> {
        return Observable.merge(
            recyclerViewAdapter.clicks.map {
                when (it) {
                    is CancelReasonClicks.ReasonSelected -> {
                        // Picking a main reason always clears any sub-reason chosen earlier.
                        CancelAccountActions.SelectReason(
                            CancelReasonSubReasonSelected(
                                reasonSelected = it.reason,
                                subReasonSelected = null
                            )
                        )
                    }

                    is CancelReasonClicks.SubReasonButtonClicked -> {
                        // The clicked reason is handed to the fly-up before the action is emitted,
                        // so it is already set when SubReasonsFlyUpShowed calls present().
                        cancelAccountSubReasonsFlyUp.setDataModel(
                            CancelAccountSubReasonsDataModel(
                                reason = it.reason
                            )
                        )

                        CancelAccountActions.ClickSubReasonButton
                    }
                }
            },

            cancelAccountSubReasonsFlyUp.recyclerAdapter.clicks.map {
                when (it) {
                    is CancelSubReasonClicks.SubReasonSelected -> {
                        // The fly-up closes as soon as a sub-reason is chosen, and the choice goes
                        // through the same SelectReason path as a main reason.
                        cancelAccountSubReasonsFlyUp.dismiss()
                        CancelAccountActions.SelectReason(it.cancelReasonSubReasonSelected)
                    }
                }
            },

            // Continue Button Clicks
            requireView().continue_button.clicks().map {
                // Uses the field rather than the button state, so a click with no reason picked
                // maps to Noop.
                if (cancelReasonSubReasonSelected.reasonSelected != null) {
                    CancelAccountActions.ClickContinue(cancelReasonSubReasonSelected)
                } else {
                    CancelAccountActions.Noop
                }
            },

            // Cancel Button Clicks
            requireView().cancel_button.clicks().map { CancelAccountActions.ClickCancel }
        )
    }

    override fun navigate(state: CancelAccountState) {
        when (state) {
            is CancelAccountState.ContinueClicked -> {
                // The presenter is told about navigation before the next fragment is opened.
                presenter.dispatch(CancelAccountActions.Navigated)

                refreshActivity.openFragment(TAG, R.id.container, false, false) {
                    // SHIPPING and SECURITY go to contact support. Every other reason, MISC
                    // included, goes to the free-months offer. Either way the full reason and
                    // sub-reason pick is passed on.
                    when (cancelReasonSubReasonSelected.reasonSelected) {
                        CancelAccountReason.SHIPPING,
                        CancelAccountReason.SECURITY -> {
                            CancelAccountContactSupportFragment.newInstance(cancelReasonSubReasonSelected)
                        }

                        else -> {
                            FreeMonthsFragment.newInstance(cancelReasonSubReasonSelected)
                        }
                    }
                }
            }

            is CancelAccountState.CancelClicked -> {
                // fragmentManager is null when the fragment is detached, and then nothing is
                // popped.
                this.fragmentManager?.popBackStack()
            }
            else -> {}
        }
    }

    override fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel) {
        when (state) {
            is CancelAccountState.ReasonSelected -> {
                cancelReasonSubReasonSelected = state.cancelReasonSubReasonSelected
                recyclerViewAdapter.updateSelectedReasonSubReason(cancelReasonSubReasonSelected)

                // Clears the fly-up's remembered row when the new pick has no sub-reason, for
                // example after a different main reason is tapped.
                if (state.cancelReasonSubReasonSelected.subReasonSelected.isNull()) {
                    cancelAccountSubReasonsFlyUp.recyclerAdapter
                        .lastSubReasonSelectedPosition = null
                }

                // Mirrors the check in onCreateView so the button tracks every new pick.
                if (cancelReasonSubReasonSelected.reasonSelected.isNull()) {
                    requireView().continue_button.showDisabled()
                } else {
                    requireView().continue_button.showEnabled()
                }
            }

            is CancelAccountState.SubReasonsFlyUpShowed -> {
                cancelAccountSubReasonsFlyUp.present()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Passed to openFragment as the tag for the fragment it opens.
         */
        val TAG: String = CancelAccountReasonsFragment::class.java.simpleName

        @JvmStatic fun newInstance(): CancelAccountReasonsFragment {
            Timber.tag(PlanOptionsFragment.TAG).i("newInstance")

            return CancelAccountReasonsFragment()
        }
    }
}
