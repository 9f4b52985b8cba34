/*
 * Binds the children of invest_elo_investing_item into one object: a ConstraintLayout root holding
 * an avatar picture, a right-hand icon, title and subtitle texts and a bottom divider. The inflate
 * overloads build that layout and pass the root to bind. bind also accepts a root inflated
 * elsewhere. bind resolves five children by id and either returns an instance whose fields all
 * point into that one tree or throws naming the missing id. constraintLayoutItem is not looked up:
 * it is the root itself.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView;

import me.greenlight.invest.R;

public final class InvestEloInvestingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final GLPictureIconCornerImageView imageViewEloInvestingAvatar;

  @NonNull
  public final ImageView imageViewEloInvestingRightIcon;

  @NonNull
  public final TextView textViewEloInvestingSubtitle;

  @NonNull
  public final TextView textViewEloInvestingTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEloInvestingBottomDivider;

  /**
   * Private, so bind is the only caller, and both ConstraintLayout arguments it passes are the
   * same object.
   */
  private InvestEloInvestingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem,
      @NonNull GLPictureIconCornerImageView imageViewEloInvestingAvatar,
      @NonNull ImageView imageViewEloInvestingRightIcon,
      @NonNull TextView textViewEloInvestingSubtitle, @NonNull TextView textViewEloInvestingTitle,
      @NonNull View viewEloInvestingBottomDivider) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.imageViewEloInvestingAvatar = imageViewEloInvestingAvatar;
    this.imageViewEloInvestingRightIcon = imageViewEloInvestingRightIcon;
    this.textViewEloInvestingSubtitle = textViewEloInvestingSubtitle;
    this.textViewEloInvestingTitle = textViewEloInvestingTitle;
    this.viewEloInvestingBottomDivider = viewEloInvestingBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestEloInvestingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestEloInvestingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params from it. Attaching happens in the
    // next step, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_elo_investing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestEloInvestingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. It needs no null check because it is the
      // given root.
      ConstraintLayout constraintLayoutItem = (ConstraintLayout) rootView;

      id = R.id.imageView_eloInvesting_avatar;
      // The generic result is cast on assignment, so a view with this id of a class other than
      // GLPictureIconCornerImageView throws ClassCastException instead of leaving through the
      // break.
      GLPictureIconCornerImageView imageViewEloInvestingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEloInvestingAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_eloInvesting_rightIcon;
      ImageView imageViewEloInvestingRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEloInvestingRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_eloInvesting_subtitle;
      TextView textViewEloInvestingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEloInvestingSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_eloInvesting_title;
      TextView textViewEloInvestingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEloInvestingTitle == null) {
        break missingId;
      }

      // Each break leaves id set to the id whose lookup failed. For example, if avatar, right icon
      // and subtitle resolve but the title does not, id stays R.id.textView_eloInvesting_title and
      // the divider is never searched.
      id = R.id.view_eloInvesting_bottomDivider;
      View viewEloInvestingBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEloInvestingBottomDivider == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts give the same object, which fills both rootView
      // and constraintLayoutItem.
      return new InvestEloInvestingItemBinding((ConstraintLayout) rootView, constraintLayoutItem,
          imageViewEloInvestingAvatar, imageViewEloInvestingRightIcon, textViewEloInvestingSubtitle,
          textViewEloInvestingTitle, viewEloInvestingBottomDivider);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
