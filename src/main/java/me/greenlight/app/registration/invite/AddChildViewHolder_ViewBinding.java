/*
 * Fills AddChildViewHolder's view fields from the row layout and wires the change listeners its
 * handler methods rely on. The constructor looks each view up by id, throws when a required view
 * is missing, and casts it to the field's type. It attaches text watchers for first name, last
 * name and date of birth, plus a checked-change listener for the no-phone box. Each listened view
 * and its listener are kept in fields so unbind can detach exactly those instances. unbind works
 * once: it nulls the holder's fields, then removes those listeners.
 */
package me.greenlight.app.registration.invite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class AddChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddChildViewHolder target;

  /**
   * First-name field, kept with the watcher in the next field so unbind can remove that same
   * watcher instance.
   */
  private View view7f0b039b;

  private TextWatcher view7f0b039bTextWatcher;

  /**
   * Last-name field and its watcher, kept for removal in unbind.
   */
  private View view7f0b04f9;

  private TextWatcher view7f0b04f9TextWatcher;

  /**
   * No-phone checkbox, kept so unbind can clear its listener.
   */
  private View view7f0b0613;

  /**
   * Date-of-birth field and its watcher, kept for removal in unbind.
   */
  private View view7f0b02c1;

  private TextWatcher view7f0b02c1TextWatcher;

  public AddChildViewHolder_ViewBinding(final AddChildViewHolder target, View source) {
    this.target = target;

    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.textInputMyFirstName, "field 'firstNameLayout'", TextInputLayout.class);
    View view;
    // The untyped view is fetched first because it is also stored for listener removal; the
    // description string names both the field and the method for the error thrown on a missing
    // view.
    view = Utils.findRequiredView(source, R.id.textInputFirstName, "field 'firstNameView' and method 'onFirstNameChanged'");
    target.firstNameView = Utils.castView(view, R.id.textInputFirstName, "field 'firstNameView'", TextInputEditText.class);
    view7f0b039b = view;
    // Forwards from onTextChanged, so onFirstNameChanged runs before any afterTextChanged watcher,
    // including the holder's hint updater. castParam casts the CharSequence to the Editable the
    // method takes. The other two callbacks do nothing.
    view7f0b039bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameChanged(Utils.castParam(p0, "onTextChanged", 0, "onFirstNameChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b039bTextWatcher);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.textInputMyLastName, "field 'lastNameLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.textInputLastName, "field 'lastNameView' and method 'onLastNameChanged'");
    target.lastNameView = Utils.castView(view, R.id.textInputLastName, "field 'lastNameView'", TextInputEditText.class);
    view7f0b04f9 = view;
    // Same forwarding as the first-name watcher, targeting onLastNameChanged.
    view7f0b04f9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(Utils.castParam(p0, "onTextChanged", 0, "onLastNameChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b04f9TextWatcher);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.textInputMyPhoneNumber, "field 'phoneLayout'", TextInputLayout.class);
    // No listener is attached here; the phone field's watchers and touch listener come from the
    // holder's constructor.
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.textInputPhoneNumber, "field 'phoneNumberView'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.cbxNotPhoneUser, "field 'nonAppUserView' and method 'onCheckNonAppUser'");
    target.nonAppUserView = Utils.castView(view, R.id.cbxNotPhoneUser, "field 'nonAppUserView'", AppCompatCheckBox.class);
    view7f0b0613 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckNonAppUser(p0, p1);
      }
    });
    target.dateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.textInputMyDateOfBirth, "field 'dateOfBirthLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.textInputDateOfBirth, "field 'dateOfBirth' and method 'onDateOfBirthChanged'");
    target.dateOfBirth = Utils.castView(view, R.id.textInputDateOfBirth, "field 'dateOfBirth'", TextInputEditText.class);
    view7f0b02c1 = view;
    // Same forwarding as the name watchers, targeting onDateOfBirthChanged.
    view7f0b02c1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDateOfBirthChanged(Utils.castParam(p0, "onTextChanged", 0, "onDateOfBirthChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b02c1TextWatcher);
    target.genderLabel = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'genderLabel'", AppCompatTextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.radioGroupInviteGender, "field 'gender'", RadioGroup.class);
    // The list holds the man button then the woman button; both lookups are required, so neither
    // entry is dropped by the null filter.
    target.genderOptions = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.radioButtonGenderMan, "field 'genderOptions'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radioButtonGenderWoman, "field 'genderOptions'", RadioButton.class));
  }

  @Override
  public void unbind() {
    AddChildViewHolder target = this.target;
    // Clearing target before the field resets makes any repeat call fail here. Only the four
    // listeners added by this class are removed below; those the holder added itself stay
    // attached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameLayout = null;
    target.firstNameView = null;
    target.lastNameLayout = null;
    target.lastNameView = null;
    target.phoneLayout = null;
    target.phoneNumberView = null;
    target.nonAppUserView = null;
    target.dateOfBirthLayout = null;
    target.dateOfBirth = null;
    target.genderLabel = null;
    target.gender = null;
    target.genderOptions = null;

    ((TextView) view7f0b039b).removeTextChangedListener(view7f0b039bTextWatcher);
    view7f0b039bTextWatcher = null;
    view7f0b039b = null;
    ((TextView) view7f0b04f9).removeTextChangedListener(view7f0b04f9TextWatcher);
    view7f0b04f9TextWatcher = null;
    view7f0b04f9 = null;
    ((CompoundButton) view7f0b0613).setOnCheckedChangeListener(null);
    view7f0b0613 = null;
    ((TextView) view7f0b02c1).removeTextChangedListener(view7f0b02c1TextWatcher);
    view7f0b02c1TextWatcher = null;
    view7f0b02c1 = null;
  }
}
