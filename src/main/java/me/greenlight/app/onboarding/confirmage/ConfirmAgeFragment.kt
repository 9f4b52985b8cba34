/*
 * Collects a child's date of birth during registration, checks it on each Next tap, and turns
 * every tap into a ConfirmAgeAction for the presenter. onCreate builds a ConfirmAgePresenter from
 * this screen's view model and the activity-scoped WelcomeViewModel, then attaches it to the
 * lifecycle. The presenter takes events() as its action stream and calls navigate() with
 * navigation states. A tap is routed by whether the shared welcome UI model has a user: if it has
 * one, the date is saved and a completion step follows; if not, age and phone number decide the
 * next step.
 */
package me.greenlight.app.onboarding.confirmage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.ViewUtils
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.DigitMaskTextWatcher

/**
 * Implements ConfirmAgeView, so the presenter gets its click actions, render calls and navigation
 * requests through this class.
 */
class ConfirmAgeFragment : WelcomeFragment(), Injectable, ConfirmAgeView {

    companion object {
        /**
         * Argument key written by newInstance and read back lazily by phoneNumber.
         */
        const val FRAGMENT_CONFIRM_AGE_ARGS_KEY_PHONE_NUMBER =
            "arg_phone_number"
        val TAG = ConfirmAgeFragment::class.java.simpleName

        /**
         * A null phone number is stored as given. Without a number, the onboarding branch of
         * events() always ends in the under-age step.
         */
        fun newInstance(phoneNumber: String?): ConfirmAgeFragment {
            val args = Bundle()
            args.putString(FRAGMENT_CONFIRM_AGE_ARGS_KEY_PHONE_NUMBER, phoneNumber)
            return ConfirmAgeFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var credentialsStorage: CredentialsStorage
    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: ConfirmAgePresenter
    /**
     * Scoped to this fragment. welcomeViewModel is scoped to the activity, so its model is shared
     * with the other screens in that activity.
     */
    private val viewModel: ConfirmAgeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConfirmAgeViewModel::class.java]
    }
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[WelcomeViewModel::class.java]
    }
    /**
     * Read from the arguments once, on first access, and then cached for the fragment's lifetime.
     */
    private val phoneNumber: String? by lazy {
        arguments?.getString(FRAGMENT_CONFIRM_AGE_ARGS_KEY_PHONE_NUMBER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access here resolves both lazy view models through the injected
        // viewModelFactory.
        presenter = ConfirmAgePresenter(
            schedulers,
            viewModel.model,
            welcomeViewModel.model,
            this
        )
        // Ties the presenter to this fragment's lifecycle. onDestroy removes it again before
        // calling super.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so returning to this screen logs the DOB view event again,
        // always with role child.
        analytics.logEventReg(
            context,
            true,
            "view-reg-dob",
            mapOf("role" to "child")
        )
        return inflater.inflate(R.layout.fragment_confirm_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher formats the typed digits as a date. When the mask is complete, the field
        // loses focus, which hides the cursor once input is done.
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).addTextChangedListener(
            DateOfBirthFormatTextWatcher(object :
                DigitMaskTextWatcher.OnCompletedListener {
                override fun onComplete(text: String) {
                    requireView().findViewById<TextInputEditText>(R.id.date_of_birth).clearFocus()
                }
            })
        )
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.reg_confirm_age))
        // Updates this screen's model and passes the shared welcome model a progress of -1 out of
        // 100.
        presenter.dispatch(
            ConfirmAgeAction.SetProgress,
            WelcomeAction.SetProgress(-1, 100)
        )
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: ConfirmAgeUiModel, welcomeUiModel: WelcomeUiModel) {
    }

    /**
     * Resets both error displays before each validation, so a message from an earlier failed tap
     * does not stay visible.
     */
    fun clearErrors() {
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).error = null
        requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).isErrorEnabled =
            false
    }

    /**
     * Validates date of birth input
     *
     * @return `true` if the date of birth is valid
     */
    protected fun validateAgeInput(): Boolean {
        clearErrors()
        var focusView: View? = null
        var cancel = false
        // Only one of the two checks can fail. Empty input gets a fill-in message, and input that
        // is present but fails isValidDOB gets an invalid message. When cancel is true, focusView
        // is therefore always set.
        if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.date_of_birth))) {
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error =
                "Please fill in your date of birth"
            focusView = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
            cancel = true
        } else if (!ViewUtils.isValidDOB(
                requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text
                    .toString()
            )
        ) {
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error =
                "Invalid date of birth"
            focusView = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
            cancel = true
        }
        if (cancel && focusView != null) {
            // setError() has already been called on the last invalid field, so focus on it now
            focusView.requestFocus()
        }
        return !cancel
    }

    private fun isOfValidAge(): Boolean {
        val dob = ViewUtils.getDOB(requireView().findViewById<TextInputEditText>(R.id.date_of_birth))
        // The DOB must parse and give an age of at least 13. For example, an age of 12 returns
        // false, and an unparseable field returns false.
        return dob != null && DateUtils.getAge(dob) >= 13
    }

    private fun updateAgeCredentials() {
        // Replaces the stored credentials with a copy whose only change is the date of birth taken
        // from the field.
        credentialsStorage.update(
            credentialsStorage.credentials().toBuilder()
                .dateOfBirth(ViewUtils.getDOB((requireView().findViewById<TextInputEditText>(R.id.date_of_birth)))).build()
        )
    }

    /**
     * throttleFirst passes the first tap and drops any further taps for the next 300 ms.
     * Validation and credential writes run inside map, once for each tap that gets through, and a
     * failed validation emits Noop.
     */
    override fun events(): Observable<ConfirmAgeAction> = requireView().findViewById<AppCompatButton>(R.id.next)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                if (validateAgeInput()) {
                    // The shared UI model is cast to WelcomeUiModel. A non-null user means an
                    // existing account is adding a child, so the age check is skipped.
                    if ((welcomeViewModel.model.uiModel() as WelcomeUiModel).user != null) {
                        // parent adding child
                        updateAgeCredentials()
                        ConfirmAgeAction.NextStep(NextRegisterStep.COMPLETE_PLACEHOLDER)
                    } else {
                        // onboarding
                        if (isOfValidAge() && phoneNumber != null) {
                            updateAgeCredentials()
                            ConfirmAgeAction.ClickNext(phoneNumber!!)
                        } else {
                            // under 13 or no phone number
                            credentialsStorage.clear()
                            // This step is reached when the age is under 13, the date cannot be
                            // parsed, or no phone number was passed. Stored credentials are
                            // cleared first.
                            ConfirmAgeAction.NextStep(NextRegisterStep.UNDER_AGE)
                        }
                    }
                } else {
                    ConfirmAgeAction.Noop
                }
            }

    /**
     * Each handled state sends Navigated to this screen's model and the matching step or action to
     * the welcome model. Any other state is ignored.
     */
    override fun navigate(state: ConfirmAgeState) {
        if (state is ConfirmAgeState.NextStep) {
            presenter.dispatch(
                ConfirmAgeAction.Navigated,
                WelcomeAction.NextStep(state.nextRegisterStep)
            )
        } else if (state is ConfirmAgeState.OnAccessRequest) {
            presenter.dispatch(
                ConfirmAgeAction.Navigated,
                WelcomeAction.PerformAction(state.action)
            )
        }
    }
}
