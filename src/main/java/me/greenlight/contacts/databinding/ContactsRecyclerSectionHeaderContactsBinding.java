/*
 * Binds a list section header whose layout consists of a single TextView, so the root and the text
 * field are the same view.
 */
package me.greenlight.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.contacts.R;

public final class ContactsRecyclerSectionHeaderContactsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemSectionText;

  private ContactsRecyclerSectionHeaderContactsBinding(@NonNull TextView rootView,
                                                       @NonNull TextView listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsRecyclerSectionHeaderContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsRecyclerSectionHeaderContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and attaching afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_recycler_section_header_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsRecyclerSectionHeaderContactsBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, with the parameter name as the message, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast straight to TextView. A root of another type
    // throws ClassCastException here, and listItemSectionText ends up pointing at rootView.
    TextView listItemSectionText = (TextView) rootView;

    return new ContactsRecyclerSectionHeaderContactsBinding((TextView) rootView,
        listItemSectionText);
  }
}
