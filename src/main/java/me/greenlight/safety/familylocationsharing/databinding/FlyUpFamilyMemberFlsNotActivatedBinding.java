/*
 * Binds the views of the fly_up_family_member_fls_not_activated layout, whose root is a
 * ScrollView, to typed fields. inflate loads the layout and delegates to bind, which looks up six
 * child views by id. Each of the six must be present, or bind throws a NullPointerException that
 * names the missing resource. Callers then use getRoot and the public fields to wire up the
 * send-request button, the close icon and the texts.
 */
package me.greenlight.safety.familylocationsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.familylocationsharing.R;

public final class FlyUpFamilyMemberFlsNotActivatedBinding implements ViewBinding {
  private final ScrollView rootView;

  public final AppCompatButton buttonSendRequest;

  public final AppCompatImageView imageViewClose;

  public final AppCompatImageView imageViewLocation;

  public final AppCompatTextView textViewDescription;

  public final AppCompatTextView textViewLocationSharing;

  public final AppCompatTextView textViewTitle;

  private FlyUpFamilyMemberFlsNotActivatedBinding(ScrollView rootView,
      AppCompatButton buttonSendRequest, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewLocation,
      AppCompatTextView textViewDescription,
      AppCompatTextView textViewLocationSharing,
      AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.imageViewClose = imageViewClose;
    this.imageViewLocation = imageViewLocation;
    this.textViewDescription = textViewDescription;
    this.textViewLocationSharing = textViewLocationSharing;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  public static FlyUpFamilyMemberFlsNotActivatedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlyUpFamilyMemberFlsNotActivatedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true and then adds the view by hand. This keeps
    // root pointing at the inflated layout rather than at the parent, and bind needs that both to
    // find the children and to cast to ScrollView.
    View root = inflater.inflate(R.layout.fly_up_family_member_fls_not_activated, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlyUpFamilyMemberFlsNotActivatedBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A labeled block. Each failed lookup breaks out with id still holding the view that was not
    // found, so the code after the block reports exactly that id. Reaching the return means all
    // six views were found.
    missingId: {
      id = R.id.button_sendRequest;
      AppCompatButton buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_location;
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_locationSharing;
      AppCompatTextView textViewLocationSharing = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationSharing == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws a
      // ClassCastException.
      return new FlyUpFamilyMemberFlsNotActivatedBinding((ScrollView) rootView, buttonSendRequest,
          imageViewClose, imageViewLocation, textViewDescription, textViewLocationSharing,
          textViewTitle);
    }
    // For example, if textView_title is absent, id still holds R.id.textView_title, and
    // getResourceName returns its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
