/*
 * Runs the create-account screen where a child registers before a parent is involved. Each edit to
 * the email, password and confirm-password inputs goes to the screen's view model as a validation
 * action. The view model sends back view states that set the pronoun title and whether the submit
 * button is enabled. It also sends a success side effect that opens the invite-parent screen, and
 * errors that appear as toasts. The activity-scoped onboarding view model hides navigation on
 * start and supplies the user object at submit time.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.showDisabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.SelectChildGenderPronounFlyUpClicks
import me.greenlight.app.refresh.SelectChildGenderPronounNoSubtitleFlyUp
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentKidfirstregCreateaccountBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import me.greenlight.platform.refresh.util.userFriendlyApiError
import me.greenlight.onboarding.kidfirstreg.inviteparenttext.InviteParentViaTextFragment

/**
 * The generic base is typed on the binding, action, view-state and side-effect types, and it
 * routes states to render, side effects to handleSideEffect and failures to handleError.
 */
@AndroidEntryPoint
class KidFirstRegCreateAccountFragment :
    Hilt_KidFirstRegCreateAccountFragment<OnboardingFragmentKidfirstregCreateaccountBinding, KidFirstRegCreateAccountAction, KidFirstRegCreateAccountViewState, KidFirstRegCreateAccountSideEffect>(), OnBackPressListener {
    companion object {
        /**
         * Passed as the tag to openFragment when moving on to the invite-parent screen.
         */
        private const val TAG = "KidFirstRegCreateAccountFragment"

        fun newInstance() = KidFirstRegCreateAccountFragment()
    }

    /**
     * This view model is scoped to the fragment, while onboardingViewModel is shared with the
     * activity and so with the other onboarding screens.
     */
    override val viewModel: KidFirstRegCreateAccountViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject
    lateinit var toaster: Toaster

    /**
     * Sends the whole current text after every change, so the input is re-validated on each
     * keystroke.
     */
    private val childEmailTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            viewModel.dispatch(KidFirstRegCreateAccountAction.ValidateEmailInput(editable.toString()))
        }
    }

    private val passwordTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            viewModel.dispatch(KidFirstRegCreateAccountAction.ValidatePasswordInput(editable.toString()))
        }
    }

    private val confirmPasswordTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            viewModel.dispatch(KidFirstRegCreateAccountAction.ValidateConfirmPasswordInput(editable.toString()))
        }
    }

    /**
     * Stays null until the pronoun row is first tapped, and is reset in onDestroyView so it is
     * built again with the context of the next view.
     */
    private var selectGenderPronounFlyUp: SelectChildGenderPronounNoSubtitleFlyUp? = null

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, including a return from the background, together with hiding
        // the onboarding navigation.
        viewModel.dispatch(KidFirstRegCreateAccountAction.OnStart)
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun onDestroyView() {
        with(binding) {
            // The watchers are fields that outlive the view, so they are detached from the old
            // inputs here, and the next inflateBinding attaches them to the new inputs.
            textInputEditTextKidfirstregMyEmail.removeTextChangedListener(childEmailTextWatcher)
            textInputEditTextKidfirstregPassword.removeTextChangedListener(passwordTextWatcher)
            textInputEditTextKidfirstregConfirmPassword.removeTextChangedListener(confirmPasswordTextWatcher)
            selectGenderPronounFlyUp = null
        }

        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingFragmentKidfirstregCreateaccountBinding {
        return OnboardingFragmentKidfirstregCreateaccountBinding.inflate(inflater, container, false).apply {
            textInputEditTextKidfirstregMyEmail.addTextChangedListener(childEmailTextWatcher)
            textInputEditTextKidfirstregPassword.addTextChangedListener(passwordTextWatcher)
            textInputEditTextKidfirstregConfirmPassword.addTextChangedListener(confirmPasswordTextWatcher)

            listSelectionViewKidfirstregGenderPronouns.setOnClickListener {
                // Builds the fly-up only on the first tap and reuses it on later taps.
                selectGenderPronounFlyUp = selectGenderPronounFlyUp ?: createSelectChildGenderPronounNoSubtitleFlyUp(it.context)
                selectGenderPronounFlyUp?.present()
            }

            buttonKidfirstregCreateAccountCta.setOnClickListener {
                // Greys the button out right away to block repeat taps, before the view model
                // replies with a new state.
                it.showDisabled()
                // Reads the user from the shared onboarding state at the moment of the tap, not
                // when the view was built.
                val user = onboardingViewModel.uiModel().user
                viewModel.dispatch(KidFirstRegCreateAccountAction.OnSubmitClicked(user))
            }


            // Both strings serve as the clickable spans that makeLinks looks for inside the
            // disclaimer text.
            val termsandCondition = textViewKidfirstregDisclaimer.context.getString(R.string.onboarding_kidfirstreg_createaccount_disclaimer_terms)
            val privacyPolicy = textViewKidfirstregDisclaimer.context.getString(R.string.onboarding_kidfirstreg_createaccount_disclaimer_privacy)

            // Each Triple holds the link text, its colour and a click handler that opens the page
            // with an ACTION_VIEW intent.
            textViewKidfirstregDisclaimer.makeLinks(
                Triple(
                    termsandCondition,
                    textViewKidfirstregDisclaimer.context.getColor(R.color.text_link),
                    View.OnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.kidbank.example/terms"))) }
                ),
                Triple(
                    privacyPolicy, // sequence of text(s) to be clicked
                    textViewKidfirstregDisclaimer.context.getColor(R.color.text_link), // the color for the texts
                    View.OnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.kidbank.example/privacy/"))) }
                )
            )

        }
    }

    override fun render(viewState: KidFirstRegCreateAccountViewState) {
        with(binding) {
            textViewKidfirstregPronounHeader.setText(getString(viewState.pronounHeaderRes))
            listSelectionViewKidfirstregGenderPronouns.title.setText(
                when {
                    // Prefer-not-to-say must be checked first because that choice also sends
                    // NON_BINARY as the gender. If gender were checked first, the row would show
                    // the non-binary label. The == true check handles a nullable flag.
                    viewState.preferNotToSay == true -> getString(R.string.prefer_not_to_say)
                    viewState.gender != null -> getString(viewState.gender.toGenderPronounsResId())
                    else -> getString(viewState.listSelectionViewPronounTitleRes)
                }
            )
            // The button's enabled state is only set again here, after showDisabled at submit.
            buttonKidfirstregCreateAccountCta.enableWhen(viewState.ctaEnabled)
        }
    }

    override fun handleSideEffect(sideEffect: KidFirstRegCreateAccountSideEffect) {
        when (sideEffect) {
            is KidFirstRegCreateAccountSideEffect.OnAccountRegisteredSuccess -> {
                // Replaces the content of the registration container with the invite-parent
                // screen.
                findOnboardingNavigationController().openFragment(TAG, container = R.id.frameLayout_registration_container) { InviteParentViaTextFragment.newInstance() }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Turns the throwable into a user-facing API error message before showing it as an error
        // toast.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.userFriendlyApiError))
    }

    /**
     * Returns false whether the press comes from the toolbar or not.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false

    private fun createSelectChildGenderPronounNoSubtitleFlyUp(context: Context): SelectChildGenderPronounNoSubtitleFlyUp {
        // The clicks subscription goes into the base composite disposable.
        return SelectChildGenderPronounNoSubtitleFlyUp(context, true).also { flyUp ->
            flyUp.clicks
                .subscribe(
                    {
                        when (it) {
                            is SelectChildGenderPronounFlyUpClicks.MalePronounSelected -> viewModel.dispatch(KidFirstRegCreateAccountAction.OnGenderSelected(gender = Gender.MALE))
                            is SelectChildGenderPronounFlyUpClicks.FemalePronounSelected -> viewModel.dispatch(KidFirstRegCreateAccountAction.OnGenderSelected(gender = Gender.FEMALE))
                            is SelectChildGenderPronounFlyUpClicks.NonBinaryPronounSelected -> viewModel.dispatch(KidFirstRegCreateAccountAction.OnGenderSelected(gender = Gender.NON_BINARY))
                            is SelectChildGenderPronounFlyUpClicks.PreferNotToSaySelected -> {
                                // Prefer-not-to-say sends NON_BINARY with preferNotToSay set, and
                                // render uses that flag to pick its own label.
                                viewModel.dispatch(KidFirstRegCreateAccountAction.OnGenderSelected(gender = Gender.NON_BINARY, preferNotToSay = true))
                            }
                        }
                    },
                    { viewModel.dispatch(KidFirstRegCreateAccountAction.OnGenderSelected(gender = null)) }
                ).let { it.addToCompositeDisposable() }
        }
    }
}
