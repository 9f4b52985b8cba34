/*
 * Hosts the max plan coverage settings screen and serves as the view for its presenter. onCreate
 * builds the presenter from the injected schedulers, the view model and this fragment, then
 * registers it as a lifecycle observer. onCreateView inflates the binding and dispatches Start.
 * Clicks on the two rows reach the presenter as actions through events(). navigate() handles the
 * two open states by dispatching Navigated and then opening the matching fragment.
 */
package me.greenlight.settings.parent.maxcoverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.plan.insurance.FileAClaimFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.settings.databinding.SettingsFragmentMaxPlanCoverageSettingsBinding
import me.greenlight.settings.parent.identity_protection.IdentityProtectionFragment

import timber.log.Timber

@AndroidEntryPoint
class MaxPlanCoverageSettingsFragment : Hilt_MaxPlanCoverageSettingsFragment(),
    MaxPlanCoverageSettingsView {

    companion object {
        private const val TAG = "MaxPlanCoverageSettingsFragment"

        /**
         * Logs under a tag shortened by truncateLongTag, then returns a new fragment that has no
         * arguments.
         */
        fun newInstance(): MaxPlanCoverageSettingsFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return MaxPlanCoverageSettingsFragment()
        }
    }

    /**
     * Scoped by viewModels(), so it is kept across configuration changes, while onCreate builds a
     * new presenter for each fragment instance.
     */
    private val viewModel: MaxPlanCoverageSettingsViewModel by viewModels()
    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: MaxPlanCoverageSettingsPresenter

    /**
     * events() reads this binding, so the view must already be inflated in onCreateView when
     * events() is called.
     */
    private var binding by viewLifecycle<SettingsFragmentMaxPlanCoverageSettingsBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onCreateView dispatches Start; reading the lateinit
        // field earlier would throw.
        presenter = MaxPlanCoverageSettingsPresenter(schedulers, viewModel, this@MaxPlanCoverageSettingsFragment)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        refreshInterface.configureToolBar()
        binding = SettingsFragmentMaxPlanCoverageSettingsBinding.inflate(inflater, container, false)
        // Runs each time the view is created, so returning to this screen sends Start again.
        presenter.dispatch(MaxPlanCoverageSettingsAction.Start)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<MaxPlanCoverageSettingsAction> {
        return Observable.merge(
            listOf(
                binding.listSelectionViewCellPhoneAndPurchaseProtection.clicks().map { MaxPlanCoverageSettingsAction.CellPhoneAndPurchaseProtectionClicked },
                binding.listSelectionViewIdentityTheftProtection.clicks().map { MaxPlanCoverageSettingsAction.IdentityTheftProtectionClicked }
            )
        )
    }

    /**
     * Compares the state against the two open states by equality and ignores every other state.
     * Both branches dispatch Navigated before opening the new fragment, and both use this
     * fragment's TAG.
     */
    override fun navigate(state: MaxPlanCoverageSettingsState) {
        when {
            state == MaxPlanCoverageSettingsState.OpenCellPhoneAndPurchaseProtection -> {
                presenter.dispatch(MaxPlanCoverageSettingsAction.Navigated)
                // The fragment is passed as a lambda, so it is only built when the controller
                // invokes that lambda.
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = {
                        FileAClaimFragment.newInstance()
                    }
                )
            }
            state == MaxPlanCoverageSettingsState.OpenIdentityTheftProtection -> {
                presenter.dispatch(MaxPlanCoverageSettingsAction.Navigated)
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = {
                        IdentityProtectionFragment.newInstance()
                    }
                )
            }
        }
    }
}
