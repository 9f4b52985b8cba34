/*
 * Shows a static explanation of how autofunding works. It inflates a help layout, sets the host
 * header with a back icon and a title, and logs one analytics event once the view exists. It still
 * implements AutofundingView, building an AutofundingPresenter in onCreate from the
 * fragment-scoped AutofundingViewModel and the activity-scoped RefreshViewModel. The presenter is
 * registered as a lifecycle observer and removed in onDestroy. Every view callback is empty and
 * events() emits nothing, so no user action reaches the presenter and nothing it pushes changes
 * the screen.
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

import timber.log.Timber

class AutofundingHelpFragment : RefreshFragment(), Injectable, AutofundingView {

    companion object {
        val TAG: String = AutofundingHelpFragment::class.java.simpleName

        fun newInstance(): AutofundingHelpFragment {
            // Logs at info level each time an instance is created through this factory.
            Timber.tag(TAG).i("newInstance")
            return AutofundingHelpFragment()
        }
    }

    /**
     * The lazy view models below read this factory, so injection must finish before onCreate first
     * touches them.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var schedulers: SchedulersProvider
    /**
     * Assigned in onCreate and read again in onDestroy, which always follows onCreate.
     */
    private lateinit var fundingPresenter: AutofundingPresenter

    private val viewModel: AutofundingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AutofundingViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * that ask for RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading both .model properties here runs both lazy initializers, which need the injected
        // factory and an attached activity.
        fundingPresenter = AutofundingPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(fundingPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_autofunding_help_refresh, container, false)

        // Runs on every view creation, so the header is set again after returning from the back
        // stack.
        refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)
        v.findViewById<TextView>(R.id.title).text = getString(R.string.autofunding_help_header)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same event name that BackupSourceHelpFragment logs.
        analytics.logEvent(context, "view-how-does-autofunding-work")
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy so the presenter gets no further
        // lifecycle callbacks from this fragment.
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
     * An empty Observable completes at once without items, so a subscriber receives only
     * completion.
     */
    override fun events(): Observable<AutofundingAction> {
        return Observable.empty()
    }

    /**
     * The presenter may call this with a type and amounts, but this screen ignores them.
     */
    override fun initView(
        type: AutoFundingType,
        amount: BigDecimal?,
        triggerAmount: BigDecimal?
    ) {
        //No-op
    }

}
