/*
 * Lists the device's contacts and lets the user pick phone numbers or, when the boolean argument
 * is true, email addresses. Each pick is mirrored as a chip in the search input, and the chosen
 * values go back through ContactsCallback. onCreate reads the argument and builds the adapter.
 * onCreateView wires the views and asks for contacts once, either at once or after the
 * READ_CONTACTS prompt answers in onRequestPermissionsResult. SelectionModel holds all picks, and
 * every select or deselect path pushes its sparse array to the adapter and refreshes the done
 * button, which keeps the list, chips and button in step.
 */
package me.greenlight.app.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.greenlight.R;
import me.greenlight.contacts.RecyclerSectionItemDecoration;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.di.Injectable;
import me.greenlight.util.recycler.ArrayRecyclerViewAdapter;
import me.greenlight.util.rx.MethodErrorAction;
import me.greenlight.util.rx.transformer.Transformers2;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import timber.log.Timber;

public class ContactsFragment extends Fragment implements ChipsInput.ChipsListener, ArrayRecyclerViewAdapter.OnItemClickListener<Contact>, Injectable {
    /**
     * The class-name prefix keeps this argument key apart from keys of other classes that share
     * the same Bundle.
     */
    private static final String ARG_EMAILS  = ContactsFragment.class.getName() + ".EMAILS";
    /**
     * Matched in onRequestPermissionsResult; results with any other request code are ignored
     * there.
     */
    private static final int    PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    @BindView(R.id.progress) MaterialProgressBar progress;
    @BindView(R.id.drop_shadow) View dropShadow;
    @BindView(R.id.search_icon) ImageView searchIcon;


    /**
     * Holds the contact-loading subscription and is disposed only in onDestroy, not when the view
     * goes away.
     */
    private CompositeDisposable disposable     = new CompositeDisposable();
    /**
     * The one record of what is picked; the adapter's selections, the chips and the done button
     * are all redrawn from it after each change.
     */
    private SelectionModel      selectionModel = new SelectionModel();
    ChipsInput        chipsInput;
    AppCompatButton   doneButton;
    Unbinder          unbinder;
    private ContactsCallback contactsCallback;

    private ContactsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * False means phone-number mode; it stays false when no argument is given.
     */
    private boolean emails = false;
    /**
     * Limits the fetch and permission prompt to the first onCreateView; a recreated view reuses
     * the adapter built in onCreate, which already holds the loaded contacts.
     */
    private boolean contactsRequested = false;

    @Inject FeatureToggle featureToggle;
    @Inject GLAnalytics   analytics;

    @Override public void onAttach(Context context) {
        // Injection runs before super.onAttach, so analytics is set by the time onCreate logs with
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate() args = [%s]", getArguments());
        if (getArguments() != null && getArguments().containsKey(ARG_EMAILS)) {
            emails = getArguments().getBoolean(ARG_EMAILS);
        }

        // The adapter is built here rather than in onCreateView, so it and the contacts it
        // collects outlive a recreated view.
        adapter = new ContactsAdapter(null, emails);
        analytics.logEvent(getActivity(), "view-sharing-contact-selector", java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);


        chipsInput = view.findViewById(R.id.search_input);
        chipsInput.addChipsListener(this);
        // Chips count as equal when their ids match, not when they are the same object.
        chipsInput.setChipValidator(new ChipsInput.ChipValidator() {
            @Override public boolean areEquals(ChipInterface id1, ChipInterface id2) {
                return id1.getId().equals(id2.getId());
            }
        });

        recyclerView = view.findViewById(R.id.contacts_list);
        doneButton = view.findViewById(R.id.done_button);
        doneButton.setBackgroundColor(requireContext().getColor(R.color.dark));
        searchIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_search_refresh_green));

        // Needs doneButton, found just above; with nothing picked yet it hides the button.
        refreshDoneButton();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerSectionItemDecoration sectionItemDecoration = new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height), false, adapter);
        recyclerView.addItemDecoration(sectionItemDecoration);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(this);

        if (!contactsRequested) {
            contactsRequested = true;
            requestContacts();
        }
        return view;
    }

    private void requestContacts() {
        // Below API 23 the permission is granted at install time, so contacts load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null && getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] params = new String[]{Manifest.permission.READ_CONTACTS};
                // The fragment's own requestPermissions is used, so the answer arrives in this
                // fragment's onRequestPermissionsResult.
                requestPermissions(params, PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                showContacts();
            }
        } else {
            showContacts();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showContacts();
                } else {
                    Log.e("Permissions", "Access denied");
                    // A denial, or the empty result of a cancelled prompt, goes to the callback;
                    // the fallback callback finishes the activity with RESULT_CANCELED.
                    getContactsCallback().onDeniedPermissions();
                }
                return;
            }
        }
    }

    private void showContacts() {
        Timber.d("showContacts() called");
        // Contacts are emitted one at a time and appended to the adapter as each arrives. The
        // progress bar shows on subscribe and hides, with the shadow restored, on completion. Any
        // error is logged and handled like a denied permission.
        disposable.add(RxContacts.fetchLazy(getContext(), !emails, emails)
                        .compose(Transformers2.Companion.applySchedulers())
                        .doOnSubscribe(ignored -> {
                            progress.setVisibility(View.VISIBLE);
                            dropShadow.setVisibility(View.GONE);
                        })
                        .doOnComplete(() -> {
                            progress.setVisibility(View.GONE);
                            dropShadow.setVisibility(View.VISIBLE);
                        })
                        .subscribe(
                                contact -> adapter.add(contact),
                                new MethodErrorAction("showContacts()") {
                                    @Override public void accept(Throwable throwable) {
                                        Timber.e(throwable);
                                        getContactsCallback().onDeniedPermissions();
                                    }
                                }
                        )
        );
    }

    @Override public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Chips are added only by updateSelectedContact, which has already updated the model, so there
     * is nothing to do here.
     */
    @Override public void onChipAdded(ChipInterface chip, int newSize) {

    }

    /**
     * The user removed a chip by hand. The model is given the chip itself, as in
     * updateUnselectedContact, and then the list and button are redrawn.
     */
    @Override public void onChipRemoved(ChipInterface chip, int newSize) {
        selectionModel.deselect(chip);
        adapter.setSelections(selectionModel.toSparseArray());
        refreshDoneButton();
    }

    @Override public void onTextChanged(CharSequence text) {
        if (adapter != null) {
            // Typed text narrows the list through the adapter's Filter.
            adapter.getFilter().filter(text);
        }
    }

    @OnClick(R.id.done_button) public void onClickDoneButton() {
        Map<String, Object> payload = new HashMap<>();
        // The count sent is the number of picked values, which can exceed the number of contacts
        // when one contact has several values picked.
        payload.put("count", selectionModel.selectionValues().size());

        analytics.logEvent(getActivity(), "shared-from-contact-picker", payload, java.util.Collections.emptyList(), java.util.Collections.emptyList());
        getContactsCallback().onPickedContacts(selectionModel.selectionValues());
    }

    @Override
    public void onClick(int position, Contact contact) {
        toggleSelection(contact);
    }

    private void updateSelectedContact(Contact contact, ContactMeta contactMeta) {
        ChipContact chip = ChipContact.create(contact.id(), contact.displayName(), contactMeta.toString(), contactMeta.value(), contact.getAvatarDrawable(), contact.getAvatarUri());
        // The model keeps the contact along with the chosen value, so the dialog can later show
        // which of its values are ticked.
        selectionModel.select(contact, contactMeta.value(), contact.toString());
        adapter.setSelections(selectionModel.toSparseArray());

        chipsInput.addChip(chip);
        refreshDoneButton();
        Timber.e("ADDED CHIP: %s | %s", chip, chip.getId());
    }

    private void refreshDoneButton() {
        int size = selectionModel.size();
        if (size > 0) {
            // The size is both the plural quantity and the format argument, so with 3 picks the
            // button shows the text for 3.
            doneButton.setText(getResources().getQuantityString(R.plurals.send_invites_button, size, size)); // only show when they select
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.GONE);
        }
    }

    private void updateUnselectedContact(Contact contact, ContactMeta contactMeta) {
        ChipContact chip = ChipContact.create(contact.id(), contact.displayName(), contactMeta.toString(), contactMeta.value(), contact.getAvatarDrawable(), contact
                .getAvatarUri());
        // The chip is rebuilt from the same contact and meta that were used for selection, and
        // that chip is what the model deselects.
        selectionModel.deselect(chip);
        adapter.setSelections(selectionModel.toSparseArray());
        // The cast is needed because removeChipById takes a String id.
        chipsInput.removeChipById((String) chip.getId());
        refreshDoneButton();
    }

    private void toggleSelection(Contact contact) {
        ArrayList<ContactMeta> meta = contact.meta();
        // A contact with more than one value opens the chooser dialog. Otherwise its single value
        // is toggled at once, so it needs at least one meta entry, since next() on an empty list
        // throws NoSuchElementException.
        if (meta.size() > 1) {
            pickNumberEmail(contact);
        } else {
            ContactMeta contactMeta = meta.iterator().next();

            // For a single-value contact, whether the whole contact is picked decides which way
            // the toggle goes.
            if (selectionModel.isSelected(contact)) {
                updateUnselectedContact(contact, contactMeta);
            } else {
                updateSelectedContact(contact, contactMeta);
            }
        }
    }

    private void pickNumberEmail(Contact contact) {
        String title = emails ? "Select an Email" : "Select a Phone Number";
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        // Pre-ticks the dialog's boxes from the current picks. Index i is read from
        // contact.meta(), so choices() must list values in the same order.
        boolean[] selections = selectionModel.subSelections(contact);
        builder.setMultiChoiceItems(contact.choices(), selections, new DialogInterface.OnMultiChoiceClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i, boolean selected) {
                ContactMeta meta = contact.meta().get(i);

                if (selected) {
                    // Each tick takes effect at once; the Done button, with its null listener,
                    // only closes the dialog.
                    updateSelectedContact(contact, meta);
                } else {
                    updateUnselectedContact(contact, meta);
                }
            }
        });

        builder.setPositiveButton("Done", null);
        builder.show();
    }


    /**
     * Storing the flag in arguments means a recreated fragment reads it again in onCreate.
     */
    public static ContactsFragment newInstance(boolean emails) {
        Bundle args = new Bundle();

        args.putBoolean(ARG_EMAILS, emails);
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called through super.onAttach(context). The callback is set only when the host activity
     * implements ContactsCallback.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ContactsCallback) {
            contactsCallback = (ContactsCallback) activity;
        }
    }

    /**
     * With no host callback, each call returns a new fallback. For both events it sets
     * RESULT_CANCELED and finishes the activity, so picked values are dropped.
     */
    public ContactsCallback getContactsCallback() {
        if (contactsCallback == null) {
            return new ContactsCallback() {
                @Override public void onPickedContacts(ArrayList<String> multiTargetInfo) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_CANCELED);
                        getActivity().finish();
                    }
                }

                @Override public void onDeniedPermissions() {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_CANCELED);
                        getActivity().finish();
                    }
                }
            };
        }

        return contactsCallback;
    }

    interface ContactsCallback {
        void onPickedContacts(ArrayList<String> multiTargetInfo);
        void onDeniedPermissions();
    }
}
