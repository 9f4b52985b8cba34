/*
 * Collects the parent's email on a registration screen, exposing typing and taps as a single
 * stream of ParentEmailAction from events() and reacting to ParentEmailState values in navigate().
 * onCreate builds a ParentEmailPresenter from this fragment's view model, the activity-scoped
 * welcome view model and the fragment itself as the view, then attaches it as a lifecycle
 * observer; onDestroy detaches it. lastEmailSuggestion carries the latest correction from the
 * EmailValidated state to a later EmailSuggestionClicked state. On Next, the email is validated
 * and written into the stored credentials before the welcome flow is asked to move on.
 */
package me.greenlight.app.onboarding.parentemail

import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.ui.ext.linkify
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.di.Injectable
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import timber.log.Timber

/**
 * Parent email page of the registration flow.
 */
class ParentEmailFragment : WelcomeFragment(), Injectable, ParentEmailView {
    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Created on first access, which happens in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: ParentEmailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ParentEmailViewModel::class.java]
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for WelcomeViewModel
     * gets this same instance and shares its model.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[WelcomeViewModel::class.java]
    }

    private lateinit var parentEmailPresenter: ParentEmailPresenter
    /**
     * Starts empty, so a suggestion click before any EmailValidated state puts empty text into the
     * field.
     */
    private var lastEmailSuggestion = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, before onCreateView, so the presenter exists before the view does.
        parentEmailPresenter = ParentEmailPresenter(
                schedulers = this.schedulers,
                model = viewModel.model,
                welcomeModel = welcomeViewModel.model,
                view = this
        )
        // As an observer, the presenter receives this fragment's lifecycle events until onDestroy
        // removes it.
        lifecycle.addObserver(parentEmailPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_parent_email, container, false)

        // The \b word boundaries limit the link to the whole phrase, not to text that merely
        // contains it.
        view.findViewById<TextView>(R.id.terms_label).linkify("\\bExamplecard Terms of Service\\b", "http://www.examplecard.example/terms.html")
        view.findViewById<TextView>(R.id.terms_label).linkify("\\bPrivacy Policy\\b", "http://www.examplecard.example/privacy.html")

        // Runs on every view creation, so a recreated view logs this event again.
        analytics.logEventReg(context, true, name = "view-reg-parent-email")
        return view
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.reg_parent_email_title))

        // Only the parent role gets the progress update, which is 13 out of a maximum of 100.
        if (Role.PARENT == credentialsStorage.credentials().role()) {
            parentEmailPresenter.dispatch(ParentEmailAction.SetProgress, WelcomeAction.SetProgress(progress = 13, max = 100))
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(parentEmailPresenter)
        super.onDestroy()
    }

    /**
     * Observable of view event actions
     */
    override fun events(): Observable<ParentEmailAction> {
        // requireView throws unless the view exists, so events() may only be called between
        // onCreateView and the destruction of the view.
        val etEmail = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email)
        // Debounce emits only after 200 ms without a change, so quickly typing "a@b" produces one
        // event for the final text, not three.
        val emailChangeObservable = etEmail.afterTextChangeEvents()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap { editableEvent ->
                    when {
                        editableEvent.editable == null || TextUtils.isEmpty(editableEvent.editable) ->
                            // ignore no text
                            Observable.just(ParentEmailAction.Noop)
                        // Any non-empty text containing "@" counts here; the full format check
                        // runs only on Next in validateEmail.
                        editableEvent.editable.toString().contains("@") ->
                            // fetch email corrections on valid
                            Observable.just(ParentEmailAction.ValidEmail(editableEvent.editable.toString()))
                        else ->
                            // ignore invalid email input
                            Observable.just(ParentEmailAction.Noop)
                    }
                }
        // throttleFirst passes the first tap and drops any further taps within the next 300 ms,
        // which blocks double taps.
        val emailSuggestionClickObservable = requireView().findViewById<TextView>(R.id.email_suggestion).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map {
                    ParentEmailAction.ClickEmailSuggestion
                }
        val nextObservable = requireView().findViewById<AppCompatButton>(R.id.next).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map {
                    ParentEmailAction.ClickNext
                }
        // Noop actions are merged too, so whatever consumes this stream receives them and must
        // ignore them.
        return Observable.merge<ParentEmailAction>(listOf(
                emailChangeObservable,
                emailSuggestionClickObservable,
                nextObservable
        ))
    }

    /**
     * Process the view navigation states
     */
    override fun navigate(state: ParentEmailState) {
        when (state) {
            is ParentEmailState.EmailValidated -> {
                // corrected must be non-null in this state; a null value throws here.
                val suggestion = state.validEmailResponse.corrected!!
                // Stored before the branch, so an empty correction also replaces an earlier
                // suggestion.
                lastEmailSuggestion = suggestion
                val isValidSuggestion = !TextUtils.isEmpty(suggestion) && Patterns.EMAIL_ADDRESS.matcher(suggestion).matches()
                when {
                    // An empty correction hides the hint; any other value is shown through the
                    // "did you mean" string.
                    TextUtils.isEmpty(suggestion) ->
                        requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.GONE
                    else -> {
                        requireView().findViewById<TextView>(R.id.email_suggestion).text =
                                getString(R.string.create_account_did_you_mean, suggestion)
                        requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.VISIBLE
                    }
                }
            }
            is ParentEmailState.EmailSuggestionClicked -> {
                // setText fires the text watchers, so after the 200 ms debounce the suggested
                // address goes through the email-change path again.
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).setText(lastEmailSuggestion)
                if (!TextUtils.isEmpty(lastEmailSuggestion)) {
                    // Puts the cursor after the last character of the inserted suggestion.
                    Selection.setSelection(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).text as Spannable?,
                            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).length())
                }
            }
            is ParentEmailState.NextClicked -> {
                // On failure, the field error stays visible and neither credentials nor navigation
                // change.
                if (!validateEmail()) return
                val email = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).text.toString()
                // Copies the current credentials, changes only the email, and stores the result.
                val creds = credentialsStorage.credentials()
                        .toBuilder()
                        .email(email)
                        .build()
                credentialsStorage.update(creds)

                // Read after the update, so the role logged is whatever the stored credentials
                // hold once the new email is saved.
                val role = credentialsStorage.credentials().role()
                analytics.logEventReg(context, true, name = "reg-parent-entered-email", payload = mapOf("role" to role))

                // Sends the presenter one action for this screen and one for the shared welcome
                // flow.
                parentEmailPresenter.dispatch(ParentEmailAction.OpenCreateAccount, WelcomeAction.NextStep(NextRegisterStep.COMPLETE_PLACEHOLDER))
            }
            else -> {}
        }
    }

    /**
     * Validate the email field
     *
     * @return true if valid; false otherwise
     */
    private fun validateEmail(): Boolean {
        var error = false
        var errorField: View? = null

        clearErrors()

        // The empty check and the format check set the same error message; only the first failing
        // check applies.
        if (ViewUtils.isEmpty(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email))) {
            error = true
            errorField = requireView().findViewById(R.id.email)
            requireView().findViewById<TextInputLayout>(R.id.email_layout).error = getString(R.string.create_account_error_email_required)
        } else if (!Validator.isValidEmail(ViewUtils.getText(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email)))) {
            error = true
            errorField = requireView().findViewById(R.id.email)
            requireView().findViewById<TextInputLayout>(R.id.email_layout).error = getString(R.string.create_account_error_email_required)
        }

        // focus on error field
        when {
            // Focus moves to the failing field so the user lands on the error.
            error && errorField != null ->
                errorField.requestFocus()
        }

        // true only when neither check failed.
        return !error
    }

    /**
     * Clear all errors from the screen
     */
    fun clearErrors() {
        // Disabling the error as well as clearing its text drops the error display from the layout
        // until the next failure.
        requireView().findViewById<TextInputLayout>(R.id.email_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
    }

    /**
     * Nothing here is drawn from the models; all screen changes happen in navigate.
     */
    override fun render(uiModel: ParentEmailUiModel, welcomeUiModel: WelcomeUiModel) = Unit

    companion object {
        /**
         * Tag used for this class's log lines.
         */
        val TAG = ParentEmailFragment::class.java.simpleName

        /**
         * Factory
         */
        fun newInstance(): ParentEmailFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentEmailFragment()
        }
    }
}
