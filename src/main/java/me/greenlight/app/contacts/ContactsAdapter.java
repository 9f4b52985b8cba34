/*
 * Shows contacts in a RecyclerView with alphabetical section headers and selection per contact.
 * Selection state is kept in a map keyed by contact id rather than by row, and each change redraws
 * only the rows whose id matches. headerIndexMap is rebuilt whenever items are set, added or
 * filtered, and it answers both onBindViewHolder and the section decoration's isSection. Filtering
 * matches the display name first and then, depending on showEmails, either any meta value as text
 * or any meta value reduced by stripNonNumber.
 */
package me.greenlight.app.contacts;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.greenlight.R;
import me.greenlight.contacts.RecyclerSectionItemDecoration;
import me.greenlight.util.StringUtils;
import me.greenlight.util.recycler.ArrayRecyclerViewAdapter;

import timber.log.Timber;

public class ContactsAdapter extends ArrayRecyclerViewAdapter<me.greenlight.app.contacts.Contact, ContactViewHolder>
    implements RecyclerSectionItemDecoration.SectionCallback {

  /**
   * Chooses both the mode the view holders are built with and which filter branch applies to meta
   * values.
   */
  boolean showEmails;
  /**
   * A row click first flips selection for that position, then passes the index and its contact to
   * the outer item listener.
   */
  private OnViewClickListener onViewClickListener = new OnViewClickListener() {
    @Override
    public void onClick(int index) {
      toggleItem(index);
      getOnItemClickListener().onClick(index, get(index));
    }
  };
  /**
   * Row positions that start a section. Positions not present read as false.
   */
  SparseBooleanArray headerIndexMap = new SparseBooleanArray();
  /**
   * Maps a contact id to its selected flag. Ids never set read as false.
   */
  LongSparseArray<Boolean> selections = new LongSparseArray<Boolean>();

  public ContactsAdapter(List<me.greenlight.app.contacts.Contact> items, boolean showEmails) {
    super(items);
    mSelectMode = 2;
    this.showEmails = showEmails;
  }

  @Override
  public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.view_holder_contacts, parent, false);
    return new ContactViewHolder(view, showEmails);
  }

  @Override
  public void onBindViewHolder(ContactViewHolder holder, int position) {
    final me.greenlight.app.contacts.Contact contact = get(position);
    holder.bind(
        contact,
        position,
        onViewClickListener,
        isIdSelected(contact.id()),
        headerIndexMap.get(position));
  }

  @Override protected List<me.greenlight.app.contacts.Contact> filterList(CharSequence constraint) {
    if (originalItems != null) {
      final List<me.greenlight.app.contacts.Contact> filteredList = new ArrayList<>();
      for (me.greenlight.app.contacts.Contact contact : originalItems) {
        // Matching ignores case because both the query and the compared text are lowercased.
        final CharSequence loweredConstraint = constraint.toString().toLowerCase();
        if (!TextUtils.isEmpty(contact.displayName())
            && contact.displayName().toLowerCase().contains(loweredConstraint)) {
          filteredList.add(contact);
          // A name match adds the contact and skips the meta checks. The two meta branches need
          // opposite showEmails values, so a contact is added at most once per pass.
          continue;
        } else if (showEmails && contact.meta() != null) {
          for (ContactMeta item : contact.meta()) {
            if (item.value().toLowerCase().contains(loweredConstraint)) {
              filteredList.add(contact);
              break;
            }
          }
        }

        if (!showEmails && contact.meta() != null) {
          for (ContactMeta item : contact.meta()) {
            // In phone mode each meta value goes through stripNonNumber and is compared with the
            // query after its spaces are removed. A null result is skipped.
            final String phoneNumber = StringUtils.stripNonNumber(item.value());
            final CharSequence rawConstraint = constraint.toString()
                .replaceAll(" ", "")
                .toLowerCase();

            if (phoneNumber != null && phoneNumber.contains(rawConstraint)) {
              filteredList.add(contact);
              break;
            }
          }
        }
      }
      return filteredList;
    } else {
      // Without originalItems, the superclass filtering is used.
      return super.filterList(constraint);
    }
  }

  @Override protected void onPostFilter(CharSequence constraint) {
    // Headers are rebuilt from the filtered items, so section positions match the rows now shown.
    refreshHeaders(items);
  }

  @Override public boolean isSection(int position) {
    return headerIndexMap.get(position);
  }

  @Override public CharSequence getSectionHeader(int position) {
    final me.greenlight.app.contacts.Contact contact = get(position);
    if (contact == null) {
      return "";
    }
    // The uppercased first character is the header when it is A to Z, and everything else falls
    // under #. refreshHeaders lowercases and tests a to z, so the header text and the section
    // boundaries agree.
    final String header = contact.displayName().toUpperCase().substring(0, 1);
    return header.matches("[A-Z]") ? header : "#";
  }

  @Override public boolean add(me.greenlight.app.contacts.Contact object) {
    final boolean result = super.add(object);
    // Adding one contact rebuilds every header, because the new row can start or split a section.
    refreshHeaders(items);
    return result;
  }

  public void setSelections(LongSparseArray<Boolean> selections) {
    // The passed map is kept as given, so later selectId and toggleId calls write into the
    // caller's map.
    this.selections = selections;
    notifyDataSetChanged();
  }

  public void selectId(long id) {
    selections.put(id, true);
    notifyIdChanged(id);
  }

  public void toggleId(long id) {
    // An id with no entry counts as unselected, so the first toggle selects it.
    final boolean selected = selections.get(id, false);
    selections.put(id, !selected);
    notifyIdChanged(id);
  }

  public void unselectId(long id) {
    selections.put(id, false);
    notifyIdChanged(id);
  }

  public boolean isIdSelected(long id) {
    return selections.get(id, false);
  }

  @Override
  public void clearSelections() {
    selections.clear();
    notifyDataSetChanged();
  }

  public ArrayList<me.greenlight.app.contacts.Contact> getSelectedContacts() {
    final ArrayList<me.greenlight.app.contacts.Contact> selectedContacts = new ArrayList<>();
    for (me.greenlight.app.contacts.Contact contact : getItems()) {
      if (selections.get(contact.id(), false)) {
        selectedContacts.add(contact);
      }
    }
    return selectedContacts;
  }

  private void notifyIdChanged(long id) {
    // Every row is scanned because the same id can appear in more than one row, and each match is
    // redrawn.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).id() == id) {
        notifyItemChanged(i);
      }
    }
  }

  @Override public void setItems(List<me.greenlight.app.contacts.Contact> items) {
    // Headers are computed from the incoming list before it is handed to the superclass.
    refreshHeaders(items);
    super.setItems(items);
  }

  private void refreshHeaders(List<me.greenlight.app.contacts.Contact> items) {
    Timber.d("refreshHeaders() called");
    // Cleared first, so section positions left over from a longer list do not remain.
    headerIndexMap.clear();
    if (items != null) {

      String prevHeader = null;
      for (int i = 0; i < items.size(); i++) {
        // Example: the names Adam, alice, Bob and 7even give the headers a, a, b and #, so rows 0,
        // 2 and 3 are marked. Grouping assumes the list is already ordered by name, or one letter
        // can start several sections.
        String header = items.get(i).displayName().toLowerCase()
            .substring(0, 1);

        if (!header.matches("[a-z]")) {
          header = "#";
        }

        // First row is always a section
        if (prevHeader == null) {
          headerIndexMap.put(i, true);
        } else if (header.equals(prevHeader)) {
          // Skip until we find the next header
          continue;
        } else {
          headerIndexMap.put(i, true);
        }
        // Reached only when a section starts, because equal headers leave through continue.
        prevHeader = header;
      }
    }
  }

  /**
   * Callback from a row's holder that carries the row position.
   */
  interface OnViewClickListener {
    void onClick(int position);
  }
}
