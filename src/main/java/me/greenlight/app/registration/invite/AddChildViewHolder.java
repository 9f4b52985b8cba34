/*
 * Drives one child entry row in a RecyclerView: first and last name, then either a phone number
 * or, when the no-phone box is checked, a date of birth and gender. bind copies an
 * AddChildViewObject into the views, and each later user edit rebuilds a fresh object with
 * toViewObject and reports it, with the row position, to the OnViewObjectUpdated callback. The
 * selfUpdate flag is raised during bind so the listeners fired by its setText and check calls do
 * not echo the bound values back. arrayPosition stays -1 until the first bind, so edits made
 * before that are not reported. validate and clearErrors only set or remove field errors and leave
 * the data alone.
 */
package me.greenlight.app.registration.invite;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.ViewCollections;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import me.greenlight.R;
import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.util.PhoneNumberUtil;
import me.greenlight.util.Validator;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.view.DateOfBirthFormatTextWatcher;
import me.greenlight.util.view.EmptyTextWatcher;
import me.greenlight.util.view.PhoneNumberTextWatcher;
import me.greenlight.util.view.PositionalOnClickListener;

import timber.log.Timber;

public class AddChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textInputMyFirstName)
    public TextInputLayout firstNameLayout;

    @BindView(R.id.textInputFirstName)
    public TextInputEditText firstNameView;

    @BindView(R.id.textInputMyLastName)
    public TextInputLayout lastNameLayout;

    @BindView(R.id.textInputLastName)
    public TextInputEditText lastNameView;

    @BindView(R.id.textInputMyPhoneNumber)
    public TextInputLayout phoneLayout;

    @BindView(R.id.textInputPhoneNumber)
    public TextInputEditText phoneNumberView;

    @BindView(R.id.cbxNotPhoneUser)
    AppCompatCheckBox nonAppUserView;

    @BindView(R.id.textInputMyDateOfBirth)
    public TextInputLayout dateOfBirthLayout;

    @BindView(R.id.textInputDateOfBirth)
    public TextInputEditText dateOfBirth;

    @BindView(R.id.tvGender)
    AppCompatTextView genderLabel;

    @BindView(R.id.radioGroupInviteGender)
    public RadioGroup gender;

    @BindViews({R.id.radioButtonGenderMan, R.id.radioButtonGenderWoman})
    public List<RadioButton> genderOptions;

    /**
     * Row index handed to the callbacks; the text, checkbox and gender listeners skip reporting
     * while it is still -1.
     */
    private int arrayPosition;

    /**
     * Receives the position and a newly built AddChildViewObject after each user change made
     * outside bind.
     */
    private OnViewObjectUpdated<AddChildViewObject> onViewObjectUpdatedCallback;

    PositionalOnClickListener onOpenContactsClickListener;

    /**
     * Called with the row position when the phone field's right-hand drawable is tapped.
     */
    private NewAddChildAdapter.RequestContactInfoListener requestContactInfoListener;

    /**
     * True only while bind is writing into the views, so change listeners stay silent for those
     * writes.
     */
    private boolean selfUpdate = false;
    /**
     * Id of the bound object, copied unchanged into every object toViewObject builds.
     */
    private Integer id;

    /**
     * Read-only flag from the last bind; user edits never change it, and toViewObject carries it
     * through.
     */
    private boolean readOnly;

    public AddChildViewHolder(View view,
                              OnViewObjectUpdated<AddChildViewObject> onViewObjectUpdatedCallback,
                              NewAddChildAdapter.RequestContactInfoListener requestContactInfoListener) {
        super(view);
        // Must run first, because every listener below is attached to fields that stay null until
        // the binding fills them; the binding also adds its own watchers on first name, last name
        // and date of birth.
        ButterKnife.bind(this, view);
        arrayPosition = -1;
        this.onViewObjectUpdatedCallback = onViewObjectUpdatedCallback;
        this.requestContactInfoListener = requestContactInfoListener;
        // Added before the reporting watcher, so it is notified first for each phone edit.
        phoneNumberView.addTextChangedListener(new PhoneNumberTextWatcher());
        phoneNumberView.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Reports only once a bind has set a position, and only for user edits, not for
                // bind's own setText.
                if (arrayPosition > -1 && !selfUpdate) {
                    onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
                }
            }

        });

        // Rewrites the other fields' hints and labels with the typed first name, falling back to
        // "Child" when empty; typing "Sam" puts "Sam" into the phone hint via
        // add_child_phone_text_hint_holder. Unlike the reporting listeners it ignores selfUpdate,
        // so it also runs during bind.
        firstNameView.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                Resources resources = phoneNumberView.getResources();
                String firstName = s.toString();
                if (TextUtils.isEmpty(s)) {
                    firstName = "Child";
                }
                lastNameLayout.setHint(resources.getString(R.string.add_child_last_name_text_hint_holder, firstName));
                phoneLayout.setHint(resources.getString(R.string.add_child_phone_text_hint_holder, firstName));
                nonAppUserView.setText(resources.getString(R.string.add_child_does_not_have_a_phone, firstName));
                dateOfBirthLayout.setHint(resources.getString(R.string.add_child_childs_birth_date, firstName));
                genderLabel.setText(resources.getString(R.string.add_child_childs_gender, firstName));
            }
        });
        // Only formats the typed date; the change report for this field comes from
        // onDateOfBirthChanged, which the binding attaches.
        dateOfBirth.addTextChangedListener(new DateOfBirthFormatTextWatcher(null));

        // During bind, check and clearCheck also fire this listener, and selfUpdate keeps it from
        // reporting.
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Timber.d("onCheckGender: %s ", getCheckedGender(checkedId));
                if (arrayPosition > -1 && !selfUpdate) {
                    onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
                }
            }
        });

        // A tap on the right-hand drawable of the phone field asks for a contact
        phoneNumberView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Counts the release as a drawable tap when x is within the drawable's width
                    // of the right edge; with getRight 1000 and a 48-wide drawable, x of 952 or
                    // more counts.
                    if(event.getRawX() >= (phoneNumberView.getRight() - phoneNumberView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        requestContactInfoListener.onRequestContactInfo(arrayPosition);
                        // Consuming the release keeps the field from handling it; any other touch
                        // returns false so normal editing still works.
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * In read-only mode it also hides the no-phone box and disables the text fields and gender
     * buttons. selfUpdate is cleared only after the last view write, so no callback reports any
     * value set here.
     */
    public void bind(AddChildViewObject addChildViewObject, int arrayPosition) {
        selfUpdate = true;
        id = addChildViewObject.getId();
        this.arrayPosition = arrayPosition;
        this.readOnly = addChildViewObject.isReadOnly();
        firstNameView.setText(addChildViewObject.getFirstName());
        lastNameView.setText(addChildViewObject.getLastName());
        phoneNumberView.setText(addChildViewObject.getPhoneNumber());
        // This fires onCheckNonAppUser, which switches between the phone and birth-date sections
        // and may move focus even during bind; only its report is suppressed.
        nonAppUserView.setChecked(addChildViewObject.isNonAppUser());
        dateOfBirth.setText(ViewUtils.dobToStringFormat(addChildViewObject.getDateOfBirth()));
        // Any gender other than MALE or FEMALE, including null, leaves no button selected.
        if(Gender.MALE.equals(addChildViewObject.getGender())) {
            gender.check(R.id.radioButtonGenderMan);
        } else if(Gender.FEMALE.equals(addChildViewObject.getGender())) {
            gender.check(R.id.radioButtonGenderWoman);
        } else {
            gender.clearCheck();
        }
        ViewCollections.set(Arrays.asList(nonAppUserView), ViewUtils.VISIBILITY, addChildViewObject.isReadOnly() ? View.GONE : View.VISIBLE);
        ViewCollections.set(Arrays.asList(phoneNumberView, firstNameView, lastNameView, dateOfBirth), ViewUtils.ENABLED, !addChildViewObject.isReadOnly());
        ViewCollections.set(genderOptions, ViewUtils.ENABLED, !addChildViewObject.isReadOnly());
        selfUpdate = false;
    }

    /**
     * Reached from the binding's onTextChanged watcher. Typing text clears the first-name error,
     * but emptying the field leaves any error in place until the next validate.
     */
    public void onFirstNameChanged(Editable s) {
        if (arrayPosition > -1 && !selfUpdate) {
            if (!TextUtils.isEmpty(s)) {
                firstNameLayout.setErrorEnabled(false);
                firstNameLayout.setError(null);
            }
            onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
        }
    }

    public void onLastNameChanged(Editable s) {
        if (arrayPosition > -1 && !selfUpdate) {
            if (!TextUtils.isEmpty(s)) {
                lastNameLayout.setErrorEnabled(false);
                lastNameLayout.setError(null);
            }
            onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
        }
    }

    /**
     * Clears the date error when the field is emptied or holds a valid date; a non-empty invalid
     * date keeps any existing error.
     */
    public void onDateOfBirthChanged(Editable s) {
        if (arrayPosition > -1 && !selfUpdate) {
            if (TextUtils.isEmpty(s)) {
                dateOfBirthLayout.setErrorEnabled(false);
                dateOfBirthLayout.setError(null);
            } else if (!TextUtils.isEmpty(s) && ViewUtils.isValidDOB(s)) {
                dateOfBirthLayout.setErrorEnabled(false);
                dateOfBirthLayout.setError(null);
            }
            onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
        }
    }

    /**
     * Runs on every check change, including bind's setChecked; the layout switch and the focus
     * request happen regardless of selfUpdate, and only the report is gated.
     */
    @OnCheckedChanged(R.id.cbxNotPhoneUser)
    public void onCheckNonAppUser(CompoundButton button, boolean checked) {
        Timber.d("onCheckNonAppUser: %s %s ", button, checked);
        showNonAppUserLayout(checked);
        if (checked) {
            dateOfBirth.requestFocus();
        }
        if (arrayPosition > -1 && !selfUpdate) {
            onViewObjectUpdatedCallback.onViewObjectUpdated(arrayPosition, toViewObject());
        }
    }

    /**
     * Nothing checked (-1) or any other id gives null.
     */
    private Gender getCheckedGender(int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonGenderWoman:
                return Gender.FEMALE;
            case R.id.radioButtonGenderMan:
                return Gender.MALE;
            default:
                return null;
        }
    }

    /**
     * true means the child has no phone: the date of birth and gender appear and the phone field
     * is hidden; false reverses this.
     */
    private void showNonAppUserLayout(boolean show) {
        genderLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        gender.setVisibility(show ? View.VISIBLE : View.GONE);
        dateOfBirthLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        phoneLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new object from the current view contents each time. A no-phone child gets date of
     * birth and gender and a null phone; otherwise only the cleaned phone is set, and the hidden
     * date and gender fields are ignored.
     */
    public AddChildViewObject toViewObject() {
        AddChildViewObject addChildViewObject = new AddChildViewObject();
        addChildViewObject.setId(id);
        addChildViewObject.setFirstName(ViewUtils.getText(firstNameView));
        addChildViewObject.setLastName(ViewUtils.getText(lastNameView));
        addChildViewObject.setNonAppUser(nonAppUserView.isChecked());
        if (nonAppUserView.isChecked()) {
            addChildViewObject.setDateOfBirth(ViewUtils.getDOB(dateOfBirth));
            addChildViewObject.setPhoneNumber(null);
            addChildViewObject.setGender(getCheckedGender(gender.getCheckedRadioButtonId()));
        } else {
            addChildViewObject.setPhoneNumber(PhoneNumberUtil.cleanPhoneNumber(ViewUtils.getText(phoneNumberView)));
        }
        addChildViewObject.setReadOnly(this.readOnly);
        return addChildViewObject;
    }

    /**
     * Clears earlier errors first so stale messages do not linger. Both names must be non-empty. A
     * no-phone child needs a present and valid date of birth, and anyone else needs a present
     * phone that passes Validator.isValidPhone. Gender is not checked, and nothing is returned;
     * the results show only as layout errors.
     */
    public void validate() {
        clearErrors();
        if (ViewUtils.isEmpty(firstNameView)) {
            firstNameLayout.setError(firstNameLayout.getContext().getString(R.string.add_child_error_first_name_invalid));
        }
        if (ViewUtils.isEmpty(lastNameView)) {
            lastNameLayout.setError(lastNameLayout.getContext().getString(R.string.add_child_error_last_name_invalid));
        }
        if(nonAppUserView.isChecked()) {
            if (ViewUtils.isEmpty(dateOfBirth)) {
                dateOfBirthLayout.setError("Missing date of birth");
            } else if(!ViewUtils.isValidDOB(dateOfBirth.getText().toString())) {
                dateOfBirthLayout.setError("Invalid date of birth");
            }
        } else {
            if (ViewUtils.isEmpty(phoneNumberView)) {
                phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_empty));
            } else if (!Validator.isValidPhone(ViewUtils.getText(phoneNumberView))) {
                phoneLayout.setError(phoneLayout.getContext().getString(R.string.add_child_error_phone_invalid));
            }
        }
    }

    /**
     * Each layout gets setError(null) followed by setErrorEnabled(false), which both removes the
     * message and turns off its error area.
     */
    public void clearErrors() {
        this.firstNameLayout.setError(null);
        this.firstNameLayout.setErrorEnabled(false);
        this.lastNameLayout.setError(null);
        this.lastNameLayout.setErrorEnabled(false);
        this.phoneLayout.setError(null);
        this.phoneLayout.setErrorEnabled(false);
        this.dateOfBirthLayout.setError(null);
        this.dateOfBirthLayout.setErrorEnabled(false);
    }

    /**
     * Guards against a call after unbind, which sets firstNameView to null.
     */
    public void firstFocus() {
        if (firstNameView != null) {
            firstNameView.requestFocus();
        }
    }
}
