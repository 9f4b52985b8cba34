/*
 * Looks up each of the holder's views in the row layout and assigns them to its fields, failing if
 * any view is missing or of the wrong type. unbind() clears those fields so the holder stops
 * referencing the views.
 */
package me.greenlight.app.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appsflyer.R;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field, when the id is missing from the
    // layout or the view has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, me.greenlight.R.id.label, "field 'label'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, me.greenlight.R.id.full_name, "field 'fullName'", TextView.class);
    target.phoneEmail = Utils.findRequiredViewAsType(source, me.greenlight.R.id.phone_email, "field 'phoneEmail'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, com.plaid.link.R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.label = null;
    target.fullName = null;
    target.phoneEmail = null;
    target.selected = null;
  }
}
