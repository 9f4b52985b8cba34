/*
 * A base reset-password screen whose subclasses pass string resource ids and an input type through
 * the constructor; these fill in the title, subtitle, field hint, field input type and send button
 * text. onCreate builds a ResetPasswordPresenter from the injected schedulers, a fragment-scoped
 * view model, the activity-shared onboarding view model and the fragment itself, then registers it
 * as a lifecycle observer. events() turns action-text clicks on the info banner into
 * ClickShowMeHow actions.
 */
package me.greenlight.onboarding.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.drameza.ui.view.banner.CoreBannerClick

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBaseFragment
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentResetPasswordMethodBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle

abstract class ResetPasswordMethodAbstractFragment(
    @StringRes
    private val titleText: Int,
    @StringRes
    private val subtitleText: Int,
    private val inputType: Int,
    @StringRes
    private val sendButtonText: Int,
    @StringRes
    private val editTextHint: Int
) : OnboardingBaseFragment(), ResetPasswordView {

    protected lateinit var presenter: ResetPasswordPresenter

    /**
     * This must be set before onCreate runs, because building the presenter reads it and an unset
     * lateinit throws.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * The host activity scopes this view model, so the ShowNav dispatch acts on the instance the
     * activity and its other fragments share.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    protected var binding: OnboardingFragmentResetPasswordMethodBinding by viewLifecycle()

    /**
     * The body is empty, so state updates change nothing on this screen unless a subclass
     * overrides it.
     */
    override fun renderFromState(state: ResetPasswordState, uiModel: ResetPasswordUiModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ResetPasswordPresenter(
            schedulers,
            viewModel,
            onboardingViewModel,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = OnboardingFragmentResetPasswordMethodBinding.inflate(inflater, container, false)
        val view = binding.root
        setUpTitleText(getString(titleText))
        setUpSubtitleText(getString(subtitleText))
        setUpMethodInputType(inputType)
        setUpSendButtonText(getString(sendButtonText))
        setUpEditTextHint(getString(editTextHint))
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the navigation is requested again each time the screen
        // becomes visible.
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun events(): Observable<ResetPasswordAction> {
        // This reads binding, so it only works after onCreateView has run; any banner click other
        // than ActionTextClick is dropped.
        val infoBannerEvents = binding.run {
            infoBannerResetChildPassword.clicks
                .filter { click -> click is CoreBannerClick.ActionTextClick }
                .map { return@map ResetPasswordAction.ClickShowMeHow }
        }
        return Observable.merge(
            listOf(infoBannerEvents)
        )
    }

    private fun setUpTitleText(title: String) {
        binding.textVeiwTitle.text = title
    }

    private fun setUpSubtitleText(subtitle: String) {
        binding.textViewSubtitle.text = subtitle
    }

    private fun setUpMethodInputType(inputType: Int) {
        binding.textInputEditTextMethod.inputType = inputType
    }

    private fun setUpEditTextHint(hint: String) {
        binding.textInputLayoutMethod.hint = hint
    }

    private fun setUpSendButtonText(text: String) {
        binding.buttonSend.text = text
    }
}
