/*
 * Binds the views of the fly_up_family_member_location_info layout to typed fields. The layout is
 * a ScrollView root holding call and message buttons, a call comment, a question title, and five
 * bullet images each with a reason text. inflate() inflates the layout and passes its root to
 * bind(). bind() looks up all fourteen children by id in a fixed order. It then either returns a
 * binding holding every reference or throws, naming the first id it could not find. Callers read
 * the public final fields; the binding holds no other state.
 */
package me.greenlight.safety.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.profile.R;

public final class FlyUpFamilyMemberLocationInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonCallCta;

  @NonNull
  public final AppCompatButton buttonMessageCta;

  @NonNull
  public final AppCompatTextView textViewCallComment;

  /**
   * Despite the textView prefix, all five infoBullet fields are ImageViews, matching the type
   * bind() looks them up as.
   */
  @NonNull
  public final ImageView textViewInfoBullet1;

  @NonNull
  public final ImageView textViewInfoBullet2;

  @NonNull
  public final ImageView textViewInfoBullet3;

  @NonNull
  public final ImageView textViewInfoBullet4;

  @NonNull
  public final ImageView textViewInfoBullet5;

  /**
   * The reason views are looked up only after all five bullets, so a missing reason is reported
   * only when every bullet exists.
   */
  @NonNull
  public final AppCompatTextView textViewInfoReason1;

  @NonNull
  public final AppCompatTextView textViewInfoReason2;

  @NonNull
  public final AppCompatTextView textViewInfoReason3;

  @NonNull
  public final AppCompatTextView textViewInfoReason4;

  @NonNull
  public final AppCompatTextView textViewInfoReason5;

  @NonNull
  public final AppCompatTextView textViewQuestionTitle;

  /**
   * Private, so instances come only from bind(), which has already confirmed that every argument
   * is non-null.
   */
  private FlyUpFamilyMemberLocationInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonCallCta, @NonNull AppCompatButton buttonMessageCta,
      @NonNull AppCompatTextView textViewCallComment, @NonNull ImageView textViewInfoBullet1,
      @NonNull ImageView textViewInfoBullet2, @NonNull ImageView textViewInfoBullet3,
      @NonNull ImageView textViewInfoBullet4, @NonNull ImageView textViewInfoBullet5,
      @NonNull AppCompatTextView textViewInfoReason1, @NonNull AppCompatTextView textViewInfoReason2,
      @NonNull AppCompatTextView textViewInfoReason3, @NonNull AppCompatTextView textViewInfoReason4,
      @NonNull AppCompatTextView textViewInfoReason5,
      @NonNull AppCompatTextView textViewQuestionTitle) {
    this.rootView = rootView;
    this.buttonCallCta = buttonCallCta;
    this.buttonMessageCta = buttonMessageCta;
    this.textViewCallComment = textViewCallComment;
    this.textViewInfoBullet1 = textViewInfoBullet1;
    this.textViewInfoBullet2 = textViewInfoBullet2;
    this.textViewInfoBullet3 = textViewInfoBullet3;
    this.textViewInfoBullet4 = textViewInfoBullet4;
    this.textViewInfoBullet5 = textViewInfoBullet5;
    this.textViewInfoReason1 = textViewInfoReason1;
    this.textViewInfoReason2 = textViewInfoReason2;
    this.textViewInfoReason3 = textViewInfoReason3;
    this.textViewInfoReason4 = textViewInfoReason4;
    this.textViewInfoReason5 = textViewInfoReason5;
    this.textViewQuestionTitle = textViewQuestionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind(), which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FlyUpFamilyMemberLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpFamilyMemberLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. Attaching during
    // inflate would return the parent, and bind() needs the layout root.
    View root = inflater.inflate(R.layout.fly_up_family_member_location_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpFamilyMemberLocationInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, while success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.button_callCta;
      AppCompatButton buttonCallCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallCta == null) {
        break missingId;
      }

      id = R.id.button_messageCta;
      AppCompatButton buttonMessageCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageCta == null) {
        break missingId;
      }

      id = R.id.textView_callComment;
      AppCompatTextView textViewCallComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallComment == null) {
        break missingId;
      }

      id = R.id.textView_infoBullet1;
      ImageView textViewInfoBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBullet1 == null) {
        break missingId;
      }

      id = R.id.textView_infoBullet2;
      ImageView textViewInfoBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBullet2 == null) {
        break missingId;
      }

      id = R.id.textView_infoBullet3;
      ImageView textViewInfoBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBullet3 == null) {
        break missingId;
      }

      id = R.id.textView_infoBullet4;
      ImageView textViewInfoBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBullet4 == null) {
        break missingId;
      }

      id = R.id.textView_infoBullet5;
      ImageView textViewInfoBullet5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBullet5 == null) {
        break missingId;
      }

      id = R.id.textView_infoReason1;
      AppCompatTextView textViewInfoReason1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoReason1 == null) {
        break missingId;
      }

      id = R.id.textView_infoReason2;
      AppCompatTextView textViewInfoReason2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoReason2 == null) {
        break missingId;
      }

      id = R.id.textView_infoReason3;
      AppCompatTextView textViewInfoReason3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoReason3 == null) {
        break missingId;
      }

      id = R.id.textView_infoReason4;
      AppCompatTextView textViewInfoReason4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoReason4 == null) {
        break missingId;
      }

      id = R.id.textView_infoReason5;
      AppCompatTextView textViewInfoReason5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoReason5 == null) {
        break missingId;
      }

      id = R.id.textView_questionTitle;
      AppCompatTextView textViewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionTitle == null) {
        break missingId;
      }

      // Casts rootView to ScrollView after every lookup has succeeded. A view that is not the
      // layout's ScrollView root throws ClassCastException here.
      return new FlyUpFamilyMemberLocationInfoBinding((ScrollView) rootView, buttonCallCta,
          buttonMessageCta, textViewCallComment, textViewInfoBullet1, textViewInfoBullet2,
          textViewInfoBullet3, textViewInfoBullet4, textViewInfoBullet5, textViewInfoReason1,
          textViewInfoReason2, textViewInfoReason3, textViewInfoReason4, textViewInfoReason5,
          textViewQuestionTitle);
    }
    // Converts the numeric id into its resource name, so a missing reason 3 view is reported by a
    // name containing textView_infoReason3 rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding; the failure surfaces as a NullPointerException
    // that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
