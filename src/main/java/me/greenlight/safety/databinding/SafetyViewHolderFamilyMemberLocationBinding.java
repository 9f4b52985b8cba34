/*
 * Binds a family member location row: a ConstraintLayout root with a ShapeableImageView picture, a
 * status ProgressBar, and name and status text views. inflate creates the tree from the layout and
 * hands it to bind. bind finds the four children one by one and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and set once, so a binding always refers to the views it was built from.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.safety.R;

public final class SafetyViewHolderFamilyMemberLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPicture;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewStatus;

  private SafetyViewHolderFamilyMemberLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewPicture, @NonNull ProgressBar progressBarStatus,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewStatus) {
    this.rootView = rootView;
    this.imageViewPicture = imageViewPicture;
    this.progressBarStatus = progressBarStatus;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. The parent only informs the root's
    // layout params, and addView does any attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.safety_view_holder_family_member_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderFamilyMemberLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the id that
    // failed. For example, a missing progressBar_status leaves id at R.id.progressBar_status, and
    // textView_name is never looked up.
    missingId: {
      id = R.id.imageView_picture;
      ShapeableImageView imageViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicture == null) {
        break missingId;
      }

      id = R.id.progressBar_status;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.textView_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_status;
      AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise a ClassCastException escapes
      // bind.
      return new SafetyViewHolderFamilyMemberLocationBinding((ConstraintLayout) rootView,
          imageViewPicture, progressBarStatus, textViewName, textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
