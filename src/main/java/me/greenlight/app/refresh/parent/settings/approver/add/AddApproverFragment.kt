/*
 * A parent enters another approver's first name, last name and phone number, typed or picked from
 * the device contacts, and confirms adding them on this screen. events() turns clicks and checkbox
 * changes into one stream of AddApproverAction. The presenter reads that stream and calls back
 * into render for field errors and the save button, and into navigate for one-off steps. The
 * presenter is built in onCreate from this fragment's view model, the activity-scoped
 * RefreshViewModel and this view. Picking a contact runs from the permission request through the
 * OpenContacts state and the system picker to an off-main-thread lookup dispatched as
 * PickedContact.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil
import me.greenlight.util.ext.toApiException
import me.greenlight.util.view.PhoneNumberTextWatcher

import timber.log.Timber

/**
 * Implements AddApproverView, so the presenter both pulls input through events() and pushes output
 * through render and navigate.
 */
class AddApproverFragment : RefreshFragment(), Injectable, AddApproverView {
    companion object {
        val TAG: String = AddApproverFragment::class.java.simpleName

        /**
         * Takes no arguments, so every instance starts with empty fields.
         */
        fun newInstance(): AddApproverFragment {
            Timber.tag(TAG).i("newInstance")
            return AddApproverFragment()
        }
    }

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var activeParent: ActiveParent
    @Inject
    lateinit var featureToggle: FeatureToggle

    /* Permissions */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(requireActivity()) }

    /* View Model */
    private val viewModel: AddApproverViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddApproverViewModel::class.java) }
    /**
     * Scoped to the activity rather than the fragment, so its model is the same instance other
     * fragments of that activity get from the factory.
     */
    private val mainViewModel: RefreshViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    /* Presenter */
    private lateinit var presenter: AddApproverPresenter
    /**
     * Kept as one field so that onDestroyView can remove exactly the object added in
     * onViewCreated.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()

    /* Rx */
    val compositeDisposable = CompositeDisposable()

    /**
     * Request code checked in onActivityResult to recognise the contact picker's result.
     */
    private val PICK_CONTACT = 45

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy view models are first read here, so viewModelFactory must already be injected
        // when onCreate runs; registering the presenter as an observer lets it follow this
        // fragment's lifecycle.
        presenter = AddApproverPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Logged on every view creation, so coming back to this fragment from the back stack logs
        // the event again.
        analytics.logEvent(context,
                "view-settings-add-approver",
                mapOf("add_approver" to true))

        val view: View = inflater.inflate(R.layout.fragment_add_approver_refresh, container, false)
        refreshActivity.parentHeaderView(
                showHeader = true,
                icon = HeaderIcon.BACK.resource
        )

        view.findViewById<TextView>(R.id.title).text = getString(R.string.add_parent_title)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextInputEditText>(R.id.phone_number_input).addTextChangedListener(phoneNumberTextWatcher)
    }

    override fun onDestroyView() {
        // The watcher is detached before the view goes away, so the field that outlives views does
        // not keep a listener registration on a dead view.
        requireView().findViewById<TextInputEditText>(R.id.phone_number_input).removeTextChangedListener(phoneNumberTextWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is detached first, then any contact lookup still running is disposed.
        lifecycle.removeObserver(presenter)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Every stream here looks up views through requireView, so this must only be called while the
     * view exists, or it throws IllegalStateException.
     */
    override fun events(): Observable<AddApproverAction> {
        val fromContact = requireView().findViewById<LinearLayout>(R.id.add_from_contacts)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
                .map { didAcceptPermission ->
                    analytics.logEvent(context, "view-sharing-contact-selector")
                    return@map when (didAcceptPermission) {
                        true -> AddApproverAction.PickFromContacts
                        false -> AddApproverAction.DeniedContactPermission
                    }
                }

        val saveApprover = requireView().findViewById<AppCompatButton>(R.id.add_parent_button)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map {
                    // Field values are read at click time, so the action carries whatever text is
                    // showing at that moment.
                    val firstName = requireView().findViewById<TextInputEditText>(R.id.first_name_input).text.toString()
                    val lastName = requireView().findViewById<TextInputEditText>(R.id.last_name_input).text.toString()
                    val phoneNumber = requireView().findViewById<TextInputEditText>(R.id.phone_number_input).text.toString()
                    return@map AddApproverAction.ClickSaveApprover(firstName, lastName, phoneNumber)
                }

        val toggleAcceptTerms = requireView().findViewById<AppCompatCheckBox>(R.id.second_approver_terms)
                .checkedChanges()
                .skipInitialValue()
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .map { isChecked -> AddApproverAction.ToggleAcceptTerms(isChecked) }

        // The three sources are merged, so actions arrive in the order the user produces them.
        return Observable.merge<AddApproverAction>(listOf(
                fromContact,
                saveApprover,
                toggleAcceptTerms
        ))
    }

    /**
     * Overwrites the text unconditionally; on the phone field this also runs the text watcher.
     */
    private fun diffText(editText: TextView, text: CharSequence) {
        editText.text = text
    }

    override fun render(uiModel: AddApproverUiModel, mainUiModel: RefreshUiModel?) {
        // The save button is enabled only while the terms checkbox is accepted in the model.
        requireView().findViewById<AppCompatButton>(R.id.add_parent_button).enableWhen(uiModel.termsAccepted)
        // Each error is set only when its message id is non-null, so a null leaves whatever error
        // the layout already shows.
        uiModel.firstNameErrorMessage?.let { requireView().findViewById<TextInputLayout>(R.id.first_name_input_layout).error = context?.getString(it) }
        uiModel.lastNameErrorMessage?.let { requireView().findViewById<TextInputLayout>(R.id.last_name_input_layout).error = context?.getString(it) }
        uiModel.phoneNumberErrorMessage?.let { requireView().findViewById<TextInputLayout>(R.id.phone_number_input_layout).error = context?.getString(it) }
    }

    override fun navigate(state: AddApproverState?) {
        when (state) {
            AddApproverState.OpenContacts -> {
                // OpenedContacts is dispatched before the picker starts; the picked contact comes
                // back through onActivityResult under PICK_CONTACT.
                presenter.dispatch(AddApproverAction.OpenedContacts)
                val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(pickContactIntent, PICK_CONTACT)
            }

            is AddApproverState.AddApprover.Success -> {
                refreshActivity.showToast(ToastMessage.success(getString(R.string.add_parent_success_message, state.approver?.firstName()
                        ?: null)))
                // The approver is recorded in activeParent only when present, and the screen is
                // then closed by a back press.
                state.approver?.let { approver -> activeParent.addApprover(approver) }
                activity?.onBackPressed()
            }

            is AddApproverState.UpdateInfo -> {
                // Only non-null fields are overwritten, so a contact without a last name keeps the
                // typed last name.
                state.firstName?.let { diffText(requireView().findViewById(R.id.first_name_input), it) }
                state.lastName?.let { diffText(requireView().findViewById(R.id.last_name_input), it) }
                state.phoneNumber?.let { diffText(requireView().findViewById(R.id.phone_number_input), it) }
            }

            is AddApproverState.AddApprover.Error -> refreshActivity.showToast(ToastMessage.error(state.error.toApiException().message.toString()))

            is AddApproverState.SaveApprover.Success -> {
                // A successful save does not close the screen; it asks for confirmation first.
                showConfirmAddApprover()
            }

            else -> {}
        }
    }

    /**
     * The body shows the first name currently typed, and the positive action re-reads all three
     * fields at tap time to build ClickAddApprover.
     */
    private fun showConfirmAddApprover() {
        refreshActivity.showDialog(
                dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.add_approver_approver_title),
                        body = getString(R.string.add_approver_approver_title_description, requireView().findViewById<TextInputEditText>(R.id.first_name_input).text),
                        leftActionText = getString(R.string.add_approver_approver_negative),
                        rightActionText = getString(R.string.add_approver_approver_positive),
                        onLeftActionClicked = {
                            presenter.dispatch(AddApproverAction.ClickCancelAddApprover)
                        },
                        onRightActionClicked = {
                            analytics.logEvent(context, SegmentReporter.SegmentEvent.APPROVER_REMOVED.event)
                            presenter.dispatch(AddApproverAction.ClickAddApprover(
                                    requireView().findViewById<TextInputEditText>(R.id.first_name_input).text.toString(),
                                    requireView().findViewById<TextInputEditText>(R.id.last_name_input).text.toString(),
                                    requireView().findViewById<TextInputEditText>(R.id.phone_number_input).text.toString())
                            )
                        })
        )
    }

    private fun resolveContactData(data: Intent) {
        val contentResolver: ContentResolver = requireActivity().contentResolver
        // The lookup runs on the io scheduler and its result is delivered on main. A null contact
        // becomes an error that is only logged, and an intent without a URI makes the Single
        // neither succeed nor fail.
        val contactObservable = Single.create<ContactInfo> { emitter ->
            data.data?.let { contactUri ->
                val contact = ContactsUtil.debug(contentResolver, contactUri)
                Timber.d("pick contact finished with OK: %s", contact)
                if (contact == null) {
                    // Emitting is skipped once the subscriber has disposed, for example after
                    // onDestroy.
                    if (!emitter.isDisposed) emitter.onError(Exception("Contact not found"))
                } else if (!emitter.isDisposed) {
                    emitter.onSuccess(contact)
                }
            }
        }
        val disposable = contactObservable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ presenter.dispatch(AddApproverAction.PickedContact(it)) }, { t -> Timber.e(t) })
        // Held in the composite so that onDestroy disposes a lookup still in flight.
        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or an OK result without data, is ignored and leaves the fields
        // unchanged.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null)
            resolveContactData(data)
    }

    override fun renderFromDataModel(model: AddApproverDataModel?) {

    }

    override fun renderFromState(state: AddApproverState, uiModel: AddApproverUiModel) {

    }

}
