/*
 * Shows one approver of the active parent, chosen by the id in the fragment arguments, and lets
 * the user remove that approver after a confirmation dialog. Clicks on the remove button reach the
 * lifecycle-observing presenter through events(), and the dialog buttons reach it through
 * dispatch. The presenter is built from this screen's view model and the activity-scoped refresh
 * view model. When navigate gets NavigateBack, the approver is dropped from ActiveParent and the
 * screen pops.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.User
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class ViewApproverFragment : RefreshFragment(), Injectable, ViewApproverView {
    companion object {
        val TAG: String = ViewApproverFragment::class.java.simpleName
        private const val ARG_APPROVER_ID = "approver_id"
        /**
         * The id goes into the arguments bundle, so it survives fragment recreation. onCreate
         * reads it back.
         */
        fun newInstance(approverId: Int): ViewApproverFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle()
            args.putInt(ARG_APPROVER_ID, approverId)
            val fragment = ViewApproverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    private lateinit var presenter: ViewApproverPresenter

    /**
     * The fragment-scoped view model is created on first access. mainViewModel uses the activity
     * as owner, so other fragments of the same activity share it.
     */
    private val viewModel: ViewApproverViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ViewApproverViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var activeParent: ActiveParent

    private var approverId: Int? = null

    private var approver: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // It is null only when the fragment has no arguments. If a bundle lacks the key, getInt
        // returns 0.
        approverId = arguments?.getInt(ARG_APPROVER_ID)

        // Reading viewModel here creates both view models, so viewModelFactory must already be
        // injected.
        presenter = ViewApproverPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // The presenter follows this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEvent(context, "view-settings-approver", mapOf("type" to "approver"))
        val view = inflater.inflate(R.layout.fragment_view_approver_refresh, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.CLOSE.resource)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.view_approver_title)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * requireView throws if this runs before the view exists. throttleFirst passes the first click
     * and drops later ones within 300 ms. For example, taps at 0 ms and 150 ms give one
     * ClickRemoveApprover.
     */
    override fun events(): Observable<ViewApproverAction> =
        requireView().findViewById<AppCompatButton>(R.id.remove_approver).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map { ViewApproverAction.ClickRemoveApprover }

    override fun render(uiModel: ViewApproverUiModel, mainUiModel: RefreshUiModel) {
        // Nothing is rendered while approvers is null or empty.
        activeParent.approvers?.let { approvers ->
            if (approvers.isNotEmpty()) {
                // If no approver matches approverId, approver becomes null and both text views get
                // empty strings.
                approver = approvers.firstOrNull { it.id() == approverId }
                requireView().findViewById<TextView>(R.id.approver_full_name).text = approver?.fullName.orEmpty()
                requireView().findViewById<TextView>(R.id.understand_this).text = getString(R.string.view_approver_description, approver?.fullName.orEmpty())

                // PromptDisplayed is dispatched before the dialog opens, which tells the presenter
                // the prompt was shown.
                if (uiModel.showPrompt) {
                    presenter.dispatch(ViewApproverAction.PromptDisplayed)
                    showConfirmRemoveApprover(approver)
                }
            }
        }
    }

    private fun showConfirmRemoveApprover(approver: User?) {
        refreshActivity.showDialog(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                getString(R.string.view_approver_remove_approver_title, approver?.firstName()),
                getString(R.string.view_approver_remove_approver_description, approver?.firstName()),
                getString(R.string.view_approver_remove_approver_negative_refresh),
                getString(R.string.view_approver_remove_approver_positive),
                { presenter.dispatch(ViewApproverAction.ClickCancelRemoveApprover) },
                {
                    analytics.logEvent(context, SegmentReporter.SegmentEvent.APPROVER_REMOVED.event)

                    // If approver is null, -1 is sent as the id.
                    presenter.dispatch(ViewApproverAction.ClickConfirmRemoveApprover(approver?.id() ?: -1))
                }
            )
        )
    }

    override fun navigate(state: ViewApproverState) {
        if (state == ViewApproverState.NavigateBack) {
            // The local list is updated with the id from the arguments, not the id sent from the
            // dialog.
            approverId?.let { activeParent.removeApprover(it) }
            activity?.onBackPressed()
        }
    }

    /**
     * Neither state nor data-model rendering changes this screen.
     */
    override fun renderFromState(state: ViewApproverState, uiModel: ViewApproverUiModel) {}
    override fun renderFromDataModel(model: ViewApproverDataModel) {}
}
