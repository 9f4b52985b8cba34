/*
 * Binds the chores announcement fly-up layout, whose root is a LinearLayoutCompat holding one
 * close button. Both inflate overloads end in bind, which locates the button and builds the
 * holder, or throws if the button is absent.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.earn.R;

public final class EarnChoresAnnouncementFlyUpBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton buttonCloseChoresAnnouncement;

  private EarnChoresAnnouncementFlyUpBinding(LinearLayoutCompat rootView,
      AppCompatButton buttonCloseChoresAnnouncement) {
    this.rootView = rootView;
    this.buttonCloseChoresAnnouncement = buttonCloseChoresAnnouncement;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static EarnChoresAnnouncementFlyUpBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static EarnChoresAnnouncementFlyUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward only when asked; passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.earn_chores_announcement_fly_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EarnChoresAnnouncementFlyUpBinding bind(View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_closeChoresAnnouncement;
      AppCompatButton buttonCloseChoresAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseChoresAnnouncement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new EarnChoresAnnouncementFlyUpBinding((LinearLayoutCompat) rootView,
          buttonCloseChoresAnnouncement);
    }
    // Reached only by breaking out of the block, with id still holding the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
