/*
 * Collects a child's first and last name, a parent's phone number and a personal message, and
 * turns touches and clicks into InviteParentUserAction values for InviteParentViewModel. Input
 * goes from the bindings wired in inflateBinding through one merged Rx stream to the view model.
 * State comes back through render, which fills the name and phone fields, and through
 * handleSideEffect, which toggles errors, focus, the send button, a progress dialog and the
 * contact picker. Picked contacts return through an activity-result launcher registered in
 * onCreate. A successful request hands the user and next registration step to the shared
 * OnboardingViewModel.
 */
package me.greenlight.onboarding.inviteparent

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.utils.GLLog
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.contacts.ContactsUtil
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentInviteParentBinding
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class InviteParentFragment :
    Hilt_InviteParentFragment<OnboardingFragmentInviteParentBinding, InviteParentUserAction, InviteParentViewState, InviteParentSideEffect>(),
    OnBackPressListener {

    companion object {
        const val TAG = "InviteParentFragment"
        private const val ARG_KEY_USER = "${TAG}.ARG_KEY_USER"
        /**
         * Minimum gap in milliseconds between accepted taps: throttleFirst passes the first event
         * and drops others for 300 ms, so a double tap on send dispatches one ClickSendButton.
         */
        private const val THROTTLE_DURATION = 300L

        /**
         * A null user is still stored under ARG_KEY_USER, so the fragment can be built with or
         * without a preloaded user.
         */
        fun newInstance(user: User? = null): InviteParentFragment {
            return InviteParentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KEY_USER, user)
                }
            }
        }
    }

    @Inject
    lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var toaster: Toaster

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override val viewModel: InviteParentViewModel by viewModels()

    /**
     * Read once on first access; it is null when there are no arguments or the stored value is not
     * a User.
     */
    private val user: User? by lazy { arguments?.get(ARG_KEY_USER) as? User }

    private val phoneNumberTextWatcher: PhoneNumberTextWatcher = PhoneNumberTextWatcher()
    private var pickContactActivityLauncher: ActivityResultLauncher<Intent>? = null

    private var disposable: CompositeDisposable = CompositeDisposable()
    private var progressDialog: MaterialDialog? = null

    /**
     * Holds the first field asked to take focus since the last clearErrors, so when several
     * Request*Focus effects arrive together only the earliest one wins.
     */
    private var focusView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, during creation, keeps registerForActivityResult within the lifecycle
        // window where the Activity Result API allows registration.
        pickContactActivityLauncher = pickContactActivityLauncher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's starting data, the optional user, goes to the view model after the view
        // exists, so the resulting render and side effects can reach the binding.
        viewModel.dispatch(InviteParentUserAction.ViewScreen(user))
    }

    override fun onStart() {
        super.onStart()

        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(getString(R.string.onboarding_registration_invite_parent)))

        // A dialog left from an earlier start is dismissed before a fresh one replaces it; it is
        // only shown or hidden later by ShowLoadingProgress and HideLoadingProgress.
        progressDialog?.dismiss()
        progressDialog = MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .widgetColorRes(R.color.teal_100)
            .content(getString(R.string.onboarding_invite_parent_send_message))
            .build()
    }

    override fun onDestroyView() {
        // These references and subscriptions belong to the view, so they are dropped with it;
        // clear keeps the CompositeDisposable reusable for the next inflateBinding.
        progressDialog = null
        focusView = null
        disposable.clear()
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OnboardingFragmentInviteParentBinding {
        return OnboardingFragmentInviteParentBinding.inflate(inflater, container, false).apply {
            // The watcher is attached before any render, so text set from view state passes
            // through it too.
            textInputEditTextPhone.addTextChangedListener(phoneNumberTextWatcher)

            // Only a tap released on the phone field's end drawable opens the contact picker
            val pickFromContactActionObservable = textInputEditTextPhone.touches { event ->
                event.action == MotionEvent.ACTION_UP &&
                    event.x >= (textInputEditTextPhone.width - textInputEditTextPhone.compoundDrawables[2].bounds.width())
            }.throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
                .map { InviteParentUserAction.PickFromContact(it) }

            val clickSendButtonActionObservable = buttonSendRequest.clicks()
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .map {
                    // Field text is read at click time, so the action carries whatever is on
                    // screen, including edits made after the last render.
                    InviteParentUserAction.ClickSendButton(
                        childFirstName = textInputEditTextFirstName.text.toString(),
                        childLastName = textInputEditTextLastName.text.toString(),
                        parentPhoneNumber = textInputEditTextPhone.text.toString(),
                        personalMessage = textInputEditTextPersonalMessage.text.toString(),
                    )
                }

            // Both streams share one subscription in disposable, so onDestroyView stops both
            // together.
            disposable.add(
                Observable.merge(
                    pickFromContactActionObservable,
                    clickSendButtonActionObservable,
                ).subscribe {
                    viewModel.dispatch(it)
                }
            )
        }
    }

    override fun render(viewState: InviteParentViewState) {
        // Each render overwrites all three fields from state; setting the phone text also runs
        // phoneNumberTextWatcher.
        binding.textInputEditTextFirstName.setText(viewState.firstName)
        binding.textInputEditTextLastName.setText(viewState.lastName)
        binding.textInputEditTextPhone.setText(viewState.phoneNumber)
    }

    override fun handleSideEffect(sideEffect: InviteParentSideEffect) {
        when (sideEffect) {
            InviteParentSideEffect.ClearErrors -> clearErrors()
            InviteParentSideEffect.OpenContacts -> onOpenContacts()
            InviteParentSideEffect.DisableSendButton -> binding.buttonSendRequest.disable()
            InviteParentSideEffect.EnableSendButton -> binding.buttonSendRequest.enable()
            InviteParentSideEffect.HideLoadingProgress -> progressDialog?.dismiss()
            InviteParentSideEffect.RequestFirstNameFocus -> {
                // The elvis keeps an earlier focus target; for example, if first name and phone
                // both fail, focus stays on first name.
                focusView = focusView ?: binding.textInputEditTextFirstName
                focusView?.requestFocus()
            }
            InviteParentSideEffect.RequestLastNameFocus -> {
                focusView = focusView ?: binding.textInputEditTextLastName
                focusView?.requestFocus()
            }
            InviteParentSideEffect.ShowFirstNameError -> {
                binding.textInputLayoutFirstName.error =
                    getString(R.string.onboarding_invite_parent_error_last_name_invalid)
            }
            InviteParentSideEffect.ShowLastNameError -> {
                binding.textInputLayoutLastName.error =
                    getString(R.string.onboarding_invite_parent_error_last_name_invalid)
            }
            is InviteParentSideEffect.ShowPhoneNumberError -> {
                // The phone error text is chosen by the view model as a string resource id rather
                // than fixed here.
                binding.textInputLayoutPhone.error = getString(sideEffect.stringId)
            }
            InviteParentSideEffect.RequestPhoneNumberFocus -> {
                focusView = focusView ?: binding.textInputEditTextPhone
                focusView?.requestFocus()
            }
            InviteParentSideEffect.ShowLoadingProgress -> progressDialog?.show()
            is InviteParentSideEffect.ShowErrorMessage -> {
                showErrorToast(getString(sideEffect.messageId))
            }
            is InviteParentSideEffect.SendRequestSuccess -> {
                // The active user is set before NextStep so the onboarding flow has it when it
                // moves on.
                onboardingViewModel.dispatch(OnboardingAction.SetActiveUser(sideEffect.user))
                onboardingViewModel.dispatch(
                    OnboardingAction.NextStep(
                        sideEffect.user?.nextRegisterStep
                            ?: NextRegisterStep.VERIFY_PHONE,
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Errors are converted to a readable API message and shown as an error toast rather than
     * inline on a field.
     */
    override fun handleError(error: Throwable) {
        val errorMessage = error.getUserFriendlyApiError()
        showErrorToast(errorMessage)
    }

    private fun showErrorToast(msg: String) {
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(msg))
    }

    private fun pickContactActivityLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                resolveContactData(result.data!!)
            }
        }

    @Suppress("SwallowedException")
    private fun onOpenContacts() {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI,
            )
            // The launcher is null only before onCreate; launch throws ActivityNotFoundException
            // when no app handles ACTION_PICK on contacts, which is caught below and shown as a
            // toast.
            pickContactActivityLauncher?.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            GLLog.e("InviteParent", "ActivityNotFoundException: ${ex.message}")
            showErrorToast(getString(R.string.onboarding_invite_parent_contact_app_not_found_error))
        }
    }

    fun clearErrors() {
        // Resetting focusView lets the next Request*Focus effect choose its field again.
        focusView = null
        binding.textInputLayoutFirstName.error = null
        binding.textInputLayoutFirstName.isErrorEnabled = false

        binding.textInputLayoutLastName.error = null
        binding.textInputLayoutLastName.isErrorEnabled = false

        binding.textInputLayoutPhone.error = null
        binding.textInputLayoutPhone.isErrorEnabled = false

        binding.textInputLayoutPersonalMessage.error = null
        binding.textInputLayoutPersonalMessage.isErrorEnabled = false
    }

    private fun resolveContactData(data: Intent) {
        val resolver: ContentResolver = requireActivity().getContentResolver()
        // A result intent without a contact URI is skipped; otherwise the contact's info goes to
        // the view model as PickContact.
        data.data?.let { contactUri ->
            val contactInfo = ContactsUtil.debug(resolver, contactUri)
            viewModel.dispatch(InviteParentUserAction.PickContact(contactInfo))
        }
    }

    /**
     * Returns false whether or not the press came from the toolbar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false
}
