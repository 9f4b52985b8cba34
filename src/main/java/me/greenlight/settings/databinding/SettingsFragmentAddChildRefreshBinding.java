/*
 * Gives code typed access to the views of the add-child form so callers need not look each one up
 * by id. Either inflate overload inflates settings_fragment_add_child_refresh, attaches it to a
 * parent if asked, and hands the result to bind. bind is the only caller of the private
 * constructor. It finds each required view beneath a NestedScrollView root, wraps included layouts
 * in their own binding classes, and throws naming the first id it cannot find. A caller therefore
 * gets either a binding with every field set or an exception, never a binding with null fields.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.databinding.InputEditTextLayoutAddChildBinding;
import com.drameza.ui.databinding.LineDividerBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Binds the settings_fragment_add_child_refresh layout.
 */
public final class SettingsFragmentAddChildRefreshBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot. bind passes this same object as scrollView too,
     * so both fields refer to one NestedScrollView instance.
     */
    private final NestedScrollView rootView;
    /**
     * Represents the button add child
     */
    @NonNull
    public final AppCompatButton buttonAddChild;
    /**
     * Represents the card view add from contacts
     */
    @NonNull
    public final CardView cardViewAddFromContacts;
    /**
     * Represents the non app user check box
     */
    @NonNull
    public final AppCompatCheckBox checkBoxNonAppUser;
    /**
     * Represents the constraint layout container
     */
    @NonNull
    public final ConstraintLayout constaintLayoutContainer;
    /**
     * Represents the date of birth container
     */
    @NonNull
    public final ConstraintLayout constraintLayoutDateOfBirthContainer;
    /**
     * Represents the constraint layout username container
     */
    @NonNull
    public final ConstraintLayout constraintLayoutUsernameContainer;
    /**
     * Represents the no phone details group
     */
    @NonNull
    public final Group groupNoPhoneDetails;
    /**
     * Represents the available image
     */
    @NonNull
    public final ImageView imageViewAvailableImg;
    /**
     * Represents the info icon
     */
    @NonNull
    public final ImageView imageViewIconInfo;
    /**
     * Represents the email layout
     */
    @NonNull
    public final InputEditTextLayoutAddChildBinding layoutEmail;
    /**
     * Represents the first name layout
     */
    @NonNull
    public final InputEditTextLayoutAddChildBinding layoutFirstName;
    /**
     * Represents the last name layout
     */
    @NonNull
    public final InputEditTextLayoutAddChildBinding layoutLastName;
    /**
     * Represents the password layout
     */
    @NonNull
    public final InputEditTextLayoutAddChildBinding layoutPassword;
    /**
     * Represents the phone number layout
     */
    @NonNull
    public final InputEditTextLayoutAddChildBinding layoutPhoneNumber;
    /**
     * Represents the kid title view
     */
    @NonNull
    public final GlUiKidTitleViewBinding layoutTitle;
    /**
     * Represents the add child line divider
     */
    @NonNull
    public final LineDividerBinding lineDividerAddChild;
    /**
     * Represents the linear layout for non app users
     */
    @NonNull
    public final LinearLayout linearLayoutNonAppUserContainer;
    /**
     * Represents the list selection view gender
     */
    @NonNull
    public final ListSelectionView listSelectionViewGender;
    /**
     * Represents the nested scroll view
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Represents the text child description
     */
    @NonNull
    public final TextView textChildDescription;
    /**
     * Represents the text input edit date of birth
     */
    @NonNull
    public final TextInputEditText textInputEditTextDateOfBirth;
    /**
     * Represents the text input edit text username
     */
    @NonNull
    public final TextInputEditText textInputEditTextUsername;
    /**
     * Represents the text input layout date of birth
     */
    @NonNull
    public final TextInputLayout textInputLayoutDateOfBirth;
    /**
     * Represents the text input layout username
     */
    @NonNull
    public final TextInputLayout textInputLayoutUsername;
    /**
     * Represents the text view account credentials title
     */
    @NonNull
    public final TextView textViewAccountCredentialsTitle;
    /**
     * Represents the text view pronouns
     */
    @NonNull
    public final TextView textViewAddChildPronouns;
    /**
     * Represents the text view date of birth
     */
    @NonNull
    public final TextView textViewDateOfBirth;
    /**
     * Represents the text view first name message
     */
    @NonNull
    public final TextView textViewFirstNameMsg;
    /**
     * Represents the text view manually add details
     */
    @NonNull
    public final TextView textViewManuallyAddDetails;
    /**
     * Represents the text view optional email address
     */
    @NonNull
    public final TextView textViewOptionalEmailAddressText;
    /**
     * Represents the text view or message
     */
    @NonNull
    public final TextView textViewOrMessage;
    /**
     * Represents the text view password message
     */
    @NonNull
    public final TextView textViewPasswordMsg;
    /**
     * Represents the text view unavailable warning
     */
    @NonNull
    public final TextView textViewUnavailableWarning;
    /**
     * Represents the text view username message
     */
    @NonNull
    public final TextView textViewUsernameMsg;
    /**
     * Represents the end divider view
     */
    @NonNull
    public final View viewEndDivider;
    /**
     * Represents the start divider view
     */
    @NonNull
    public final View viewStartDivider;

    private SettingsFragmentAddChildRefreshBinding(@NonNull NestedScrollView rootView,
        @NonNull AppCompatButton buttonAddChild, @NonNull CardView cardViewAddFromContacts,
        @NonNull AppCompatCheckBox checkBoxNonAppUser,
        @NonNull ConstraintLayout constaintLayoutContainer,
        @NonNull ConstraintLayout constraintLayoutDateOfBirthContainer,
        @NonNull ConstraintLayout constraintLayoutUsernameContainer,
        @NonNull Group groupNoPhoneDetails, @NonNull ImageView imageViewAvailableImg,
        @NonNull ImageView imageViewIconInfo,
        @NonNull InputEditTextLayoutAddChildBinding layoutEmail,
        @NonNull InputEditTextLayoutAddChildBinding layoutFirstName,
        @NonNull InputEditTextLayoutAddChildBinding layoutLastName,
        @NonNull InputEditTextLayoutAddChildBinding layoutPassword,
        @NonNull InputEditTextLayoutAddChildBinding layoutPhoneNumber,
        @NonNull GlUiKidTitleViewBinding layoutTitle,
        @NonNull LineDividerBinding lineDividerAddChild,
        @NonNull LinearLayout linearLayoutNonAppUserContainer,
        @NonNull ListSelectionView listSelectionViewGender, @NonNull NestedScrollView scrollView,
        @NonNull TextView textChildDescription,
        @NonNull TextInputEditText textInputEditTextDateOfBirth,
        @NonNull TextInputEditText textInputEditTextUsername,
        @NonNull TextInputLayout textInputLayoutDateOfBirth,
        @NonNull TextInputLayout textInputLayoutUsername,
        @NonNull TextView textViewAccountCredentialsTitle,
        @NonNull TextView textViewAddChildPronouns, @NonNull TextView textViewDateOfBirth,
        @NonNull TextView textViewFirstNameMsg, @NonNull TextView textViewManuallyAddDetails,
        @NonNull TextView textViewOptionalEmailAddressText, @NonNull TextView textViewOrMessage,
        @NonNull TextView textViewPasswordMsg, @NonNull TextView textViewUnavailableWarning,
        @NonNull TextView textViewUsernameMsg, @NonNull View viewEndDivider,
        @NonNull View viewStartDivider) {
        // Receives the same object that bind also passes as scrollView, because bind casts the
        // root instead of searching for it.
        this.rootView = rootView;
        this.buttonAddChild = buttonAddChild;
        this.cardViewAddFromContacts = cardViewAddFromContacts;
        this.checkBoxNonAppUser = checkBoxNonAppUser;
        this.constaintLayoutContainer = constaintLayoutContainer;
        this.constraintLayoutDateOfBirthContainer = constraintLayoutDateOfBirthContainer;
        this.constraintLayoutUsernameContainer = constraintLayoutUsernameContainer;
        this.groupNoPhoneDetails = groupNoPhoneDetails;
        this.imageViewAvailableImg = imageViewAvailableImg;
        this.imageViewIconInfo = imageViewIconInfo;
        this.layoutEmail = layoutEmail;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.layoutPassword = layoutPassword;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutTitle = layoutTitle;
        this.lineDividerAddChild = lineDividerAddChild;
        this.linearLayoutNonAppUserContainer = linearLayoutNonAppUserContainer;
        this.listSelectionViewGender = listSelectionViewGender;
        this.scrollView = scrollView;
        this.textChildDescription = textChildDescription;
        this.textInputEditTextDateOfBirth = textInputEditTextDateOfBirth;
        this.textInputEditTextUsername = textInputEditTextUsername;
        this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
        this.textInputLayoutUsername = textInputLayoutUsername;
        this.textViewAccountCredentialsTitle = textViewAccountCredentialsTitle;
        this.textViewAddChildPronouns = textViewAddChildPronouns;
        this.textViewDateOfBirth = textViewDateOfBirth;
        this.textViewFirstNameMsg = textViewFirstNameMsg;
        this.textViewManuallyAddDetails = textViewManuallyAddDetails;
        this.textViewOptionalEmailAddressText = textViewOptionalEmailAddressText;
        this.textViewOrMessage = textViewOrMessage;
        this.textViewPasswordMsg = textViewPasswordMsg;
        this.textViewUnavailableWarning = textViewUnavailableWarning;
        this.textViewUsernameMsg = textViewUsernameMsg;
        this.viewEndDivider = viewEndDivider;
        this.viewStartDivider = viewStartDivider;
    }

    /**
     * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use
     * scrolling methods on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment. LayoutInflater then has no parent to build layout params
     * from, and the caller must add the returned root to a container itself.
     */
    @NonNull
    public static SettingsFragmentAddChildRefreshBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Handing parent to LayoutInflater with attachToRoot false lets it build layout params that
     * suit that parent, while this method decides separately whether to attach. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static SettingsFragmentAddChildRefreshBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here because LayoutInflater returns the parent, not the inflated
        // root, when it attaches. Attaching below keeps root pointing at this layout's own top
        // view for bind.
        View root = inflater.inflate(R.layout.settings_fragment_add_child_refresh, parent, false);
        if (attachToParent) {
            // Runs before bind. If bind then throws for a missing view, the inflated tree has
            // already been added to parent.
            parent.addView(root);
        }
        // Any missing view comes out of this call as the NullPointerException thrown at the end of
        // bind.
        return bind(root);
    }

    /**
     * Works on any view tree already inflated from this layout, not only on views created by
     * inflate. rootView must be a NestedScrollView, or the casts below throw ClassCastException.
     * Each lookup assigns id before searching, so after a failure id holds the id of the first
     * view not found in the order written here.
     */
    @NonNull
    public static SettingsFragmentAddChildRefreshBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The block's only normal exit is the return at its end, so the statements after the block
        // run only when some check has broken out. Example: if button_addChild and
        // cardView_addFromContacts are found but checkBox_nonAppUser is not, the third check
        // breaks with id equal to R.id.checkBox_nonAppUser, and none of the later lookups run.
        missingId: {
            // The lookups follow the constructor's parameter order, so moving one changes which
            // name is reported when several views are absent. ViewBindings.findChildViewById
            // searches beneath rootView and returns null when no view carries the id, and that
            // null is what each check below tests.
            id = R.id.button_addChild;
            // The generic return type is fixed by this assignment. A view with this id that is not
            // an AppCompatButton therefore fails with ClassCastException here instead of producing
            // null. The same holds for every typed lookup below.
            AppCompatButton buttonAddChild = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddChild == null) {
                break missingId;
            }

            id = R.id.cardView_addFromContacts;
            CardView cardViewAddFromContacts = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAddFromContacts == null) {
                break missingId;
            }

            id = R.id.checkBox_nonAppUser;
            AppCompatCheckBox checkBoxNonAppUser = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxNonAppUser == null) {
                break missingId;
            }

            id = R.id.constaintLayout_container;
            ConstraintLayout constaintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (constaintLayoutContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout_dateOfBirthContainer;
            ConstraintLayout constraintLayoutDateOfBirthContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDateOfBirthContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout_usernameContainer;
            ConstraintLayout constraintLayoutUsernameContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutUsernameContainer == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper whose visibility is applied to the views it
            // references, so callers can show or hide that set through this one field.
            id = R.id.group_noPhoneDetails;
            Group groupNoPhoneDetails = ViewBindings.findChildViewById(rootView, id);
            if (groupNoPhoneDetails == null) {
                break missingId;
            }

            id = R.id.imageView_availableImg;
            ImageView imageViewAvailableImg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvailableImg == null) {
                break missingId;
            }

            id = R.id.imageView_iconInfo;
            ImageView imageViewIconInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIconInfo == null) {
                break missingId;
            }

            // The view with this id is the root of an included layout. It is fetched as a plain
            // View and null-checked before being wrapped, so a missing include is reported through
            // the same id path as any other view.
            id = R.id.layout_email;
            View layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }
            // The same binding class wraps all five text-field includes (email, first name, last
            // name, password and phone number). Each wraps its own root, so the child views of one
            // include are kept apart from those of the others.
            InputEditTextLayoutAddChildBinding binding__layoutEmail = InputEditTextLayoutAddChildBinding.bind(layoutEmail);

            id = R.id.layout_firstName;
            View layoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstName == null) {
                break missingId;
            }
            InputEditTextLayoutAddChildBinding binding__layoutFirstName = InputEditTextLayoutAddChildBinding.bind(layoutFirstName);

            id = R.id.layout_lastName;
            View layoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastName == null) {
                break missingId;
            }
            InputEditTextLayoutAddChildBinding binding__layoutLastName = InputEditTextLayoutAddChildBinding.bind(layoutLastName);

            id = R.id.layout_password;
            View layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }
            InputEditTextLayoutAddChildBinding binding__layoutPassword = InputEditTextLayoutAddChildBinding.bind(layoutPassword);

            id = R.id.layout_phoneNumber;
            View layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }
            InputEditTextLayoutAddChildBinding binding__layoutPhoneNumber = InputEditTextLayoutAddChildBinding.bind(layoutPhoneNumber);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title include is wrapped by GlUiKidTitleViewBinding, not the text-field binding,
            // because it is a different included layout with different children.
            GlUiKidTitleViewBinding binding__layoutTitle = GlUiKidTitleViewBinding.bind(layoutTitle);

            id = R.id.lineDivider_addChild;
            View lineDividerAddChild = ViewBindings.findChildViewById(rootView, id);
            if (lineDividerAddChild == null) {
                break missingId;
            }
            // The divider include gets its own LineDividerBinding, so callers reach its inner
            // views through lineDividerAddChild rather than through this screen's fields.
            LineDividerBinding binding__lineDividerAddChild = LineDividerBinding.bind(lineDividerAddChild);

            id = R.id.linearLayout_nonAppUserContainer;
            LinearLayout linearLayoutNonAppUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNonAppUserContainer == null) {
                break missingId;
            }

            id = R.id.listSelectionView_gender;
            ListSelectionView listSelectionViewGender = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewGender == null) {
                break missingId;
            }

            // The scroll view is the root itself, not a child, so it is taken by a cast instead of
            // a search and has no null check. No id is assigned for it, so a wrong root type
            // surfaces as ClassCastException rather than through the missing-id message.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.text_childDescription;
            TextView textChildDescription = ViewBindings.findChildViewById(rootView, id);
            if (textChildDescription == null) {
                break missingId;
            }

            // The edit texts and their TextInputLayout wrappers are found separately. Callers get
            // both the text field that holds the input and the wrapper that shows hints and
            // errors.
            id = R.id.textInputEditText_dateOfBirth;
            TextInputEditText textInputEditTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextDateOfBirth == null) {
                break missingId;
            }

            id = R.id.textInputEditText_username;
            TextInputEditText textInputEditTextUsername = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextUsername == null) {
                break missingId;
            }

            // This looks up the wrapper around the date-of-birth edit text. A missing wrapper
            // fails here even though its edit text was already found above.
            id = R.id.textInputLayout_dateOfBirth;
            TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutDateOfBirth == null) {
                break missingId;
            }

            id = R.id.textInputLayout_username;
            TextInputLayout textInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutUsername == null) {
                break missingId;
            }

            id = R.id.textView_accountCredentialsTitle;
            TextView textViewAccountCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAccountCredentialsTitle == null) {
                break missingId;
            }

            id = R.id.textView_addChildPronouns;
            TextView textViewAddChildPronouns = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddChildPronouns == null) {
                break missingId;
            }

            id = R.id.textView_dateOfBirth;
            TextView textViewDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateOfBirth == null) {
                break missingId;
            }

            id = R.id.textView_firstNameMsg;
            TextView textViewFirstNameMsg = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirstNameMsg == null) {
                break missingId;
            }

            id = R.id.textView_manuallyAddDetails;
            TextView textViewManuallyAddDetails = ViewBindings.findChildViewById(rootView, id);
            if (textViewManuallyAddDetails == null) {
                break missingId;
            }

            id = R.id.textView_optionalEmailAddressText;
            TextView textViewOptionalEmailAddressText = ViewBindings.findChildViewById(rootView, id);
            if (textViewOptionalEmailAddressText == null) {
                break missingId;
            }

            // A missing text view stops the binding just as a missing input does. The layout must
            // keep every one of these ids, even for views that only show static text.
            id = R.id.textView_orMessage;
            TextView textViewOrMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrMessage == null) {
                break missingId;
            }

            id = R.id.textView_passwordMsg;
            TextView textViewPasswordMsg = ViewBindings.findChildViewById(rootView, id);
            if (textViewPasswordMsg == null) {
                break missingId;
            }

            id = R.id.textView_unavailableWarning;
            TextView textViewUnavailableWarning = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnavailableWarning == null) {
                break missingId;
            }

            id = R.id.textView_usernameMsg;
            TextView textViewUsernameMsg = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsernameMsg == null) {
                break missingId;
            }

            // The divider views are held as plain View, so callers get only View methods on them
            // without a cast.
            id = R.id.view_endDivider;
            View viewEndDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewEndDivider == null) {
                break missingId;
            }

            // This is the last lookup. A failure here still discards all the views found earlier,
            // and no partial binding is returned.
            id = R.id.view_startDivider;
            View viewStartDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewStartDivider == null) {
                break missingId;
            }

            // Reached only when every check has passed. rootView is cast again for the root
            // argument, so root and scrollView receive the same instance. The nested bindings, not
            // the raw include views, are passed on.
            return new SettingsFragmentAddChildRefreshBinding((NestedScrollView) rootView,
                    buttonAddChild, cardViewAddFromContacts, checkBoxNonAppUser,
                    constaintLayoutContainer, constraintLayoutDateOfBirthContainer,
                    constraintLayoutUsernameContainer, groupNoPhoneDetails, imageViewAvailableImg,
                    imageViewIconInfo, binding__layoutEmail, binding__layoutFirstName,
                    binding__layoutLastName, binding__layoutPassword, binding__layoutPhoneNumber,
                    binding__layoutTitle, binding__lineDividerAddChild,
                    linearLayoutNonAppUserContainer, listSelectionViewGender, scrollView,
                    textChildDescription, textInputEditTextDateOfBirth, textInputEditTextUsername,
                    textInputLayoutDateOfBirth, textInputLayoutUsername,
                    textViewAccountCredentialsTitle, textViewAddChildPronouns, textViewDateOfBirth,
                    textViewFirstNameMsg, textViewManuallyAddDetails,
                    textViewOptionalEmailAddressText, textViewOrMessage, textViewPasswordMsg,
                    textViewUnavailableWarning, textViewUsernameMsg, viewEndDivider,
                    viewStartDivider);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form,
        // which keeps the message readable. If id is not a valid resource, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception. It passes out of bind, and out of inflate as well,
        // to the caller that asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
