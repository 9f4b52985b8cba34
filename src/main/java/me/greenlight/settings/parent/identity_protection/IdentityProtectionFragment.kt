/*
 * Shows an identity protection screen with sign-in, enroll and set-up-later buttons, driven by a
 * presenter that is built in onCreate and observes this fragment's lifecycle. Button clicks leave
 * through events() as actions that carry the resourceId from the arguments. States come back
 * through renderFromState, which stores the enrollment URL and toggles the set-up-later views, and
 * through navigate, which opens the web screen or closes this one. The enrollment URL is kept in
 * experianUrl between the two calls, so the enroll button only works once the fetched state has
 * been rendered.
 */
package me.greenlight.settings.parent.identity_protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.settings.databinding.SettingsFragmentIdentityProtectionBinding
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.CheckExperianFeatureFlag
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickExperianEnrollment
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickExperianLogin
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickSetupLater
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.FetchExperianEnrollmentUrl
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.Navigated
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.DismissedSuccess
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianEnrollmentClicked
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianEnrollmentUrlFetched
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianLoginClicked
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.HideSetupLaterView
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ShowSetupLaterView

@AndroidEntryPoint
class IdentityProtectionFragment :
    Hilt_IdentityProtectionFragment(), IdentityProtectionView {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var presenter: IdentityProtectionPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel: IdentityProtectionViewModel by viewModels()

    /**
     * Stays empty until an ExperianEnrollmentUrlFetched state arrives, and while empty an
     * enrollment click shows the error toast instead of navigating.
     */
    private var experianUrl: String = ""

    private var binding by viewLifecycle<SettingsFragmentIdentityProtectionBinding>()

    /**
     * Set in onStart and cleared in onResume, so the load runs once per start. A pause followed by
     * a resume without a stop finds it false and fetches nothing.
     */
    private var isStartLoadPending: Boolean = false

    /**
     * Null if there are no arguments or no such key. newInstance always stores a string, so its
     * default gives an empty string, not null.
     */
    private val resourceId by lazy {
        arguments?.getString(RESOURCE_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets the view model and this fragment as its view, and it is registered as
        // a lifecycle observer right away so it sees every later lifecycle event.
        presenter = IdentityProtectionPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not once, so the URL is fetched again and the flag rechecked
        // each time the screen returns to the foreground (from onResume).
        isStartLoadPending = true
    }

    override fun onResume() {
        super.onResume()
        // The presenter's subscriptions are posted to the main thread at ON_START, so the fetch and the flag check are
        // posted after them: dispatched before them, the URL could come before the flag's state, and only the last
        // state waits for a late listener, so the URL was lost and Enroll showed the error toast.
        if (isStartLoadPending) {
            isStartLoadPending = false
            // If the view is already gone, nothing is posted, and because the flag is already
            // cleared, the load waits for the next onStart.
            view?.post {
                presenter.dispatch(FetchExperianEnrollmentUrl)
                presenter.dispatch(CheckExperianFeatureFlag(resourceId))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentIdentityProtectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar()
    }

    override fun onDestroy() {
        // Detaching the presenter here stops it from receiving lifecycle events after this
        // fragment is destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads binding, so the presenter may only call this while the view exists. Each click emits
     * one action tagged with the same resourceId.
     */
    override fun events(): Observable<IdentityProtectionAction> =
        Observable.merge(
            listOf(
                binding.buttonSignIn.clicks().map { ClickExperianLogin(resourceId) },
                binding.buttonEnroll.clicks().map { ClickExperianEnrollment(resourceId) },
                binding.buttonSetupLater.clicks().map { ClickSetupLater(resourceId) }
            )
        )

    /**
     * Only these three states change the screen; uiModel is not read here.
     */
    override fun renderFromState(state: IdentityProtectionState, uiModel: IdentityProtectionUiModel?) {
        when (state) {
            is ExperianEnrollmentUrlFetched -> experianUrl = state.experianUrl
            is ShowSetupLaterView -> {
                binding.buttonSetupLater.visible()
                binding.textViewSetupLaterLabel.visible()
            }
            is HideSetupLaterView -> {
                binding.buttonSetupLater.gone()
                binding.textViewSetupLaterLabel.gone()
            }
            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: IdentityProtectionDataModel) {
    }

    override fun render(uiModel: IdentityProtectionUiModel) {
    }

    /**
     * Each branch that leaves the screen dispatches Navigated before changing screens; a failed
     * enrollment stays here and only shows a toast.
     */
    override fun navigate(state: IdentityProtectionState) {
        when (state) {
            ExperianLoginClicked -> {
                presenter.dispatch(Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Login passes an empty second argument, while enrollment passes the
                        // cached URL.
                        IdentityProtectionWebFragment.newInstance(
                            "login",
                            ""
                        )
                    }
            }
            ExperianEnrollmentClicked -> {
                // If Enroll is tapped before the posted fetch has produced its state, experianUrl
                // is still "" and this branch falls to the toast.
                if (experianUrl.isNotEmpty()) {
                    presenter.dispatch(Navigated)
                    findLegacyNavigationController()
                        .openFragment(TAG) {
                            IdentityProtectionWebFragment.newInstance(
                                "enrollment",
                                experianUrl
                            )
                        }
                } else {
                    refreshInterface.showToast(
                        ToastMessage.error("We were unable to retrieve your enrollment link. Please contact customer support.")
                    )
                }
            }
            DismissedSuccess -> {
                presenter.dispatch(Navigated)
                // Leaves this screen the same way as a back press would.
                requireActivity().onBackPressed()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Called with no argument, it stores "" under RESOURCE_ID, so every action carries an
         * empty resourceId.
         */
        fun newInstance(resourceId: String = ""): IdentityProtectionFragment =
            IdentityProtectionFragment().apply {
                arguments = Bundle().apply {
                    putString(RESOURCE_ID, resourceId)
                }
            }

        const val RESOURCE_ID = "RESOURCE_ID"
        /**
         * Passed to openFragment in both web navigations above.
         */
        val TAG: String = IdentityProtectionFragment::class.java.simpleName
    }

}
