/*
 * RecyclerView adapter that shows a list of User entries as editable child forms, or as read-only
 * rows for users that already have an id. Each ViewHolder gets its own three watchers, which copy
 * each edit back into the shared items list by replacing the User at the watcher's stored
 * position. onBindViewHolder must set those positions before it sets the field texts, because
 * setText fires the watchers at once. Validation works at two levels: validateUser checks the
 * stored User objects for validate, getInvalidCount and removeInvalid, while ViewHolder.validate
 * checks the visible fields and shows errors. Contact-picker clicks go to the listener passed to
 * the constructor, with the row position.
 */
package me.greenlight.app.registration.invite;

import android.net.Uri;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import me.greenlight.R;
import me.greenlight.api.v1.model.User;
import me.greenlight.util.StringUtils;
import me.greenlight.util.Validator;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.picasso.CircleTransform;
import me.greenlight.util.view.EmptyTextWatcher;
import me.greenlight.util.view.PositionalOnClickListener;

import timber.log.Timber;

public class AddChildAdapter extends RecyclerView.Adapter<AddChildAdapter.ViewHolder> {

  private static final int VIEW_TYPE_CHILD_READ_ONLY = 0;
  private static final int VIEW_TYPE_CHILD_FORM = 1;

  /**
   * getItems returns this very list, so changes made through it reach the adapter without any
   * notify call.
   */
  ArrayList<User> items = new ArrayList<>();
  /**
   * Stays at -1 until validate finds an invalid entry; a later successful validate leaves the old
   * value in place.
   */
  private int lastInvalidPos = -1;
  PositionalOnClickListener positionalOnClickListener;

  public AddChildAdapter(PositionalOnClickListener positionalOnClickListener) {
    this.positionalOnClickListener = positionalOnClickListener;
  }


  /**
   * Both branches give the old size, so new rows start right after the existing ones: 3 items plus
   * 2 users notifies the range starting at 3 with count 2.
   */
  public void addCollection(Collection<User> users) {
    int startInsertionPos;
    if(items.size() > 0) {
      startInsertionPos = items.size();
    } else {
      startInsertionPos = 0;
    }
      items.addAll(users);
      notifyItemRangeInserted(startInsertionPos, users.size());
  }
  public void add(User user) {
    items.add(user);
    notifyItemInserted(items.size() - 1);
  }


  /**
   * The change notice rebinds the row, which writes the new texts into the fields and so fires the
   * watchers again for pos.
   */
  public void set(int pos, User user) {
      items.set(pos, user);
      notifyItemChanged(pos);
  }


  public ArrayList<User> getItems() {
    return items;
  }

  public User getItem(int pos) {
    return items.get(pos);
  }

  /**
   * Adopts the caller's list by reference, so later edits through the watchers change that same
   * list.
   */
  public void setItems(ArrayList<User> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public int getLastInvalidPos() {
    return lastInvalidPos;
  }

  /**
   * Stops at the first failing entry and records its index. For example, with [registered user,
   * new user without last name] it sets lastInvalidPos to 1 and returns false.
   */
  public boolean validate() {
    for(int i = 0; i < items.size(); i++) {
      if(!validateUser(items.get(i))) {
        Timber.d("position %s is invalid", i);
        lastInvalidPos = i;
        return false;
      }
    }
    return true;
  }
  /**
   * Checks every entry without stopping and leaves lastInvalidPos untouched.
   */
  public int getInvalidCount() {
    int invalidCount = 0;
    for(int i = 0; i < items.size(); i++) {
      if(!validateUser(items.get(i))) {
        invalidCount++;
      }
    }
    Timber.d("invalidCount: %s", invalidCount);
    return invalidCount;
  }

  /**
   * Entries without an id count as new; getNewCount plus getAlreadyRegistered always equals
   * items.size().
   */
  public int getNewCount() {
    int newCount = 0;
    for(User i : getItems()) {
      if(i.id() == null) {
        newCount++;
      }
    }
    Timber.d("NewCount: %s", newCount);
    return newCount;
  }

  public int getAlreadyRegistered() {
    int alreadyRegistered = 0;
    for(User i : getItems()) {
      if(i.id() != null) {
        alreadyRegistered++;
      }
    }
    Timber.d("alreadyRegistered: %s", alreadyRegistered);
    return alreadyRegistered;
  }

  /**
   * Removes through the iterator to avoid a ConcurrentModificationException; the adapter is not
   * notified here, so the visible list is refreshed only by a later notify call.
   */
  public void removeAlreadyRegistered() {
    Iterator<User> iterator = this.items.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().id() != null) {
        iterator.remove();
      }
    }
  }

  /**
   * Same iterator removal, using validateUser; no change notice is sent.
   */
  public void removeInvalid() {
    Iterator<User> iterator = this.items.iterator();
    while (iterator.hasNext()) {
      if (!validateUser(iterator.next())) {
        iterator.remove();
      }
    }
  }

  // Already registered users are always valid; new ones need both names and a valid phone number
  // containing at least 10 digits.
  private boolean validateUser(User user) {
    if(user.id() != null) {
      return true;
    }
    if(TextUtils.isEmpty(user.firstName())) {
      return false;
    }
    if(TextUtils.isEmpty(user.lastName())) {
      return false;
    }
    if(TextUtils.isEmpty(user.phoneNumber())) {
      return false;
    }
    if(!Validator.isValidPhone(user.phoneNumber())) {
      return false;
    }
    return StringUtils.stripNonNumber(user.phoneNumber()).length() >= 10;
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_add_child, parent, false);


    // Fresh watchers per holder keep one row's stored position from overwriting another's. The
    // wrapper reads the adapter's listener field at click time.
    return new ViewHolder(view, new NameWatcher(), new LastNameWatcher(), new PhoneWatcher(), new PositionalOnClickListener() {
      @Override
      public void onClickPosition(int position) {
        AddChildAdapter.this.positionalOnClickListener.onClickPosition(position);
      }
    });
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int pos) {
    final User user = items.get(pos);
    // Error texts from the row this holder showed before must not carry over.
    holder.clearErrors();
    // Positions are set before setText, which fires the watchers, because the holder moves
    // between rows.
    holder.nameWatcher.setPosition(pos);
    holder.lastNameWatcher.setPosition(pos);
    holder.phoneWatcher.setPosition(pos);
    // Each setText runs the matching watcher, which writes the same value back into items at pos.
    holder.firstName.setText(user.firstName());
    holder.lastName.setText(user.lastName());
    // The stored number ends up as the text the phone field holds, because PhoneWatcher copies the
    // field content back into items.
    holder.phone.setText(StringUtils.cleanPhoneNumber(user.phoneNumber()));

    // Registered users get disabled fields and a hidden contact picker. The click position is not
    // updated and validate() is not run for them.
    if(user.id() != null) {
          holder.autoFillContactImage.setVisibility(View.GONE);
          holder.autoFillContact.setVisibility(View.GONE);
          holder.firstName.setEnabled(false);
          holder.lastName.setEnabled(false);
          holder.phone.setEnabled(false);
    } else {
      // The contact photo and picker are shown only when the entry carries a photo URI.
      if(!TextUtils.isEmpty(user.contactPhotoUri())) {
        Timber.d("Log data: %s", user.contactPhotoUri());
        // The image is cropped to a circle, and the contact drawable is shown if loading fails.
        Picasso.get()
            .load(Uri.parse(user.contactPhotoUri()))
            .error(R.drawable.contact)
                .transform(new CircleTransform())
            .into(holder.autoFillContactImage);
        holder.autoFillContactImage.setVisibility(View.VISIBLE);
        holder.autoFillContact.setVisibility(View.VISIBLE);
      } else {
        holder.autoFillContactImage.setVisibility(View.GONE);
        holder.autoFillContact.setVisibility(View.GONE);
      }

      // Re-enabled explicitly because this holder may last have shown a registered user with
      // disabled fields.
      holder.firstName.setEnabled(true);
      holder.lastName.setEnabled(true);
      holder.phone.setEnabled(true);
      holder.positionalOnClickListener.setPosition(pos);
      // Shows errors on a new row straight away; the returned view is not used here.
      holder.validate();
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Writes first-name edits into items at the row's stored position. Empty text is stored as null
   * so validateUser's emptiness check catches it. The User is rebuilt through its builder and
   * replaced, without a change notice, so typing does not rebind the row.
   */
  private class NameWatcher extends EmptyTextWatcher {

    private int position;

    public int getPosition() {
      return position;
    }

    public void setPosition(int position) {
      this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
      super.afterTextChanged(s);
      User.Builder updatedUser = items.get(getPosition()).toBuilder();
      Timber.d("name changed at position %s", getPosition());
      if(TextUtils.isEmpty(s)) {
        updatedUser.firstName(null);
        items.set(getPosition(), updatedUser.build());
      } else {
        updatedUser.firstName(s.toString());
        items.set(getPosition(), updatedUser.build());
      }
    }
  }

  /**
   * Same write-back as NameWatcher, for the last name.
   */
  private class LastNameWatcher extends EmptyTextWatcher {

    private int position;

    public int getPosition() {
      return position;
    }

    public void setPosition(int position) {
      this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
      super.afterTextChanged(s);
      User.Builder updatedUser = items.get(getPosition()).toBuilder();
      Timber.d("lastname changed at position %s", getPosition());
      if(TextUtils.isEmpty(s)) {
        updatedUser.lastName(null);
        items.set(getPosition(), updatedUser.build());
      } else {
        updatedUser.lastName(s.toString());
        items.set(getPosition(), updatedUser.build());
      }
    }
  }

  /**
   * Same write-back for the phone number, storing the field text as it stands after any
   * formatting.
   */
  private class PhoneWatcher extends EmptyTextWatcher {

    private int position;

    public int getPosition() {
      return position;
    }

    public void setPosition(int position) {
      this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
      super.afterTextChanged(s);
      User.Builder updatedUser = items.get(getPosition()).toBuilder();
      Timber.d("phonenumber changed at position %s", getPosition());
      if(TextUtils.isEmpty(s)) {
        updatedUser.phoneNumber(null);
        items.set(getPosition(), updatedUser.build());
      } else {
        updatedUser.phoneNumber(s.toString());
        items.set(getPosition(), updatedUser.build());
      }
    }
  }


  public class OpenContactsClickListener extends PositionalOnClickListener {
    @Override
    public void onClickPosition(int position) {
    }
  }



  /**
   * Holds the row's views plus the watchers and click listener it was created with;
   * onBindViewHolder updates their positions for each row it shows.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.auto_fill_contact_image)
    public AppCompatImageView autoFillContactImage;
    @BindView(R.id.auto_fill_contact)
    public AppCompatTextView autoFillContact;
    @BindView(R.id.first_name_layout)
    public TextInputLayout firstNameLayout;
    @BindView(R.id.first_name)
    public TextInputEditText firstName;
    @BindView(R.id.last_name_layout)
    public TextInputLayout lastNameLayout;
    @BindView(R.id.last_name)
    public TextInputEditText lastName;
    @BindView(R.id.phone_layout)
    public TextInputLayout phoneLayout;
    @BindView(R.id.phone)
    public TextInputEditText phone;
    /**
     * Watchers owned by this holder; onBindViewHolder updates their positions.
     */
    private NameWatcher nameWatcher;
    private LastNameWatcher lastNameWatcher;
    private PhoneWatcher phoneWatcher;
    private PositionalOnClickListener positionalOnClickListener;
    private int viewType;


    public ViewHolder(View itemView, NameWatcher nameWatcher, LastNameWatcher lastNameWatcher, PhoneWatcher phoneWatcher, PositionalOnClickListener positionalOnClickListener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.nameWatcher = nameWatcher;
      this.lastNameWatcher = lastNameWatcher;
      this.phoneWatcher = phoneWatcher;
      firstName.addTextChangedListener(nameWatcher);
      // Clears the first-name error as soon as text appears, but does not set one when the field
      // is emptied again.
      firstName.addTextChangedListener(new EmptyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          if (!TextUtils.isEmpty(s)) {
            firstNameLayout.setErrorEnabled(false);
            firstNameLayout.setError(null);
          }
        }
      });

      lastName.addTextChangedListener(lastNameWatcher);
      lastName.addTextChangedListener(new EmptyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          if (!TextUtils.isEmpty(s)) {
            lastNameLayout.setErrorEnabled(false);
            lastNameLayout.setError(null);
          }
        }
      });
      phone.addTextChangedListener(phoneWatcher);
      // Formats the number as it is typed, using the device's locale rules.
      phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());


      // Unlike the name fields, the phone field sets its error live on every change, for empty and
      // for invalid input.
      phone.addTextChangedListener(new EmptyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          if (TextUtils.isEmpty(s)) {
            phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_empty));
          } else if (!Validator.isValidPhone(s.toString())) {
            phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_invalid));
          } else {
            phoneLayout.setError(null);
            phoneLayout.setErrorEnabled(false);
          }
        }
      });
      this.positionalOnClickListener = positionalOnClickListener;
      // The photo and the text both start the same contact pick for this row.
      autoFillContactImage.setOnClickListener(this.positionalOnClickListener);
      autoFillContact.setOnClickListener(this.positionalOnClickListener);

    }

    // returns null if no error
    public View validate() {
      // All failing fields get an error, but the first one in the order first name, last name,
      // phone is returned. For example, with last name and phone both empty, both errors show and
      // lastName is returned.
      View viewContainingError = null;
      // Clearing first removes messages from fields that are now valid.
      clearErrors();
      if(ViewUtils.isEmpty(firstName)) {
        firstNameLayout.setError(firstNameLayout.getContext().getString(R.string.add_child_error_first_name_invalid));
        viewContainingError = firstName;
      }
      if(ViewUtils.isEmpty(lastName)) {
        lastNameLayout.setError(lastNameLayout.getContext().getString(R.string.add_child_error_first_name_invalid));
        if(viewContainingError == null) {
          viewContainingError = lastName;
        }
      }
      if(ViewUtils.isEmpty(phone)) {
        phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_empty));
        if(viewContainingError == null) {
          viewContainingError = phone;
        }
      } else if(!Validator.isValidPhone(phone.getText().toString())) {
        phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_invalid));
        if(viewContainingError == null) {
          viewContainingError = phone;
        }
      }
      return viewContainingError;
    }

    public void clearErrors() {
      // Clearing the text and then disabling the error also removes the space the layout reserves
      // for the message.
      firstNameLayout.setError(null);
      firstNameLayout.setErrorEnabled(false);
      lastNameLayout.setError(null);
      lastNameLayout.setErrorEnabled(false);
      phoneLayout.setError(null);
      phoneLayout.setErrorEnabled(false);
    }

  }
}
