/*
 * Binds the views of one layout with a ConstraintLayout root: three AppCompatButtons, a CardView,
 * two ImageViews, a nested ConstraintLayout and three TextViews, all exposed as public final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind resolves the
 * ten children by id in a fixed order and builds the object only once every one is found. A
 * missing child stops the chain at that view and becomes a NullPointerException naming its
 * resource, so nothing partial is ever returned.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentIdentityProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonEnroll;

  @NonNull
  public final AppCompatButton buttonSetupLater;

  @NonNull
  public final AppCompatButton buttonSignIn;

  @NonNull
  public final CardView cardViewModuleContainer;

  @NonNull
  public final ImageView deviceProtect;

  @NonNull
  public final ImageView imageViewExperianLogo;

  /**
   * A second ConstraintLayout, found under the root by R.id.module; it is a separate object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout module;

  @NonNull
  public final TextView textViewIdentityTheftProtectionSubtitle;

  @NonNull
  public final TextView textViewItpTitle;

  @NonNull
  public final TextView textViewSetupLaterLabel;

  private SettingsFragmentIdentityProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonEnroll, @NonNull AppCompatButton buttonSetupLater,
      @NonNull AppCompatButton buttonSignIn, @NonNull CardView cardViewModuleContainer,
      @NonNull ImageView deviceProtect, @NonNull ImageView imageViewExperianLogo,
      @NonNull ConstraintLayout module,
      @NonNull TextView textViewIdentityTheftProtectionSubtitle,
      @NonNull TextView textViewItpTitle, @NonNull TextView textViewSetupLaterLabel) {
    this.rootView = rootView;
    this.buttonEnroll = buttonEnroll;
    this.buttonSetupLater = buttonSetupLater;
    this.buttonSignIn = buttonSignIn;
    this.cardViewModuleContainer = cardViewModuleContainer;
    this.deviceProtect = deviceProtect;
    this.imageViewExperianLogo = imageViewExperianLogo;
    this.module = module;
    this.textViewIdentityTheftProtectionSubtitle = textViewIdentityTheftProtectionSubtitle;
    this.textViewItpTitle = textViewItpTitle;
    this.textViewSetupLaterLabel = textViewSetupLaterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentIdentityProtectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentIdentityProtectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, and the
    // parent, if given, only supplies layout params. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.settings_fragment_identity_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the returned object refers to the same views that
    // were just attached.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentIdentityProtectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. For example, if button_enroll and button_setupLater exist but
    // button_signIn does not, the message below is built from R.id.button_signIn.
    missingId: {
      id = R.id.button_enroll;
      AppCompatButton buttonEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnroll == null) {
        break missingId;
      }

      id = R.id.button_setupLater;
      AppCompatButton buttonSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetupLater == null) {
        break missingId;
      }

      id = R.id.button_signIn;
      AppCompatButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.cardView_module_container;
      CardView cardViewModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModuleContainer == null) {
        break missingId;
      }

      id = R.id.device_protect;
      ImageView deviceProtect = ViewBindings.findChildViewById(rootView, id);
      if (deviceProtect == null) {
        break missingId;
      }

      id = R.id.imageView_experianLogo;
      ImageView imageViewExperianLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExperianLogo == null) {
        break missingId;
      }

      id = R.id.module;
      ConstraintLayout module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftProtection_subtitle;
      TextView textViewIdentityTheftProtectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftProtectionSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_itpTitle;
      TextView textViewItpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItpTitle == null) {
        break missingId;
      }

      id = R.id.textView_setupLaterLabel;
      TextView textViewSetupLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupLaterLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must be
      // given the root of this layout, not one of its children.
      return new SettingsFragmentIdentityProtectionBinding((ConstraintLayout) rootView, buttonEnroll,
          buttonSetupLater, buttonSignIn, cardViewModuleContainer, deviceProtect,
          imageViewExperianLogo, module, textViewIdentityTheftProtectionSubtitle, textViewItpTitle,
          textViewSetupLaterLabel);
    }
    // getResourceName turns the int id into its full package:id/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
