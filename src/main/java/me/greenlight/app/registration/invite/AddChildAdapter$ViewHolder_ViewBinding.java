/*
 * Looks up the eight row views of an add-child item by resource id, stores them in the matching
 * public fields of an AddChildAdapter.ViewHolder, and on unbind sets those fields back to null.
 */
package me.greenlight.app.registration.invite;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class AddChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private AddChildAdapter.ViewHolder target;

  public AddChildAdapter$ViewHolder_ViewBinding(AddChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type in source; the quoted text names the field
    // in the failure message.
    target.autoFillContactImage = Utils.findRequiredViewAsType(source, R.id.auto_fill_contact_image, "field 'autoFillContactImage'", AppCompatImageView.class);
    target.autoFillContact = Utils.findRequiredViewAsType(source, R.id.auto_fill_contact, "field 'autoFillContact'", AppCompatTextView.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.first_name_layout, "field 'firstNameLayout'", TextInputLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextInputEditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextInputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AddChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call reaches the throw above.
    this.target = null;

    target.autoFillContactImage = null;
    target.autoFillContact = null;
    target.firstNameLayout = null;
    target.firstName = null;
    target.lastNameLayout = null;
    target.lastName = null;
    target.phoneLayout = null;
    target.phone = null;
  }
}
