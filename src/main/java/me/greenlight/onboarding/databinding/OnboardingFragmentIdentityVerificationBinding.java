/*
 * Gives typed access to every view that the identity verification layout must contain, so callers
 * read fields instead of looking up IDs again and again. A caller can inflate the layout with
 * either inflate method, or pass an already inflated root to bind; both paths end in bind. bind
 * searches for each required child under the root in a fixed order. Only when all of them are
 * found does it call the private constructor, which stores them in final fields. If any view is
 * missing, bind throws a NullPointerException that names its ID, so an instance never has a null
 * field.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.onboarding.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is assigned once
 * and never changes, so the references stay tied to the view tree they were read from. Holding an
 * instance keeps those views reachable for as long as it is held.
 */
public final class OnboardingFragmentIdentityVerificationBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot. bind casts the view it receives to
   * ScrollView, so a layout with a different top view type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayoutAddressContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutIcons;

  @NonNull
  public final ConstraintLayout constraintLayoutInvalidAddressWarning;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * shows or hides that whole set together.
   */
  @NonNull
  public final Group groupShowAddress;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final ImageFilterView imageViewFdic;

  @NonNull
  public final ImageView imageViewSsl;

  /**
   * Text is read from the three TextInputEditText fields. The three TextInputLayout fields below
   * are separate views with their own IDs, and bind fails if any one of the six is absent.
   */
  @NonNull
  public final TextInputEditText textInputEditTextDateOfBirth;

  @NonNull
  public final TextInputEditText textInputEditTextLastName;

  @NonNull
  public final TextInputEditText textInputEditTextLegalFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutLegalFirstName;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final AppCompatTextView textViewAddressContent;

  @NonNull
  public final AppCompatTextView textViewAddressEdit;

  @NonNull
  public final AppCompatTextView textViewAddressTitle;

  @NonNull
  public final AppCompatTextView textViewAddressTitleHint;

  @NonNull
  public final TextView textViewContactSupport;

  @NonNull
  public final TextView textViewDateOfBirth;

  @NonNull
  public final TextView textViewInvalidAddressHeader;

  @NonNull
  public final TextView textViewInvalidAddressMsg;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final Toolbar toolbarNavigation;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Only assigns the views that bind already found and does no checks of its own. The non-null
   * promise of every field therefore depends on bind having verified each lookup first.
   */
  private OnboardingFragmentIdentityVerificationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonNext, @NonNull ConstraintLayout constraintLayoutAddressContainer,
      @NonNull ConstraintLayout constraintLayoutIcons,
      @NonNull ConstraintLayout constraintLayoutInvalidAddressWarning, @NonNull Group groupShowAddress,
      @NonNull View iconDivider, @NonNull ImageFilterView imageViewFdic,
      @NonNull ImageView imageViewSsl, @NonNull TextInputEditText textInputEditTextDateOfBirth,
      @NonNull TextInputEditText textInputEditTextLastName,
      @NonNull TextInputEditText textInputEditTextLegalFirstName,
      @NonNull TextInputLayout textInputLayoutDateOfBirth,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutLegalFirstName, @NonNull TextView textViewAddress,
      @NonNull AppCompatTextView textViewAddressContent,
      @NonNull AppCompatTextView textViewAddressEdit,
      @NonNull AppCompatTextView textViewAddressTitle,
      @NonNull AppCompatTextView textViewAddressTitleHint,
      @NonNull TextView textViewContactSupport, @NonNull TextView textViewDateOfBirth,
      @NonNull TextView textViewInvalidAddressHeader,
      @NonNull TextView textViewInvalidAddressMsg, @NonNull TextView textViewName,
      @NonNull Toolbar toolbarNavigation, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayoutAddressContainer = constraintLayoutAddressContainer;
    this.constraintLayoutIcons = constraintLayoutIcons;
    this.constraintLayoutInvalidAddressWarning = constraintLayoutInvalidAddressWarning;
    this.groupShowAddress = groupShowAddress;
    this.iconDivider = iconDivider;
    this.imageViewFdic = imageViewFdic;
    this.imageViewSsl = imageViewSsl;
    this.textInputEditTextDateOfBirth = textInputEditTextDateOfBirth;
    this.textInputEditTextLastName = textInputEditTextLastName;
    this.textInputEditTextLegalFirstName = textInputEditTextLegalFirstName;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutLegalFirstName = textInputLayoutLegalFirstName;
    this.textViewAddress = textViewAddress;
    this.textViewAddressContent = textViewAddressContent;
    this.textViewAddressEdit = textViewAddressEdit;
    this.textViewAddressTitle = textViewAddressTitle;
    this.textViewAddressTitleHint = textViewAddressTitleHint;
    this.textViewContactSupport = textViewContactSupport;
    this.textViewDateOfBirth = textViewDateOfBirth;
    this.textViewInvalidAddressHeader = textViewInvalidAddressHeader;
    this.textViewInvalidAddressMsg = textViewInvalidAddressMsg;
    this.textViewName = textViewName;
    this.toolbarNavigation = toolbarNavigation;
    this.warningIcon = warningIcon;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, which is the same ScrollView object
   * that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OnboardingFragmentIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent's type without adding the view. It also makes the inflater return the inflated
    // ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_identity_verification, parent, false);
    // Attaching is done here, separately, so that root is still the layout's own top view when it
    // reaches bind. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentIdentityVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this labeled block, id still
    // holds the ID that was not found. The order of the steps therefore decides which view is
    // reported when several are absent. For example, if both button_next and warning_icon are
    // missing, the first step breaks and only button_next is named.
    missingId: {
      id = R.id.button_next;
      // A null result means no view with this ID exists under rootView. If a view with the ID
      // exists but is not of the declared local type, the assignment throws ClassCastException and
      // never reaches the null check.
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_addressContainer;
      ConstraintLayout constraintLayoutAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddressContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_icons;
      ConstraintLayout constraintLayoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutIcons == null) {
        break missingId;
      }

      id = R.id.constraintLayout_invalidAddressWarning;
      ConstraintLayout constraintLayoutInvalidAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvalidAddressWarning == null) {
        break missingId;
      }

      id = R.id.group_showAddress;
      Group groupShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupShowAddress == null) {
        break missingId;
      }

      id = R.id.icon_divider;
      View iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.imageView_fdic;
      ImageFilterView imageViewFdic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFdic == null) {
        break missingId;
      }

      id = R.id.imageView_ssl;
      ImageView imageViewSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSsl == null) {
        break missingId;
      }

      id = R.id.textInputEditText_dateOfBirth;
      TextInputEditText textInputEditTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputEditText_lastName;
      TextInputEditText textInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_legalFirstName;
      TextInputEditText textInputEditTextLegalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLegalFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_dateOfBirth;
      TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputLayout_lastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_legalFirstName;
      TextInputLayout textInputLayoutLegalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLegalFirstName == null) {
        break missingId;
      }

      id = R.id.textView_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textView_addressContent;
      AppCompatTextView textViewAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressContent == null) {
        break missingId;
      }

      id = R.id.textView_addressEdit;
      AppCompatTextView textViewAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressEdit == null) {
        break missingId;
      }

      id = R.id.textView_addressTitle;
      AppCompatTextView textViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.textView_addressTitleHint;
      AppCompatTextView textViewAddressTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTitleHint == null) {
        break missingId;
      }

      id = R.id.textView_contactSupport;
      TextView textViewContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactSupport == null) {
        break missingId;
      }

      id = R.id.textView_dateOfBirth;
      TextView textViewDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textView_invalidAddressHeader;
      TextView textViewInvalidAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvalidAddressHeader == null) {
        break missingId;
      }

      id = R.id.textView_invalidAddressMsg;
      TextView textViewInvalidAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvalidAddressMsg == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only after all twenty-six child lookups have succeeded. The cast to ScrollView
      // here is the only check on the root's type, and it runs after every child search.
      return new OnboardingFragmentIdentityVerificationBinding((ScrollView) rootView, buttonNext,
          constraintLayoutAddressContainer, constraintLayoutIcons,
          constraintLayoutInvalidAddressWarning, groupShowAddress, iconDivider, imageViewFdic,
          imageViewSsl, textInputEditTextDateOfBirth, textInputEditTextLastName,
          textInputEditTextLegalFirstName, textInputLayoutDateOfBirth, textInputLayoutLastName,
          textInputLayoutLegalFirstName, textViewAddress, textViewAddressContent,
          textViewAddressEdit, textViewAddressTitle, textViewAddressTitleHint,
          textViewContactSupport, textViewDateOfBirth, textViewInvalidAddressHeader,
          textViewInvalidAddressMsg, textViewName, toolbarNavigation, warningIcon);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/button_next" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to whoever called bind or inflate; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
