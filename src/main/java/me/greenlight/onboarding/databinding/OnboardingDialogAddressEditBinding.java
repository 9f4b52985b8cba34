/*
 * Inflates or binds the address-editing layout and holds its ten input views in final fields: five
 * TextInputEditText fields and five TextInputLayout wrappers. Both inflate overloads end in bind,
 * which either returns an instance with every field set or throws. So no field is ever null once
 * an instance exists. Callers create the binding once, read the public fields directly instead of
 * calling findViewById again, and place getRoot into the view hierarchy.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

public final class OnboardingDialogAddressEditBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout; it is kept only so getRoot can
   * return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText streetAddress;

  @NonNull
  public final TextInputEditText streetAddress2;

  @NonNull
  public final TextInputLayout streetAddress2Layout;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private OnboardingDialogAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText postalCode, @NonNull TextInputLayout postalCodeLayout,
      @NonNull TextInputEditText state, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText streetAddress, @NonNull TextInputEditText streetAddress2,
      @NonNull TextInputLayout streetAddress2Layout, @NonNull TextInputLayout streetAddressLayout) {
    this.rootView = rootView;
    this.city = city;
    this.cityLayout = cityLayout;
    this.postalCode = postalCode;
    this.postalCodeLayout = postalCodeLayout;
    this.state = state;
    this.stateLayout = stateLayout;
    this.streetAddress = streetAddress;
    this.streetAddress2 = streetAddress2;
    this.streetAddress2Layout = streetAddress2Layout;
    this.streetAddressLayout = streetAddressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDialogAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent. Use the
    // three-argument form when the container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDialogAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams of the parent's
    // type. Attachment is still false here so that inflate returns the inflated root, not the
    // parent; attaching happens on its own below.
    View root = inflater.inflate(R.layout.onboarding_dialog_address_edit, parent, false);
    // attachToParent being true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDialogAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. The first null result leaves the block with
    // id still naming that view. Example: if city, city_layout and postal_code are found but
    // postal_code_layout is absent, the break happens with id equal to R.id.postal_code_layout,
    // and the last six lookups never run.
    missingId: {
      id = R.id.city;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of the wrong class under this id fails with
      // ClassCastException.
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postal_code_layout;
      TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextInputEditText streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address_2;
      TextInputEditText streetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2 == null) {
        break missingId;
      }

      id = R.id.street_address_2_layout;
      TextInputLayout streetAddress2Layout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2Layout == null) {
        break missingId;
      }

      id = R.id.street_address_layout;
      TextInputLayout streetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new OnboardingDialogAddressEditBinding((LinearLayout) rootView, city, cityLayout,
          postalCode, postalCodeLayout, state, stateLayout, streetAddress, streetAddress2,
          streetAddress2Layout, streetAddressLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
