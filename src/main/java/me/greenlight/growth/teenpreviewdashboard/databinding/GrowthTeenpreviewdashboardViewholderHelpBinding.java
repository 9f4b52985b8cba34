/*
 * Binds the growth_teenpreviewdashboard_viewholder_help layout, a ConstraintLayout with an icon, a
 * title and a subtitle. The inflate overloads inflate without attaching, attach to parent by hand
 * when asked, and pass the root to bind. bind looks up the three children by ID in a fixed order
 * and throws naming the first missing one, so every binding object holds three non-null views.
 */
package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderHelpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageViewPostTeenRegHelpIcon;

  public final AppCompatTextView textViewPostTeenRegHelpSubtitle;

  public final AppCompatTextView textViewPostTeenRegHelpTitle;

  private GrowthTeenpreviewdashboardViewholderHelpBinding(ConstraintLayout rootView,
      AppCompatImageView imageViewPostTeenRegHelpIcon,
      AppCompatTextView textViewPostTeenRegHelpSubtitle,
      AppCompatTextView textViewPostTeenRegHelpTitle) {
    this.rootView = rootView;
    this.imageViewPostTeenRegHelpIcon = imageViewPostTeenRegHelpIcon;
    this.textViewPostTeenRegHelpSubtitle = textViewPostTeenRegHelpSubtitle;
    this.textViewPostTeenRegHelpTitle = textViewPostTeenRegHelpTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderHelpBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderHelpBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderHelpBinding bind(View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run icon, then subtitle, then title. The first missing one stops the search, and
      // the later ones are never tried.
      id = R.id.imageView_postTeenReg_helpIcon;
      AppCompatImageView imageViewPostTeenRegHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostTeenRegHelpIcon == null) {
        break missingId;
      }

      id = R.id.textView_postTeenReg_helpSubtitle;
      AppCompatTextView textViewPostTeenRegHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_postTeenReg_helpTitle;
      AppCompatTextView textViewPostTeenRegHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegHelpTitle == null) {
        // If the icon and subtitle are found but the title is not, id still holds
        // R.id.textView_postTeenReg_helpTitle here, so the message names that view.
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GrowthTeenpreviewdashboardViewholderHelpBinding((ConstraintLayout) rootView, imageViewPostTeenRegHelpIcon, textViewPostTeenRegHelpSubtitle, textViewPostTeenRegHelpTitle);
    }
    // getResourceName turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
