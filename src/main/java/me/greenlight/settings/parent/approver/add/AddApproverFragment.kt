/*
 * Screen for adding an approver by typing a first name, last name and phone number, or by
 * importing them from a device contact. User input turns into AddApproverAction values through
 * events(). The presenter built in onCreate feeds these to the view model and calls render,
 * renderFromState and navigate back with the results. Saving is a two-step flow.
 * SaveApprover.Success opens a confirmation dialog, and its OK button dispatches ClickAddApprover.
 * AddApprover.Success then records the approver on the active parent and leaves the screen.
 */
package me.greenlight.settings.parent.approver.add

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.contacts.ContactInfo
import me.greenlight.contacts.ContactsUtil
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.toApiException
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentAddApproverRefreshBinding
import me.greenlight.settings.parent.approver.add.fly_up.WhatCanThisPersonDoFlyUp
import timber.log.Timber

/**
 * X coordinate given to smoothScrollTo after a contact import, so the scroll only moves
 * vertically.
 */
const val CURRENT_X_AXIS_POSITION = 0

@AndroidEntryPoint
class AddApproverFragment : Hilt_AddApproverFragment(), AddApproverView {
    // region inject
    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built in onCreate rather than injected, because it needs both the view model and this
     * fragment as its view.
     */
    private lateinit var presenter: AddApproverPresenter
    private val viewModel by viewModels<AddApproverViewModel>()
    // endregion

    // region views
    private lateinit var binding: SettingsFragmentAddApproverRefreshBinding

    /**
     * Enables the terms checkbox only once the phone mask is complete, and disables it again when
     * the mask becomes incomplete. The lambdas read binding only when they fire, which is after
     * onViewCreated attaches the watcher.
     */
    private val phoneNumberTextWatcher =
        PhoneNumberTextWatcher(
            DigitMaskTextWatcher.OnCompletedListener { binding.checkBoxTerms.showEnabled() },
            DigitMaskTextWatcher.OnIncompleteListener { binding.checkBoxTerms.showDisabled() }
        )
    // endregion

    // region data
    private val PICK_CONTACT = 45
    /**
     * Holds contact-lookup subscriptions, which are disposed in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Captured once in onCreate; a successfully added approver is attached to this instance.
     */
    private lateinit var activeParent: ActiveParent

    /**
     * Lazy because requireContext throws before the fragment is attached. The same fly-up is
     * reused for every ShowWhatCanThisPersonDoFlyup state.
     */
    private val whatCanThisPersonDoFlyUp: WhatCanThisPersonDoFlyUp by lazy {
        WhatCanThisPersonDoFlyUp(requireContext())
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        // The view model must exist before the presenter, because the presenter takes it as its
        // model. Registering the presenter as a lifecycle observer ties it to this fragment's
        // lifecycle until onDestroy removes it.
        presenter = AddApproverPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter as LifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = SettingsFragmentAddApproverRefreshBinding.inflate(inflater, container, false)
        // Dispatched every time the view is created, including when the fragment returns from the
        // back stack.
        viewModel.dispatch(AddApproverAction.LogSettingAddApprover)
        setUpHeader()

        return binding.root
    }

    private fun setUpHeader() {
        refreshInterface.configureToolBar()
        binding.layoutParentTitleView.textViewTitle.setText(R.string.settings_add_parent_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the removal in onDestroyView, so each recreated view gets the watcher
        // exactly once.
        binding.textInputEditTextPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)
    }

    override fun onDestroyView() {
        binding.textInputEditTextPhoneNumber.removeTextChangedListener(phoneNumberTextWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter as LifecycleObserver)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // region events
    override fun events(): Observable<AddApproverAction> {
        // throttleFirst drops taps within 500 ms of an accepted one; taps at 0, 200 and 600 ms
        // give two permission checks. ensure asks for READ_CONTACTS and emits whether it was
        // granted. Each outcome maps to its own action.
        val pickFromContacts = binding.cardViewAddFromContacts.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
            .map { isGranted ->
                if (isGranted) {
                    AddApproverAction.PickFromContacts
                } else {
                    AddApproverAction.DeniedContactPermission
                }
            }
        // skipInitialValue keeps the checkbox's current state from being sent as a toggle on
        // subscribe. throttleLatest emits a check at 0 ms at once, and an uncheck at 100 ms at the
        // end of the window, so the final state always arrives.
        val termsAccepted =
            binding.checkBoxTerms.checkedChanges().skipInitialValue()
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .map { checked ->
                    return@map AddApproverAction.ToggleAcceptTerms(checked)
                }

        val whatCanThisPersonDo =
            binding.listSelectionViewWhatCanThisPersonDo.clicks().map {
                AddApproverAction.ClickWhatCanThisPersonDo
            }

        // The fields are read as strings at click time, so the action reflects the text on screen
        // at that moment.
        val sendInvite = binding.buttonSendInvite.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map {
                AddApproverAction.ClickSaveApprover(
                    binding.textInputEditTextFirstName.text.toString(),
                    binding.textInputEditTextLastName.text.toString(),
                    binding.textInputEditTextPhoneNumber.text.toString()
                )
            }

        // Every source reads binding, so this must only be called after onCreateView has inflated
        // it.
        return Observable.merge<AddApproverAction>(
            pickFromContacts,
            whatCanThisPersonDo,
            sendInvite,
            termsAccepted
        )
    }

    // endregion

    private fun diffText(textView: TextView, charSequence: CharSequence) {
        textView.text = charSequence
    }

    // region view
    override fun render(uiModel: AddApproverUiModel) {
        binding.buttonSendInvite.enableWhen(uiModel.termsAccepted)
        uiModel.firstNameErrorMessage?.let {
            binding.textInputLayoutFirstName.error = context?.getString(it)
        }
        uiModel.lastNameErrorMessage?.let {
            binding.textInputLayoutLastName.error = context?.getString(it)
        }
        uiModel.phoneNumberErrorMessage?.let {
            binding.textInputLayoutPhoneNumber.error = context?.getString(it)
        }
    }

    override fun renderFromState(state: AddApproverState, uiModel: AddApproverUiModel) {
        when (state) {
            is AddApproverState.ShowWhatCanThisPersonDoFlyup -> whatCanThisPersonDoFlyUp.present()
            is AddApproverState.UpdateInfo -> {
                // A null field leaves that input untouched. The container then scrolls to its own
                // height to reveal the lower part, and a success toast confirms the import.
                state.firstName?.let { diffText(binding.textInputEditTextFirstName, it) }
                state.lastName?.let { diffText(binding.textInputEditTextLastName, it) }
                state.phoneNumber?.let { diffText(binding.textInputEditTextPhoneNumber, it) }
                binding.container.smoothScrollTo(
                    CURRENT_X_AXIS_POSITION,
                    binding.container.height
                )
                refreshInterface.showToast(
                    ToastMessage.success(getString(R.string.settings_add_parent_contact_imported_message))
                )
            }
            is AddApproverState.AddApprover.Error -> {
                // Converts the error to an API exception and shows its message as an error toast.
                refreshInterface.showToast(
                    ToastMessage.error(state.error.toApiException().message.toString())
                )
            }
            is AddApproverState.SaveApprover.Success -> showConfirmAddApprover()
            else -> Unit
        }
    }

    /**
     * Intentionally empty: AddApproverDataModel has no cases to render.
     */
    override fun renderFromDataModel(model: AddApproverDataModel) {}
    override fun navigate(state: AddApproverState) {
        when (state) {
            AddApproverState.OpenContacts -> {
                // Tells the model the picker was opened, then launches ACTION_PICK on the contacts
                // URI. The result returns to onActivityResult under PICK_CONTACT.
                presenter.dispatch(AddApproverAction.OpenedContacts)
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    ),
                    PICK_CONTACT
                )
            }

            is AddApproverState.AddApprover.Success -> {
                refreshInterface.showToast(
                    ToastMessage.success(
                        getString(
                            R.string.settings_add_parent_success_message,
                            state.approver?.firstName
                        )
                    )
                )
                // The approver is added only when non-null. The host activity's back press then
                // leaves this screen.
                state.approver?.let { activeParent.addApprover(it) }
                activity?.let {
                    it.onBackPressed()
                }
            }

            else -> Unit
        }
    }

    /**
     * Title and body are both formatted with the first-name field. Cancel dispatches
     * ClickCancelAddApprover. OK re-reads all three fields and dispatches ClickAddApprover.
     */
    private fun showConfirmAddApprover() {
        val builder = GreenlightDialogBuilder(requireContext())
        val text = getString(
            R.string.settings_add_approver_approver_title,
            binding.textInputEditTextFirstName.text
        )
        val description = getString(
            R.string.settings_add_approver_approver_title_description,
            binding.textInputEditTextFirstName.text
        )
        val ok = getString(R.string.ok)
        refreshInterface.showDialog(
            builder.buildAppRefreshStyleDialog(
                title = text,
                body = description,
                leftActionText = getString(R.string.cancel),
                rightActionText = ok,
                onLeftActionClicked = {
                    presenter.dispatch(AddApproverAction.ClickCancelAddApprover)
                },
                onRightActionClicked = {
                    presenter.dispatch(
                        AddApproverAction.ClickAddApprover(
                            binding.textInputEditTextFirstName.text.toString(),
                            binding.textInputEditTextLastName.text.toString(),
                            binding.textInputEditTextPhoneNumber.text.toString()
                        )
                    )
                }
            )
        )
    }
    // endregion

    // region contacts
    private fun resolveContactData(data: Intent) {
        val contentResolver = requireActivity().getContentResolver()
        // The lookup runs on the io scheduler and its result is delivered on main. A null lookup
        // becomes an error that is only logged. The isDisposed checks skip emitting once the
        // subscriber has gone.
        val contactsCompletable = Single.create<ContactInfo> { e: SingleEmitter<ContactInfo> ->
            data.data?.let {
                val contact = ContactsUtil.debug(contentResolver, it)
                Timber.d("pick contact finished with OK: %s", contact)
                if (contact == null) {
                    if (!e.isDisposed) {
                        e.onError(Exception("Contact not found"))
                    }
                } else {
                    if (!e.isDisposed) {
                        e.onSuccess(contact)
                    }
                }
            }
        }.subscribeOn(schedulers.io()).observeOn(schedulers.main())

        val disposable =
            contactsCompletable.subscribe(
                {
                    // Runs on the main scheduler, so the model receives the picked contact there.
                    presenter.dispatch(AddApproverAction.PickedContact(it))
                },
                {
                    Timber.e(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful pick with data is resolved; a cancelled picker is ignored.
            PICK_CONTACT -> if (resultCode == RESULT_OK && data != null) {
                resolveContactData(data)
            }
        }
    }
    // endregion

    companion object {
        private val TAG = AddApproverFragment::class.java.simpleName

        fun getTAG() = TAG

        /**
         * Logs under the class tag, then returns a new fragment with no arguments.
         */
        fun newInstance(): AddApproverFragment {
            Timber.tag(getTAG()).i("newInstance")
            return AddApproverFragment()
        }
    }
}
