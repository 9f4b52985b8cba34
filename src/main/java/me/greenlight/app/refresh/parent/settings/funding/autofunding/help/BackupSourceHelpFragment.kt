/*
 * Shows a static explanation of backup funding sources, with the same structure as the autofunding
 * help screen. It inflates its own layout, sets the back-icon header and a title, and logs an
 * analytics event after the view is created. An AutofundingPresenter is built in onCreate from the
 * fragment-scoped AutofundingViewModel and the activity-scoped RefreshViewModel, then tied to the
 * lifecycle until onDestroy. All AutofundingView callbacks are empty and events() emits nothing,
 * so the presenter cannot change this screen.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingAction
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingDataModel
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingPresenter
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingState
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUiModel
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingView
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class BackupSourceHelpFragment : RefreshFragment(), Injectable, AutofundingView {

    companion object {
        private val TAG = BackupSourceHelpFragment::class.java.simpleName

        /**
         * Creates a fragment with no arguments; the screen needs no input.
         */
        fun newInstance(): BackupSourceHelpFragment {
            return BackupSourceHelpFragment()
        }
    }

    /**
     * The lazy view models below read this factory, so it must be injected before onCreate touches
     * them.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var schedulers: SchedulersProvider
    /**
     * Set in onCreate and needed again in onDestroy to unregister the same instance.
     */
    private lateinit var fundingPresenter: AutofundingPresenter

    private val viewModel: AutofundingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AutofundingViewModel::class.java)
    }

    /**
     * The activity scope makes this RefreshViewModel the one shared with other fragments of the
     * same activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching both .model properties triggers the lazy lookups, which need the injected
        // factory and an attached activity.
        fundingPresenter = AutofundingPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(fundingPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached here; the fragment manager adds the returned view.
        val v = inflater.inflate(R.layout.fragment_backup_funding_source_help_refresh, container, false)

        // Repeated on every view creation, including when the fragment returns from the back
        // stack.
        refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)
        v.findViewById<TextView>(R.id.title).text = getString(R.string.backup_source_help_header)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same event name as AutofundingHelpFragment logs, although this screen shows a
        // different layout.
        analytics.logEvent(context, "view-how-does-autofunding-work")
    }

    override fun onDestroy() {
        // Removing the observer before super.onDestroy stops further lifecycle callbacks to the
        // presenter.
        lifecycle.removeObserver(fundingPresenter)
        super.onDestroy()
    }

    override fun render(uiModel: AutofundingUiModel, mainUiModel: RefreshUiModel) {
        // No-op
    }

    override fun renderFromState(state: AutofundingState, uiModel: AutofundingUiModel) {
        // No-op
    }

    override fun navigate(state: AutofundingState) {
        // No-op
    }

    override fun renderFromDataModel(dataModel: AutofundingDataModel) {
        // No-op
    }

    /**
     * Completes immediately with no items, so the presenter gets no actions from this screen.
     */
    override fun events(): Observable<AutofundingAction> {
        return Observable.empty()
    }

    /**
     * Receives the type and amounts the presenter supplies, but this screen shows none of them.
     */
    override fun initView(
        type: AutoFundingType,
        amount: BigDecimal?,
        triggerAmount: BigDecimal?
    ) {
        //No-op
    }

}
