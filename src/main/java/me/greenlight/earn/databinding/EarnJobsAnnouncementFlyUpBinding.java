/*
 * Binds the announcement fly-up layout, whose LinearLayoutCompat root holds one required close
 * button. inflate builds the view tree and hands it to bind. bind looks the button up by id and
 * throws if it is absent.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.earn.R;

public final class EarnJobsAnnouncementFlyUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonCloseJobsAnnouncement;

  private EarnJobsAnnouncementFlyUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonCloseJobsAnnouncement) {
    this.rootView = rootView;
    this.buttonCloseJobsAnnouncement = buttonCloseJobsAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnJobsAnnouncementFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnJobsAnnouncementFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. A true flag with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.earn_jobs_announcement_fly_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnJobsAnnouncementFlyUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_closeJobsAnnouncement;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this id would not match.
      AppCompatButton buttonCloseJobsAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseJobsAnnouncement == null) {
        break missingId;
      }

      return new EarnJobsAnnouncementFlyUpBinding((LinearLayoutCompat) rootView,
          buttonCloseJobsAnnouncement);
    }
    // This is reached only through the break above, and id still holds the button's id at that
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
