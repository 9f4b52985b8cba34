/*
 * Gives typed access to the views of the permissions-funnel screen: a LinearLayout root with a
 * toolbar, a ScrollView for content, a lock icon, three text views and a PermissionCardView.
 * inflate inflates the layout and hands its root to bind. bind resolves the seven views by id in a
 * fixed order and passes them to the private constructor. If any lookup fails, bind throws before
 * an instance exists.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.PermissionCardView;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyFragmentPermissionsFunnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLockIcon;

  @NonNull
  public final PermissionCardView permissionViewCard;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final AppCompatTextView textViewFeatureTitle;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewStepCounter;

  @NonNull
  public final Toolbar toolbar;

  private SafetyFragmentPermissionsFunnelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewLockIcon,
      @NonNull PermissionCardView permissionViewCard, @NonNull ScrollView scrollViewContent,
      @NonNull AppCompatTextView textViewFeatureTitle,
      @NonNull AppCompatTextView textViewPrivacyPolicy,
      @NonNull AppCompatTextView textViewStepCounter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewLockIcon = imageViewLockIcon;
    this.permissionViewCard = permissionViewCard;
    this.scrollViewContent = scrollViewContent;
    this.textViewFeatureTitle = textViewFeatureTitle;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewStepCounter = textViewStepCounter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentPermissionsFunnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentPermissionsFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root itself; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.safety_fragment_permissions_funnel, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentPermissionsFunnelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are seven lookups in order, and the toolbar comes last; a message that names the
    // toolbar therefore means the six earlier views were all found.
    missingId: {
      id = R.id.imageView_lockIcon;
      AppCompatImageView imageViewLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockIcon == null) {
        break missingId;
      }

      id = R.id.permissionView_card;
      // The result is cast to PermissionCardView on assignment; a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      PermissionCardView permissionViewCard = ViewBindings.findChildViewById(rootView, id);
      if (permissionViewCard == null) {
        break missingId;
      }

      id = R.id.scrollView_content;
      // Here the ScrollView is a child bound by id, whereas in the how-to-use and driving-alerts
      // bindings the ScrollView is the root itself.
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textView_featureTitle;
      AppCompatTextView textViewFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureTitle == null) {
        break missingId;
      }

      id = R.id.textView_privacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView_stepCounter;
      AppCompatTextView textViewStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounter == null) {
        break missingId;
      }

      // The onboarding binding uses the same toolbar id; each lookup is limited to the root given
      // to that bind call.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SafetyFragmentPermissionsFunnelBinding((LinearLayout) rootView, imageViewLockIcon,
          permissionViewCard, scrollViewContent, textViewFeatureTitle, textViewPrivacyPolicy,
          textViewStepCounter, toolbar);
    }
    // Reports the first missing view by its full resource name, taken from the id value left when
    // the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
