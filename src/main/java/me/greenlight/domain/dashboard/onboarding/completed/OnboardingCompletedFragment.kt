/*
 * Shows the screen that follows a finished onboarding and connects its two buttons to an
 * OnboardingCompletedPresenter. In onCreate the fragment builds the presenter from the injected
 * schedulers, its view model and itself as the view, and registers it to follow the fragment
 * lifecycle until onDestroy. Button taps reach the presenter as actions through events(), and the
 * presenter answers through navigate(). Both handled states dispatch Navigated and go back, and
 * the referral state also opens the referral dashboard. The render callbacks do nothing.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.onboarding.databinding.OnboardingFragmentCompletedBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import timber.log.Timber

@AndroidEntryPoint
internal class OnboardingCompletedFragment :
    Hilt_OnboardingCompletedFragment(),
    OnboardingCompletedView {
    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Assigned in onCreate, so any code that uses presenter must run after that point.
     */
    lateinit var presenter: OnboardingCompletedPresenter

    private val viewModel: OnboardingCompletedViewModel by viewModels()

    private var binding: OnboardingFragmentCompletedBinding by viewLifecycle()

    companion object {
        private const val TAG = "OnboardingCompletedFragment"

        fun newInstance(): OnboardingCompletedFragment {
            return OnboardingCompletedFragment().apply {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected schedulers field must already be set when this line runs.
        presenter = OnboardingCompletedPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OnboardingFragmentCompletedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(presenter)
    }

    /**
     * Reads binding, so this can only run after onCreateView has assigned it. throttleFirst keeps
     * the first tap in each 300 ms window: taps at 0, 200 and 350 ms give two actions.
     */
    override fun events(): Observable<OnboardingCompletedAction> {
        val referFriendEvent = binding.buttonOnboardingCompletedReferFriend
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { OnboardingCompletedAction.ClickReferFriend }

        val doneEvent = binding.buttonOnboardingCompletedDone
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { OnboardingCompletedAction.ClickDone }

        return Observable.merge<OnboardingCompletedAction>(listOf(referFriendEvent, doneEvent))
    }

    override fun renderFromDataModel(dataModel: OnboardingCompletedDataModel) {
        // Nothing to do
    }

    override fun renderFromState(state: OnboardingCompletedState, uiModel: OnboardingCompletedUiModel) {
        // Nothing to do
    }

    override fun navigate(state: OnboardingCompletedState) {
        when (state) {
            is OnboardingCompletedState.OpenReferral -> {
                // Navigated is dispatched first, then the back press closes this screen before the
                // referral dashboard is opened.
                presenter.dispatch(OnboardingCompletedAction.Navigated)
                activity?.onBackPressed()
                findExternalModuleNavigationController().navigate("Referral_Dashboard", Bundle.EMPTY)
            }
            is OnboardingCompletedState.DoneClicked -> {
                presenter.dispatch(OnboardingCompletedAction.Navigated)
                activity?.onBackPressed()
            }
            else -> Unit
        }
    }
}
