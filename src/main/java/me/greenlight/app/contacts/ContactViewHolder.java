/*
 * Row view for one contact in a RecyclerView list. The constructor binds the views and registers
 * the row as its own click listener. bind() fills in the name, an entry summary, the selection
 * mark and the avatar, and it stores the adapter position that a later click passes on to the
 * adapter's listener. showEmails only changes the wording shown when a contact has several
 * entries.
 */
package me.greenlight.app.contacts;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import me.greenlight.R;
import me.greenlight.util.picasso.CircleTransform;

public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



  @BindView(R.id.image)
  ImageView imageView;

  @BindView(R.id.label)
  TextView label;

  @BindView(R.id.full_name)
  TextView fullName;

  @BindView(R.id.phone_email)
  TextView phoneEmail;

  @BindView(R.id.selected)
  ImageView selected;

  ContactsAdapter.OnViewClickListener onViewClickListener;
  /**
   * Stays -1 until bind() runs, so a click before binding reports -1.
   */
  int position = -1;
  boolean showEmails;

  public ContactViewHolder(View view, boolean showEmails) {
    super(view);
    ButterKnife.bind(this, view);
    this.showEmails = showEmails;
    view.setOnClickListener(this);
  }

  public void bind(Contact contact, int position,
      ContactsAdapter.OnViewClickListener onViewClickListener, boolean isSelected, boolean isFirst) {
    this.position = position;
    this.onViewClickListener = onViewClickListener;
    fullName.setText(contact.displayName());

    String phoneNumber;
    // With more than one entry the row shows a summary such as "multiple emails"; with exactly one
    // it shows that entry's "value label" text. meta must not be empty, or next() throws
    // NoSuchElementException.
    if (contact.meta().size() > 1) {
      phoneNumber = "multiple ".concat(showEmails ? "emails" : "phone numbers");
    } else {
      phoneNumber = contact.meta().iterator().next().toString();
    }
    phoneEmail.setText(phoneNumber);

    if (isSelected) {
      selected.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is selected.
      selected.setVisibility(View.INVISIBLE);
    }

    // Built even when a photo exists, because it also serves as Picasso's placeholder and error
    // image.
    Drawable letterDrawable = contact.getAvatarDrawable();

    if (contact.hasImage()) {
      // Loads the thumbnail cropped to a circle, showing the letter drawable while loading and if
      // loading fails.
      Picasso.get()
          .load(contact.thumbnail())
          .transform(CircleTransform.create())
          .placeholder(letterDrawable)
          .error(letterDrawable)
          .into(imageView);
    } else {
      imageView.setImageDrawable(letterDrawable);
    }
    imageView.setVisibility(View.VISIBLE);

  }

  /**
   * Substitutes a do-nothing listener when none was bound, so a click is ignored instead of
   * failing on null.
   */
  private ContactsAdapter.OnViewClickListener getOnViewClickListener() {
    return onViewClickListener == null ? new ContactsAdapter.OnViewClickListener() {
      @Override
      public void onClick(int position) {

      }
    } : onViewClickListener;
  }

  @Override
  public void onClick(View v) {
    getOnViewClickListener().onClick(position);
  }
}
