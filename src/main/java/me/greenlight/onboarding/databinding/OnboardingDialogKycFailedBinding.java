/*
 * Inflates or binds the layout shown when KYC fails and keeps references to its one
 * AppCompatButton and seven TextViews: title, text, subtext, two bullets and two bullet texts. The
 * root is a ConstraintLayout. Both inflate overloads produce the view and hand it to bind. bind
 * checks the eight views in a fixed order and either returns a complete instance or throws, naming
 * the first view it could not find. The fields are final and set once in the private constructor,
 * so they keep pointing at the same views for the binding's lifetime.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingDialogKycFailedBinding implements ViewBinding {
  /**
   * The bound root, already cast to ConstraintLayout in bind; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, so bind requires the view under this id to be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton buttonKycFailedEmailDocuments;

  @NonNull
  public final TextView textViewKycFailedDialogBullet1;

  @NonNull
  public final TextView textViewKycFailedDialogBullet2;

  @NonNull
  public final TextView textViewKycFailedDialogBulletText1;

  @NonNull
  public final TextView textViewKycFailedDialogBulletText2;

  @NonNull
  public final TextView textViewKycFailedDialogSubtext;

  @NonNull
  public final TextView textViewKycFailedDialogText;

  @NonNull
  public final TextView textViewKycFailedDialogTitle;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private OnboardingDialogKycFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonKycFailedEmailDocuments,
      @NonNull TextView textViewKycFailedDialogBullet1,
      @NonNull TextView textViewKycFailedDialogBullet2,
      @NonNull TextView textViewKycFailedDialogBulletText1,
      @NonNull TextView textViewKycFailedDialogBulletText2,
      @NonNull TextView textViewKycFailedDialogSubtext, @NonNull TextView textViewKycFailedDialogText,
      @NonNull TextView textViewKycFailedDialogTitle) {
    this.rootView = rootView;
    this.buttonKycFailedEmailDocuments = buttonKycFailedEmailDocuments;
    this.textViewKycFailedDialogBullet1 = textViewKycFailedDialogBullet1;
    this.textViewKycFailedDialogBullet2 = textViewKycFailedDialogBullet2;
    this.textViewKycFailedDialogBulletText1 = textViewKycFailedDialogBulletText1;
    this.textViewKycFailedDialogBulletText2 = textViewKycFailedDialogBulletText2;
    this.textViewKycFailedDialogSubtext = textViewKycFailedDialogSubtext;
    this.textViewKycFailedDialogText = textViewKycFailedDialogText;
    this.textViewKycFailedDialogTitle = textViewKycFailedDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDialogKycFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDialogKycFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root suitable LayoutParams
    // but keeps the return value as the root rather than the parent.
    View root = inflater.inflate(R.layout.onboarding_dialog_kyc_failed, parent, false);
    // attachToParent true with a null parent throws at addView; callers must pass a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDialogKycFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the shared error path with id set to that lookup's id.
    // Example: if the button and bullet1 are found but textView_kycFailedDialogBullet2 is absent,
    // id holds R.id.textView_kycFailedDialogBullet2, the exception names it, and the five
    // remaining lookups are skipped. Reordering these steps changes which missing view gets
    // reported.
    missingId: {
      id = R.id.button_kycFailedEmailDocuments;
      // findChildViewById looks only below rootView, never at rootView itself. A view of another
      // class under this id causes a ClassCastException on assignment.
      AppCompatButton buttonKycFailedEmailDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonKycFailedEmailDocuments == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogBullet1;
      TextView textViewKycFailedDialogBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogBullet1 == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogBullet2;
      TextView textViewKycFailedDialogBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogBullet2 == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogBulletText1;
      TextView textViewKycFailedDialogBulletText1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogBulletText1 == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogBulletText2;
      TextView textViewKycFailedDialogBulletText2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogBulletText2 == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogSubtext;
      TextView textViewKycFailedDialogSubtext = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogSubtext == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogText;
      TextView textViewKycFailedDialogText = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogText == null) {
        break missingId;
      }

      id = R.id.textView_kycFailedDialogTitle;
      TextView textViewKycFailedDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKycFailedDialogTitle == null) {
        break missingId;
      }

      // Reached only with all eight views found. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new OnboardingDialogKycFailedBinding((ConstraintLayout) rootView,
          buttonKycFailedEmailDocuments, textViewKycFailedDialogBullet1,
          textViewKycFailedDialogBullet2, textViewKycFailedDialogBulletText1,
          textViewKycFailedDialogBulletText2, textViewKycFailedDialogSubtext,
          textViewKycFailedDialogText, textViewKycFailedDialogTitle);
    }
    // Maps the int id to its package:type/entry name for the message. An id unknown to these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
