/*
 * Binds one contact row: name, avatar image, label, phone or email text, and a selected indicator.
 * inflate builds the row, and bind resolves the five children by id under the LinearLayout root,
 * throwing with the name of the first one missing. getRoot hands back that row view.
 */
package me.greenlight.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.contacts.R;

public final class ContactsViewHolderContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView phoneEmail;

  @NonNull
  public final ImageView selected;

  private ContactsViewHolderContactBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView fullName, @NonNull ImageView image,
                                           @NonNull TextView label, @NonNull TextView phoneEmail,
                                           @NonNull ImageView selected) {
    this.rootView = rootView;
    this.fullName = fullName;
    this.image = image;
    this.label = label;
    this.phoneEmail = phoneEmail;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsViewHolderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsViewHolderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_view_holder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsViewHolderContactBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was
    // null. Lookups go full_name, image, label, phone_email, selected, and the first failure wins.
    missingId: {
      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.phone_email;
      TextView phoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmail == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException even though
      // every child was found.
      return new ContactsViewHolderContactBinding((LinearLayout) rootView, fullName, image, label,
          phoneEmail, selected);
    }
    // For example, a row layout without the phone_email view gets past the first three lookups and
    // breaks with id set to that view. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
