/*
 * Shows the identity protection settings screen and sends the user to a web screen to log in or
 * enroll. onCreate builds an IdentityProtectionPresenter from this fragment's view model, the
 * activity-wide RefreshViewModel and the fragment itself as view, then registers it as a lifecycle
 * observer. onStart asks for the enrollment URL. events() turns clicks into actions. States come
 * back through renderFromState, which caches the fetched URL, and navigate, which opens
 * IdentityProtectionWebFragment or shows an error toast.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class IdentityProtectionFragment : RefreshFragment(), Injectable, IdentityProtectionView {
    /**
     * Filled by injection; the lazy view models below depend on viewModelFactory, so they must not
     * be read before injection.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(IdentityProtectionViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for RefreshViewModel
     * gets this same instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Set in onCreate; calling dispatch before then throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IdentityProtectionPresenter

    /**
     * Stays empty until an ExperianEnrollmentUrlFetched state arrives; while empty, the enrollment
     * click shows a toast instead of navigating.
     */
    private var experianUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = IdentityProtectionPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen fetches the URL again.
        presenter.dispatch(IdentityProtectionAction.FetchExperianEnrollmentUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_identity_protection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActivity.parentHeaderView(true)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter is detached while the lifecycle still
        // has it registered.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses view!!, so it may only be called between onCreateView and onDestroyView. Each call
     * makes new click streams.
     */
    override fun events(): Observable<IdentityProtectionAction> =
        Observable.merge<IdentityProtectionAction>(
            listOf(
                view!!.findViewById<AppCompatButton>(R.id.experian_log_in)
                    .clicks()
                    .map { IdentityProtectionAction.ClickExperianLogin },
                view!!.findViewById<TextView>(R.id.experian_enroll)
                    .clicks()
                    .map { IdentityProtectionAction.ClickExperianEnrollment }
            )
        )

    override fun render(
        uiModel: IdentityProtectionUiModel,
        mainUiModel: RefreshUiModel
    ) {
    }

    override fun renderFromDataModel(dataModel: IdentityProtectionDataModel) {
    }

    override fun renderFromState(
        state: IdentityProtectionState,
        uiModel: IdentityProtectionUiModel
    ) {
        // Other states leave experianUrl unchanged, keeping the last fetched value.
        if (state is IdentityProtectionState.ExperianEnrollmentUrlFetched)
            experianUrl = state.experianUrl
    }

    override fun navigate(state: IdentityProtectionState) {
        // The login path does not read experianUrl and passes an empty URL with the "login" mode.
        if (state == IdentityProtectionState.ExperianLoginClicked) {
            presenter.dispatch(IdentityProtectionAction.Navigated)

            refreshActivity.openFragment(
                ParentInvestDashboardFragment.TAG,
                R.id.container
            ) {
                IdentityProtectionWebFragment.newInstance("login", "")
            }
        } else if (state == IdentityProtectionState.ExperianEnrollmentClicked) {
            // If the click comes before the fetch finishes, experianUrl is still "" and the else
            // branch runs.
            if (experianUrl.isNotEmpty()) {
                presenter.dispatch(IdentityProtectionAction.Navigated)

                refreshActivity.openFragment(
                    ParentInvestDashboardFragment.TAG,
                    R.id.container
                ) {
                    IdentityProtectionWebFragment.newInstance("enrollment", experianUrl)
                }
            } else {
                // Navigated is not dispatched on this path.
                refreshActivity.showToast(ToastMessage.error("We were unable to retrieve your enrollment link. " +
                        "Please contact customer support."))
            }
        }
    }

    companion object {
        /**
         * The simple class name, "IdentityProtectionFragment".
         */
        val TAG: String = IdentityProtectionFragment::class.java.simpleName
        fun newInstance(): IdentityProtectionFragment {
            return IdentityProtectionFragment()
        }
    }
}
