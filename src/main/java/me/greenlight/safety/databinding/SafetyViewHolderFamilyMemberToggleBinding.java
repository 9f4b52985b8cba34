/*
 * Binds a family member sharing-toggle row, a FrameLayout root holding a SwitchCompat and a name
 * text view. inflate creates the tree and calls bind, which looks up the switch and then the name
 * and builds the binding only when both exist. Callers read the two views through the final
 * fields.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyViewHolderFamilyMemberToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat switchToggleSharing;

  @NonNull
  public final AppCompatTextView textViewName;

  private SafetyViewHolderFamilyMemberToggleBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat switchToggleSharing, @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.switchToggleSharing = switchToggleSharing;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps a single attach path.
    // The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.safety_view_holder_family_member_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberToggleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.switch_toggleSharing;
      SwitchCompat switchToggleSharing = ViewBindings.findChildViewById(rootView, id);
      if (switchToggleSharing == null) {
        break missingId;
      }

      // Reached only after the switch was found. If both views are absent, the error names
      // switch_toggleSharing, not textView_name.
      id = R.id.textView_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException from bind.
      return new SafetyViewHolderFamilyMemberToggleBinding((FrameLayout) rootView,
          switchToggleSharing, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
