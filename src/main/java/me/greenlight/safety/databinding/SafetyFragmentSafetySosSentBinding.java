/*
 * Holds typed references to every view of the SOS-sent screen. These are two styled pairs of
 * cancel and confirm buttons with their Groups, three bullet rows each made of a Group, image and
 * text, an SOS icon, a help-is-on-the-way container, a map and a spacer. bind walks all twenty-two
 * ids in alphabetical order of the field names and builds the holder only when each is found. The
 * first failure ends the walk and raises a NullPointerException naming that id. Both inflate
 * overloads create the layout and route through bind, so the same checks apply to fresh and
 * existing trees.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import me.greenlight.safety.R;

public final class SafetyFragmentSafetySosSentBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot. layoutHelpIsOnTheWay is a second ConstraintLayout that
   * bind looks up by its own id, so the two fields are bound independently.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Style 1 and style 2 each have their own cancel and confirm button fields. A caller picks which
   * pair to use, and the matching groupActions field lets it show or hide that set.
   */
  @NonNull
  public final AppCompatButton buttonCancelAlertStyle1;

  @NonNull
  public final AppCompatButton buttonCancelAlertStyle2;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final AppCompatButton buttonConfirmAlertStyle1;

  @NonNull
  public final AppCompatButton buttonConfirmAlertStyle2;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Setting visibility on a Group field is how a caller shows or hides a whole set at once.
   */
  @NonNull
  public final Group groupActionsStyle1;

  @NonNull
  public final Group groupActionsStyle2;

  /**
   * Each bullet is a Group, an image and a text. Fields run One, Three, Two because they follow
   * alphabetical names, not the on-screen order.
   */
  @NonNull
  public final Group groupBulletOne;

  @NonNull
  public final Group groupBulletThree;

  @NonNull
  public final Group groupBulletTwo;

  @NonNull
  public final AppCompatImageView imageBulletOne;

  @NonNull
  public final AppCompatImageView imageBulletThree;

  @NonNull
  public final AppCompatImageView imageBulletTwo;

  @NonNull
  public final AppCompatImageView imageSosIcon;

  @NonNull
  public final ConstraintLayout layoutHelpIsOnTheWay;

  /**
   * The binding stores the MapView but calls nothing on it. Lifecycle forwarding and map setup are
   * left to whoever holds this binding.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Space draws nothing. Exposing it lets a caller change its size or visibility to shift the
   * views constrained to it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView textViewAlertDescription;

  @NonNull
  public final AppCompatTextView textViewAlertTitle;

  @NonNull
  public final AppCompatTextView textViewBulletOne;

  @NonNull
  public final AppCompatTextView textViewBulletThree;

  @NonNull
  public final AppCompatTextView textViewBulletTwo;

  /**
   * The twenty-two views arrive positionally in the same alphabetical order that bind passes them.
   * Many adjacent parameters share a type, such as the four AppCompatButtons and five Groups, so a
   * misordered argument would still compile. Keep both orders aligned when adding a view.
   */
  private SafetyFragmentSafetySosSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancelAlertStyle1,
      @NonNull AppCompatButton buttonCancelAlertStyle2,
      @NonNull AppCompatImageButton buttonClose,
      @NonNull AppCompatButton buttonConfirmAlertStyle1,
      @NonNull AppCompatButton buttonConfirmAlertStyle2, @NonNull Group groupActionsStyle1,
      @NonNull Group groupActionsStyle2, @NonNull Group groupBulletOne,
      @NonNull Group groupBulletThree, @NonNull Group groupBulletTwo,
      @NonNull AppCompatImageView imageBulletOne, @NonNull AppCompatImageView imageBulletThree,
      @NonNull AppCompatImageView imageBulletTwo, @NonNull AppCompatImageView imageSosIcon,
      @NonNull ConstraintLayout layoutHelpIsOnTheWay, @NonNull MapView mapview,
      @NonNull Space space, @NonNull AppCompatTextView textViewAlertDescription,
      @NonNull AppCompatTextView textViewAlertTitle,
      @NonNull AppCompatTextView textViewBulletOne,
      @NonNull AppCompatTextView textViewBulletThree,
      @NonNull AppCompatTextView textViewBulletTwo) {
    this.rootView = rootView;
    this.buttonCancelAlertStyle1 = buttonCancelAlertStyle1;
    this.buttonCancelAlertStyle2 = buttonCancelAlertStyle2;
    this.buttonClose = buttonClose;
    this.buttonConfirmAlertStyle1 = buttonConfirmAlertStyle1;
    this.buttonConfirmAlertStyle2 = buttonConfirmAlertStyle2;
    this.groupActionsStyle1 = groupActionsStyle1;
    this.groupActionsStyle2 = groupActionsStyle2;
    this.groupBulletOne = groupBulletOne;
    this.groupBulletThree = groupBulletThree;
    this.groupBulletTwo = groupBulletTwo;
    this.imageBulletOne = imageBulletOne;
    this.imageBulletThree = imageBulletThree;
    this.imageBulletTwo = imageBulletTwo;
    this.imageSosIcon = imageSosIcon;
    this.layoutHelpIsOnTheWay = layoutHelpIsOnTheWay;
    this.mapview = mapview;
    this.space = space;
    this.textViewAlertDescription = textViewAlertDescription;
    this.textViewAlertTitle = textViewAlertTitle;
    this.textViewBulletOne = textViewBulletOne;
    this.textViewBulletThree = textViewBulletThree;
    this.textViewBulletTwo = textViewBulletTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentSafetySosSentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to derive layout params from; the caller
    // attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentSafetySosSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; attachment
    // happens by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.safety_fragment_safety_sos_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentSafetySosSentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.button_cancelAlert_style_1;
      // The generic result is cast to AppCompatButton on assignment. A differently typed view
      // under this id throws ClassCastException instead of taking the missing-id path.
      AppCompatButton buttonCancelAlertStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAlertStyle1 == null) {
        break missingId;
      }

      id = R.id.button_cancelAlert_style_2;
      AppCompatButton buttonCancelAlertStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAlertStyle2 == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_confirmAlert_style_1;
      AppCompatButton buttonConfirmAlertStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAlertStyle1 == null) {
        break missingId;
      }

      id = R.id.button_confirmAlert_style_2;
      AppCompatButton buttonConfirmAlertStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAlertStyle2 == null) {
        break missingId;
      }

      id = R.id.group_actions_style_1;
      // Groups are looked up like ordinary views because they sit in the tree with their own ids.
      Group groupActionsStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (groupActionsStyle1 == null) {
        break missingId;
      }

      id = R.id.group_actions_style_2;
      Group groupActionsStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (groupActionsStyle2 == null) {
        break missingId;
      }

      id = R.id.groupBulletOne;
      Group groupBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (groupBulletOne == null) {
        break missingId;
      }

      id = R.id.groupBulletThree;
      Group groupBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (groupBulletThree == null) {
        break missingId;
      }

      id = R.id.groupBulletTwo;
      Group groupBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupBulletTwo == null) {
        break missingId;
      }

      id = R.id.image_bulletOne;
      AppCompatImageView imageBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (imageBulletOne == null) {
        break missingId;
      }

      id = R.id.image_bulletThree;
      AppCompatImageView imageBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (imageBulletThree == null) {
        break missingId;
      }

      id = R.id.image_bulletTwo;
      AppCompatImageView imageBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBulletTwo == null) {
        break missingId;
      }

      id = R.id.image_sosIcon;
      AppCompatImageView imageSosIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSosIcon == null) {
        break missingId;
      }

      id = R.id.layout_helpIsOnTheWay;
      ConstraintLayout layoutHelpIsOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpIsOnTheWay == null) {
        break missingId;
      }

      id = R.id.mapview;
      // Only the view is fetched here; a null result is the sole failure this path reports.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView_alertDescription;
      AppCompatTextView textViewAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertDescription == null) {
        break missingId;
      }

      id = R.id.textView_alertTitle;
      AppCompatTextView textViewAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertTitle == null) {
        break missingId;
      }

      id = R.id.textView_bulletOne;
      AppCompatTextView textViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletOne == null) {
        break missingId;
      }

      id = R.id.textView_bulletThree;
      AppCompatTextView textViewBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletThree == null) {
        break missingId;
      }

      id = R.id.textView_bulletTwo;
      AppCompatTextView textViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds. A root of another type
      // therefore surfaces as a ClassCastException, never as a missing-id error.
      return new SafetyFragmentSafetySosSentBinding((ConstraintLayout) rootView,
          buttonCancelAlertStyle1, buttonCancelAlertStyle2, buttonClose, buttonConfirmAlertStyle1,
          buttonConfirmAlertStyle2, groupActionsStyle1, groupActionsStyle2, groupBulletOne,
          groupBulletThree, groupBulletTwo, imageBulletOne, imageBulletThree, imageBulletTwo,
          imageSosIcon, layoutHelpIsOnTheWay, mapview, space, textViewAlertDescription,
          textViewAlertTitle, textViewBulletOne, textViewBulletThree, textViewBulletTwo);
    }
    // Example: if image_sosIcon is absent, the five button lookups, five Group lookups and three
    // bullet-image lookups pass. id is left at R.id.image_sosIcon, and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
