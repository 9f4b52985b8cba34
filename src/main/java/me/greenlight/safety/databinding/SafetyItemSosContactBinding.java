/*
 * Binds the safety_item_sos_contact layout, whose root is a LinearLayout holding a checkbox, an
 * image view and two text views. The inflate overloads create the hierarchy and pass it to bind.
 * bind resolves the four children in order and builds the binding, or throws naming the first
 * missing ID.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyItemSosContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxContact;

  /**
   * Typed as the framework ImageView, so any ImageView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView imageViewContactPhoto;

  /**
   * Plain TextView type, so AppCompatTextView or any other subclass also passes the implicit cast
   * in bind.
   */
  @NonNull
  public final TextView textviewContactName;

  @NonNull
  public final TextView textviewInitial;

  private SafetyItemSosContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxContact, @NonNull ImageView imageViewContactPhoto,
      @NonNull TextView textviewContactName, @NonNull TextView textviewInitial) {
    this.rootView = rootView;
    this.checkboxContact = checkboxContact;
    this.imageViewContactPhoto = imageViewContactPhoto;
    this.textviewContactName = textviewContactName;
    this.textviewInitial = textviewInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, unlike the ScrollView roots of the other bindings in this package.
    return rootView;
  }

  @NonNull
  public static SafetyItemSosContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyItemSosContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.safety_item_sos_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyItemSosContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox_contact;
      // A view of another type under checkbox_contact would make this assignment fail with a
      // ClassCastException rather than return null.
      AppCompatCheckBox checkboxContact = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContact == null) {
        break missingId;
      }

      id = R.id.imageView_contact_photo;
      ImageView imageViewContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactPhoto == null) {
        break missingId;
      }

      id = R.id.textview_contact_name;
      TextView textviewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textviewContactName == null) {
        break missingId;
      }

      id = R.id.textview_initial;
      TextView textviewInitial = ViewBindings.findChildViewById(rootView, id);
      if (textviewInitial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SafetyItemSosContactBinding((LinearLayout) rootView, checkboxContact,
          imageViewContactPhoto, textviewContactName, textviewInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with textview_initial absent, the first three lookups pass and the message ends
    // with ":id/textview_initial".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
