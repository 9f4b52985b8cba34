/*
 * Shows the child password reset screen, whose only input is a contact-support button. The
 * presenter is built in onCreate from both view models and this fragment, and is registered as a
 * lifecycle observer. Button clicks reach it as actions through events(). When renderFromState
 * receives the ContactSupportClicked state, a support dialog is built and shown, and its clicks
 * are mapped to actions sent back to the presenter. Navigation and data-model rendering do nothing
 * here.
 */
package me.greenlight.onboarding.resetpassword.resetchildpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentResetChildPasswordBinding
import me.greenlight.onboarding.resetpassword.ResetPasswordAction
import me.greenlight.onboarding.resetpassword.ResetPasswordDataModel
import me.greenlight.onboarding.resetpassword.ResetPasswordPresenter
import me.greenlight.onboarding.resetpassword.ResetPasswordState
import me.greenlight.onboarding.resetpassword.ResetPasswordUiModel
import me.greenlight.onboarding.resetpassword.ResetPasswordView
import me.greenlight.onboarding.resetpassword.ResetPasswordViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import timber.log.Timber
import javax.inject.Inject

/**
 * Onboarding screen for resetting a child password
 */
@AndroidEntryPoint
open class ResetChildPasswordFragment : Hilt_ResetChildPasswordFragment(), ResetPasswordView {

    /**
     * newInstance takes no arguments, so the fragment gets no arguments Bundle.
     */
    companion object {
        const val TAG = "ResetChildPasswordFragment"
        fun newInstance() = ResetChildPasswordFragment()
    }

    /**
     * Set only after a dialog has been shown; each new dialog replaces the previous wrapper.
     */
    private var contactSupportDialogWrapper: ContactSupportDialogWrapper? = null

    @Inject lateinit var schedulers: SchedulersProvider

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: ResetPasswordPresenter

    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so ShowNav changes state shared with
     * the rest of onboarding.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onCreateView; events() reads it, so events() works only once the view exists.
     */
    protected var binding: OnboardingFragmentResetChildPasswordBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ResetPasswordPresenter(schedulers, viewModel, onboardingViewModel, this)
        // Observing the fragment lifecycle, not the view lifecycle, lets the presenter follow the
        // fragment from creation to destruction.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingFragmentResetChildPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the navigation is shown again whenever the user returns to this
        // screen.
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun onDestroy() {
        // clear() drops the dialog click subscriptions but keeps the container usable, so a dialog
        // that stays shown across stop and start keeps handling its clicks.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun events(): Observable<ResetPasswordAction> {
        // Only one source is in the list for now; any click stream added to it is merged into the
        // same action stream.
        return Observable.merge(
                listOf(
                    binding.buttonContactSupport.clicks()
                        .map { ResetPasswordAction.ClickContactSupport }
                )
        )
    }

    /**
     * Each call creates a new wrapper and a new subscription, so repeated ContactSupportClicked
     * states add up in compositeDisposable until onDestroy.
     */
    private fun initAndShowContactSupportDialog() = ContactSupportDialogWrapper(requireContext())
        .let { dialogWrapper ->
            dialogWrapper
                .clicks
                .map {
                    when (it) {
                        // Cancel still sends an action, Noop, so every dialog click passes through
                        // the presenter.
                        ContactSupportDialogWrapper.ContactSupportClicks.CancelClicked -> ResetPasswordAction.Noop
                        ContactSupportDialogWrapper.ContactSupportClicks.CallContactSupportClicked -> ResetPasswordAction.ClickCallCostumerSupport
                    }
                }
                .subscribe(
                    { action -> presenter.dispatch(action) },
                    { Timber.e("Error emitting render object: $it") }
                ).also {
                    // Kept so the subscription is cleared in onDestroy.
                    compositeDisposable.add(it)
                }

            dialogWrapper.getContactSupportDialog().show().also {
                contactSupportDialogWrapper = dialogWrapper
            }
        }

    /**
     * The screen never navigates on its own.
     */
    override fun navigate(state: ResetPasswordState) {
        // no-op
    }

    override fun renderFromState(state: ResetPasswordState, uiModel: ResetPasswordUiModel) {
        // ContactSupportClicked is the only state that has an effect, and uiModel is ignored.
        when(state) {
            is ResetPasswordState.ContactSupportClicked ->
                initAndShowContactSupportDialog()
            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: ResetPasswordDataModel) {
        // no op
    }
}
