/*
 * Lets the user pick phone numbers or email addresses from the device contacts, shown as a
 * sectioned list under a chip search field, and passes the picked values to a callback. onCreate
 * reads the email flag and builds the adapter. onCreateView wires the views and then either asks
 * for READ_CONTACTS or loads contacts at once. List taps and chip removals both update the shared
 * SelectionModel, whose sparse array is pushed to the adapter and whose size drives the done
 * button. Unless the host activity implements ContactsCallback, a default callback finishes that
 * activity with a cancelled result.
 */
package me.greenlight.contacts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pchmn.materialchips.ChipsInput
import com.pchmn.materialchips.model.ChipInterface
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.greenlight.contacts.databinding.ContactsFragmentBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ContactsFragment : Hilt_ContactsFragment(), ChipsInput.ChipsListener,
    ArrayRecyclerViewAdapter.OnItemClickListener<Contact> {

    companion object {
        /**
         * Bundle key for the pick-email flag, built from the fully qualified class name plus a
         * suffix.
         */
        private val ARG_EMAILS = ContactsFragment::class.java.name + ".EMAILS"

        /**
         * Request code checked in onRequestPermissionsResult; results carrying any other code are
         * ignored there.
         */
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 100

        /**
         * Pass true to pick email addresses or false to pick phone numbers; onCreate reads the
         * flag back and uses false when it is absent.
         */
        @JvmStatic
        fun newInstance(pickEmail: Boolean): ContactsFragment =
            ContactsFragment().apply { arguments = bundleOf(ARG_EMAILS to pickEmail) }

        /**
         * Subscribes on a new thread and delivers on the main thread, so subscriber and doOn
         * callbacks can touch the adapter and views.
         */
        private fun <T> applySchedulers(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    private lateinit var doneButton: AppCompatButton
    private lateinit var chipsInput: ChipsInput
    private lateinit var dropShadow: View
    private lateinit var searchIcon: ImageView
    private lateinit var progress: MaterialProgressBar
    private var emails: Boolean = false
    /**
     * Holds the contacts subscription and is disposed in onDestroy, so a fetch can outlive a
     * single view.
     */
    private val disposable = CompositeDisposable()

    private lateinit var adapter: ContactsAdapter
    /**
     * Set on the first call to showContacts so later calls return early, whether they come from
     * onCreateView or from the permission result.
     */
    private var contactsRequested = false

    /**
     * Single record of what is selected; adapter highlights, chips and the done button are all
     * refreshed from it.
     */
    private val selectionModel = SelectionModel()

    /**
     * Fallback used when the host activity does not implement ContactsCallback; both methods set
     * RESULT_CANCELED on the activity, if there is one, and finish it.
     */
    private var contactsCallback: ContactsCallback =
        object : ContactsCallback {
            override fun onPickedContacts(result: ArrayList<String>) {
                if (activity != null) {
                    activity!!.setResult(Activity.RESULT_CANCELED)
                }
                activity?.finish()
            }

            override fun onDeniedPermissions() {
                if (activity != null) {
                    activity!!.setResult(Activity.RESULT_CANCELED)
                }
                activity?.finish()
            }
        }

    interface ContactsCallback {

        fun onPickedContacts(result: ArrayList<String>)

        fun onDeniedPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate() args = [%s]", arguments)

        // With no arguments this resolves to false, so phone numbers are picked.
        emails = arguments?.getBoolean(ARG_EMAILS, false) ?: false

        // Starts empty; showContacts appends contacts as they arrive.
        adapter = ContactsAdapter(listOf(), emails)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ContactsFragmentBinding.inflate(inflater, container, false)



        progress = binding.progress
        dropShadow = binding.dropShadow

        searchIcon = binding.searchIcon.also {
            it.setImageDrawable(
                AppCompatResources.getDrawable(
                    it.context,
                    R.drawable.ic_search_refresh_green
                )
            )
        }

        binding.searchInput.also {
            it.addChipsListener(this)
            // Two chips with the same id are treated as the same chip, whatever their label or
            // value.
            it.setChipValidator { oldChip, newChip ->
                oldChip.id == newChip.id
            }
            chipsInput = it
        }
        binding.doneButton.also {
            it.setBackgroundColor(requireContext().getColor(R.color.dark_teal_100))
            doneButton = it
            it.setOnClickListener { onClickDoneButton() }
        }
        // Has to run after doneButton is assigned; with nothing selected it hides the button.
        refreshDoneButton()

        val llm = LinearLayoutManager(activity)
        llm.orientation = RecyclerView.VERTICAL

        binding.contactsList.also {
            it.adapter = adapter
            it.itemAnimator = DefaultItemAnimator()
            it.layoutManager = llm

            // The cast only works because ContactsAdapter also implements SectionCallback; the
            // decoration asks the adapter for section headers of the given pixel height.
            it.addItemDecoration(
                RecyclerSectionItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                    false,
                    adapter as RecyclerSectionItemDecoration.SectionCallback
                )
            )
            it.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
        adapter.setOnItemClickListener(this)

        // With no attached activity the permission counts as not granted, so it is requested.
        val session = activity
        if (!(session != null && session.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            // The answer arrives in onRequestPermissionsResult under this request code.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            showContacts()
        }

        return binding.root
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity is ContactsCallback) contactsCallback = activity
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // An empty grantResults array, as from an interrupted request, is handled as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContacts()
            } else {
                Log.e("Permissions", "Access denied")

                contactsCallback.onDeniedPermissions()
            }
        }
    }

    private fun showContacts() {
        Timber.d("showContacts() called")
        // The adapter outlives the view, so contacts are fetched once per fragment.
        if (contactsRequested) return
        contactsRequested = true
        // The progress bar shows on subscribe and hides on completion, and each emitted batch is
        // appended to the adapter. An error is logged and sent down the denial path, which by
        // default finishes the activity.
        val diff =
            RxContacts.fetchLazy(requireContext(), !emails, emails)
                .compose(applySchedulers())
                .doOnSubscribe {
                    progress.visibility = View.VISIBLE
                    dropShadow.visibility = View.GONE
                }
                .doOnComplete {
                    progress.visibility = View.GONE
                    dropShadow.visibility = View.VISIBLE
                }
                .subscribe(

                        { contacts ->
                            adapter.add(contacts)
                        },
                        object : MethodErrorAction("showContacts()") {
                            override fun accept(throwable: Throwable) {
                                Timber.e(throwable)
                                contactsCallback.onDeniedPermissions()
                            }
                        }
                )

        disposable.add(diff)
    }

    override fun onChipAdded(chipInterface: ChipInterface, newSize: Int) {
    }

    /**
     * Removing a chip by hand drops it from the model, then refreshes the adapter highlights and
     * the done button.
     */
    override fun onChipRemoved(chipInterface: ChipInterface, newSize: Int) {
        selectionModel.deselect(chipInterface)
        adapter.selections = selectionModel.toSparseArray()
        refreshDoneButton()
    }

    override fun onTextChanged(text: CharSequence) {
        // When the adapter has no filter, typed text changes nothing.
        adapter.filter?.filter(text)
    }

    private fun onClickDoneButton() {
        val params = HashMap<String, Int>().put("count", selectionModel.selectionValues().size)

        // Sends every value currently held by the selection model to the callback.
        contactsCallback.onPickedContacts(selectionModel.selectionValues())
    }

    override fun onClick(position: Int, item: Contact) {
        // A contact with several numbers or emails opens a chooser. With exactly one, a tap
        // toggles it. With an empty meta, next() throws NoSuchElementException.
        if (item.meta.size > 1) {
            pickNumberEmail(item)
        } else {
            updateContactSelection(item, item.meta.iterator().next(), !selectionModel.isSelected(item))
        }
    }

    /**
     * Builds a chip from the contact and the chosen entry, with the chip id taken from contactId.
     * Selecting records the value in the model and adds the chip. Deselecting removes the chip by
     * that id cast to String. Both branches then resync the adapter and the button.
     */
    private fun updateContactSelection(contact: Contact, contactMeta: ContactMeta, select: Boolean) {
        val chipContact = ChipContact.builder().
                id(contact.contactId).
                label(contact.displayName).
                info(contactMeta.toString()).
                value(contactMeta.value).
                avatar(contact.avatarDrawable).
                image(contact.avatarUri).
                build()
        if (select) {
            selectionModel.select(contact, contactMeta.value, contact.toString())
            adapter.selections = selectionModel.toSparseArray()
            chipsInput.addChip(chipContact)
            Timber.e("ADDED CHIP: %s | %s", chipContact, chipContact.id)
        } else {
            selectionModel.deselect(chipContact)
            adapter.selections = selectionModel.toSparseArray()
            chipsInput.removeChipById(chipContact.id as String)
        }
        refreshDoneButton()
    }

    private fun refreshDoneButton() {
        val count = selectionModel.size()
        // For example, a count of 3 gives the plural form for 3 with 3 filled in as the button
        // text, while a count of 0 hides the button.
        if (count > 0) {
            val quantityString =
                resources.getQuantityString(R.plurals.contacts_send_invites_button, count, count)

            doneButton.text = quantityString
            doneButton.visibility = View.VISIBLE
        } else {
            doneButton.visibility = View.GONE
        }
    }

    private fun pickNumberEmail(contact: Contact) {
        // Boxes are pre-checked from subSelections. Each check or uncheck calls
        // updateContactSelection at once with contact.meta at the same index, so choices() must
        // list the entries in meta order. The positive button only closes the dialog.
        val numberEmailAlert = AlertDialog.Builder(requireActivity())
                .setTitle(if (emails) "Select an Email" else "Select a Phone Number")
                .setMultiChoiceItems(contact.choices(), selectionModel.subSelections(contact))
                { dialog, which, isChecked ->
                    updateContactSelection(contact, contact.meta[which], isChecked)
                }
                .setPositiveButton(R.string.contacts_done, null)


        numberEmailAlert.show()
    }
}
