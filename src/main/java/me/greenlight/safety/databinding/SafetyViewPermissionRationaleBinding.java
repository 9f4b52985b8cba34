/*
 * Binds the permission rationale screen, whose views are inflated straight into a caller-supplied
 * parent. The parent then serves as the binding's root. inflate always attaches and then binds the
 * parent. bind finds a settings button, title and description text views, a toolbar and five
 * instruction sections. Each section is wrapped in its own binding by calling that binding class's
 * bind on the found view. A missing view at this level throws a NullPointerException naming its
 * id. A failure inside a nested bind propagates out of this bind unchanged.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyViewPermissionRationaleBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent the layout was inflated into, not a
   * view defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonOpenApplicationSettings;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five instruction fields hold nested bindings rather than views. Reach a section's views
   * through the nested binding and its getRoot.
   */
  @NonNull
  public final SafetyViewGpsInstructionsBinding viewGpsInstructions;

  @NonNull
  public final SafetyViewIgnoreBatteryInstructionsBinding viewIgnoreBatteryInstructions;

  @NonNull
  public final SafetyViewLocationInstructionsBinding viewLocationInstructions;

  @NonNull
  public final SafetyViewNotificationsInstructionsBinding viewNotificationsInstructions;

  @NonNull
  public final SafetyViewPhysicalActivityInstructionsBinding viewPhysicalActivityInstructions;

  private SafetyViewPermissionRationaleBinding(@NonNull View rootView,
      @NonNull AppCompatButton buttonOpenApplicationSettings,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull SafetyViewGpsInstructionsBinding viewGpsInstructions,
      @NonNull SafetyViewIgnoreBatteryInstructionsBinding viewIgnoreBatteryInstructions,
      @NonNull SafetyViewLocationInstructionsBinding viewLocationInstructions,
      @NonNull SafetyViewNotificationsInstructionsBinding viewNotificationsInstructions,
      @NonNull SafetyViewPhysicalActivityInstructionsBinding viewPhysicalActivityInstructions) {
    this.rootView = rootView;
    this.buttonOpenApplicationSettings = buttonOpenApplicationSettings;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewGpsInstructions = viewGpsInstructions;
    this.viewIgnoreBatteryInstructions = viewIgnoreBatteryInstructions;
    this.viewLocationInstructions = viewLocationInstructions;
    this.viewNotificationsInstructions = viewNotificationsInstructions;
    this.viewPhysicalActivityInstructions = viewPhysicalActivityInstructions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: unlike the other bindings, this one has no inflate variant without a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately, so no separate
    // addView step exists.
    inflater.inflate(R.layout.safety_view_permission_rationale, parent);
    // Binds the parent, not the inflated view. Lookups therefore search everything under parent,
    // and getRoot returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static SafetyViewPermissionRationaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // As in the other bindings, id is set before each lookup so a break leaves it naming the
      // absent view. Lookups run in the order listed here.
      id = R.id.button_openApplicationSettings;
      AppCompatButton buttonOpenApplicationSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenApplicationSettings == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each instruction section is found as a plain View and then bound separately. id is reset
      // before every section, so a missing section is reported by its own id.
      id = R.id.view_gpsInstructions;
      View viewGpsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewGpsInstructions == null) {
        break missingId;
      }
      // The nested bind runs only once the section is confirmed present. Its own checks, such as
      // missing inner views or a wrong root type, raise its own exceptions.
      SafetyViewGpsInstructionsBinding binding_viewGpsInstructions = SafetyViewGpsInstructionsBinding.bind(viewGpsInstructions);

      id = R.id.view_ignoreBatteryInstructions;
      View viewIgnoreBatteryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewIgnoreBatteryInstructions == null) {
        break missingId;
      }
      SafetyViewIgnoreBatteryInstructionsBinding binding_viewIgnoreBatteryInstructions = SafetyViewIgnoreBatteryInstructionsBinding.bind(viewIgnoreBatteryInstructions);

      id = R.id.view_locationInstructions;
      View viewLocationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationInstructions == null) {
        break missingId;
      }
      SafetyViewLocationInstructionsBinding binding_viewLocationInstructions = SafetyViewLocationInstructionsBinding.bind(viewLocationInstructions);

      id = R.id.view_notificationsInstructions;
      View viewNotificationsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationsInstructions == null) {
        break missingId;
      }
      SafetyViewNotificationsInstructionsBinding binding_viewNotificationsInstructions = SafetyViewNotificationsInstructionsBinding.bind(viewNotificationsInstructions);

      id = R.id.view_physicalActivityInstructions;
      View viewPhysicalActivityInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewPhysicalActivityInstructions == null) {
        break missingId;
      }
      // The nested bind casts the found view to InstructionsTextView, so the view with this id
      // must itself be that type.
      SafetyViewPhysicalActivityInstructionsBinding binding_viewPhysicalActivityInstructions = SafetyViewPhysicalActivityInstructionsBinding.bind(viewPhysicalActivityInstructions);

      // Reached only when every direct view and all five nested bindings were built. rootView is
      // passed uncast because the field is a plain View.
      return new SafetyViewPermissionRationaleBinding(rootView, buttonOpenApplicationSettings,
          textViewDescription, textViewTitle, toolbar, binding_viewGpsInstructions,
          binding_viewIgnoreBatteryInstructions, binding_viewLocationInstructions,
          binding_viewNotificationsInstructions, binding_viewPhysicalActivityInstructions);
    }
    // Only ids looked up at this level reach here; failures inside nested binds throw before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
