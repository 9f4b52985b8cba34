/*
 * Shows the confirmation screen after registration, filling its titles, messages and button text
 * from the user's role and from stored settings. onCreate builds a presenter from this fragment's
 * view model, the activity's shared welcome view model and the fragment itself, and adds it as a
 * lifecycle observer. On each resume the text is refreshed and progress actions are dispatched.
 * Next button taps become ClickNext actions through events(), and the presenter calls back into
 * navigate, which dispatches the move to the user's next registration step.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_registration_confirmation.*
import kotlinx.android.synthetic.main.fragment_registration_confirmation.view.*
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationAction.Navigated
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationAction.SetProgress
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.util.math.BigHelper

/**
 * after the user is registered they view a personalized confirmation page
 */
class RegistrationConfirmationFragment : WelcomeFragment(), Injectable, RegistrationConfirmationView {

    /**
     * Each argument key is prefixed with the class simple name.
     */
    companion object {
        val TAG: String = RegistrationConfirmationFragment::class.java.simpleName
        private val ARG_KEY_USER = "${TAG}.ARG_KEY_USER"
        private val ARG_NEEDS_VERIFY = "${TAG}.ARG_NEEDS_VERIFY"
        private val ARG_FAILED_VERIFY = "${TAG}.ARG_FAILED_VERIFY"
        /**
         * Only the user is stored here, so needsVerify and failedVerify fall back to their lazy
         * defaults of true and false.
         */
        fun newInstance(user: User?): RegistrationConfirmationFragment {
            val args = Bundle()
            args.putParcelable(ARG_KEY_USER, user)
            val fragment = RegistrationConfirmationFragment()
            fragment.arguments = args

            return fragment
        }

        /**
         * Returns only the Bundle, so the caller must attach it to the fragment; with no arguments
         * given it holds needsVerify true, failedVerify false and a null user.
         */
        fun arguments(
            needsVerify: Boolean = true,
            failedVerify: Boolean = false,
            user: User? = null
        ): Bundle {
            return Bundle().apply {
                putBoolean(ARG_NEEDS_VERIFY, needsVerify)
                putBoolean(ARG_FAILED_VERIFY, failedVerify)
                putParcelable(ARG_KEY_USER, user)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    override fun hasToolbar(): Boolean = false

    /**
     * Read on first access; requireArguments throws if no arguments were set, and the result is
     * null when the key is absent.
     */
    private val user: User? by lazy { requireArguments().getParcelable<User>(ARG_KEY_USER) }
    private val needsVerify: Boolean by lazy { arguments?.getBoolean(ARG_NEEDS_VERIFY, true)
        ?: true }
    private val failedVerify: Boolean by lazy { arguments?.getBoolean(ARG_FAILED_VERIFY, false)
        ?: false }

    /**
     * Scoped to this fragment, while welcomeViewModel below is scoped to the activity and so is
     * shared with other fragments hosted by that activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegistrationConfirmationViewModel::class.java)
    }

    private val welcomeViewModel by lazy {
        ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    private lateinit var registrationConfirmationPresenter: RegistrationConfirmationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel.model forces both lazy view models, so viewModelFactory must already
        // be injected when onCreate runs.
        registrationConfirmationPresenter = RegistrationConfirmationPresenter(
            schedulers, viewModel.model, welcomeViewModel.model, this)
        // The presenter receives lifecycle events until onDestroy removes it.
        lifecycle.addObserver(registrationConfirmationPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_registration_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set both when the view is created and on every Next tap in events().
        settings.hasSeenConfirmation(true)
        analytics.logEventReg(activity, true, "view-order-complete")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the text reflects current settings each time
        // the screen returns.
        updateText()
        // Two actions go out together, one for this screen's model and one for the shared welcome
        // model, with the values -1 and 100 passed unchanged.
        registrationConfirmationPresenter.dispatch(
            SetProgress,
            WelcomeAction.SetProgress(-1, 100))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(registrationConfirmationPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<RegistrationConfirmationAction> {
        // doOnNext sits before throttleFirst, so every tap marks the confirmation seen, even taps
        // that are dropped; with taps at 0, 150 and 400 ms only the ones at 0 and 400 ms become
        // ClickNext.
        return requireView().next.clicks()
            .doOnNext { settings.hasSeenConfirmation(true) }
            .throttleFirst(300L, TimeUnit.MILLISECONDS).map { RegistrationConfirmationAction.ClickNext }
    }

    override fun navigate(state: RegistrationConfirmationState) {
        // Only the ClickNext state navigates, and it needs a non-null user whose next step is
        // non-null.
        if (state is RegistrationConfirmationState.ClickNext) {
            registrationConfirmationPresenter.dispatch(
                Navigated,
                WelcomeAction.NextStep(user?.nextRegisterStep()!!)
            )
        }
    }

    private fun updateText() {
        // A null user or any role besides these three leaves the layout's default text and
        // visibility untouched.
        when (user?.role()) {
            Role.PARENT -> {
                // A user without a children list counts as 1; the count picks the plural forms, so
                // 2 children select the plural wording for child, cards and arrive.
                val numChildren = user?.children()?.size ?: 1
                val childWord =  resources.getQuantityString(R.plurals.childrens, numChildren)
                val cardsLowercase = resources.getQuantityString(R.plurals.cards_lower, numChildren)
                val cardsCapitalized = resources.getQuantityString(R.plurals.cards_capitalized, numChildren)
                val arriveWord = resources.getQuantityString(R.plurals.arrive, numChildren)


                // The initial funding amount is formatted with a dollar sign and passed into the
                // debit and ACH messages.
                val formatted = BigHelper.formatCurrency("$", settings.initialFundingAmount())

                title_one.setText(R.string.registration_confirmation_approver_completed_title)
                title_two.text = getString(R.string.registration_confirmation_parent_trial_title)
                next.setText(R.string.registration_registration_confirmation_parent_next_button_text)

                // In the debit branch the base text is replaced afterwards: failedVerify wins and
                // drops the amount, otherwise needsVerify false gives the verified text; e.g.
                // failedVerify false and needsVerify false yields the verified message. The ACH
                // branch ignores both flags.
                if (settings.initialFundingUsedDebit()) {
                    message_one.text = getString(R.string.registration_confirmation_parent_debit_load_text, formatted, childWord, cardsCapitalized)
                    if (failedVerify) {
                        message_one.text = getString(R.string.registration_confirmation_parent_debit_load_text_failed, childWord, cardsCapitalized)
                    } else if (!needsVerify) {
                        message_one.text = getString(R.string.registration_confirmation_parent_debit_load_text_verified, formatted, childWord, cardsCapitalized)
                    }
                } else {
                    message_one.text = getString(R.string.registration_confirmation_parent_ach_load_text, formatted, childWord, cardsCapitalized)
                }

                // A stored message that is non-empty replaces whatever debit or ACH text was set
                // and reveals message_two with card arrival text; a whitespace-only message passes
                // this check and trims to an empty string.
                val text = settings.confirmationMessage()
                if (text?.isNotEmpty() == true) {
                    message_one.setText(settings.confirmationMessage()?.trim())
                    message_two.visible()
                    message_two.text = getString(R.string.registration_confirmation_card_arrival, childWord, cardsCapitalized)
                }

                // render views
                title_one.visibility = View.VISIBLE
                title_two.visibility = View.VISIBLE
                message_one.visibility = View.VISIBLE
            }
            Role.APPROVER -> {
                title_one.setText(R.string.registration_confirmation_approver_completed_title)
                message_one.setText(R.string.registration_confirmation_approver_completed_text)
                next.setText(R.string.registration_confirmation_approver_next_button_text)
                // render views
                title_one.visibility = View.VISIBLE
                // Approvers get no second title, so it is hidden outright rather than left at its
                // layout state.
                title_two.visibility = View.GONE
                message_one.visibility = View.VISIBLE
            }
            Role.CHILD -> {
                title_one.setText(R.string.registration_confirmation_child_completed_title)
                message_one.setText(R.string.registration_confirmation_child_completed_text)
                next.setText(R.string.registration_confirmation_child_completed_next_button_text)
                // A child still waiting on the parent gets the pending title, text and button in
                // place of the completed ones set just above.
                if (user?.nextRegisterStep() == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
                    title_one.setText(R.string.registration_confirmation_child_pending_completion_title)
                    message_one.setText(R.string.registration_confirmation_child_pending_completion_text)
                    next.setText(R.string.registration_confirmation_child_pending_completion_next_button_text)
                }
                // render views
                title_one.visibility = View.VISIBLE
                title_two.visibility = View.GONE
                message_one.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Required by the view contract; all text on this screen comes from updateText instead of the
     * models.
     */
    override fun render(uiModel: RegistrationConfirmationUiModel, welcomeUiModel: WelcomeUiModel) {
    }
}
