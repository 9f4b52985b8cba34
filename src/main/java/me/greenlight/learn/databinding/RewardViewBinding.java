/*
 * Holds typed references to the seven views of a reward card under a LinearLayout root: a CardView
 * container, two ConstraintLayouts, an image and three text views. inflate creates the tree and
 * bind resolves each child by id in field order, returning a binding only when every one is found.
 * At the first missing id, bind stops and throws NullPointerException with that id's resource
 * name, so no field of a returned binding is null.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class RewardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView iconReward;

  @NonNull
  public final ConstraintLayout rewardCostContainer;

  @NonNull
  public final AppCompatImageView rewardImage;

  @NonNull
  public final TextView textRewardCost;

  @NonNull
  public final AppCompatTextView textRewardText;

  private RewardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout constraintRoot, @NonNull TextView iconReward,
      @NonNull ConstraintLayout rewardCostContainer, @NonNull AppCompatImageView rewardImage,
      @NonNull TextView textRewardCost, @NonNull AppCompatTextView textRewardText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.constraintRoot = constraintRoot;
    this.iconReward = iconReward;
    this.rewardCostContainer = rewardCostContainer;
    this.rewardImage = rewardImage;
    this.textRewardCost = textRewardCost;
    this.textRewardText = textRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting only. With both rewardImage and textRewardCost absent, the
    // break happens at rewardImage and the message names that id alone.
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.constraintRoot;
      // constraintRoot and rewardCostContainer share the type ConstraintLayout and are told apart
      // only by their ids, so swapping the ids in the layout would swap the fields without any
      // error.
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.iconReward;
      // A view under this id whose class is not TextView or a subclass fails with
      // ClassCastException rather than taking the missing-id path.
      TextView iconReward = ViewBindings.findChildViewById(rootView, id);
      if (iconReward == null) {
        break missingId;
      }

      id = R.id.rewardCostContainer;
      ConstraintLayout rewardCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardCostContainer == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      AppCompatImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.textRewardCost;
      TextView textRewardCost = ViewBindings.findChildViewById(rootView, id);
      if (textRewardCost == null) {
        break missingId;
      }

      id = R.id.textRewardText;
      AppCompatTextView textRewardText = ViewBindings.findChildViewById(rootView, id);
      if (textRewardText == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new RewardViewBinding((LinearLayout) rootView, cardContainer, constraintRoot, iconReward, rewardCostContainer, rewardImage, textRewardCost, textRewardText);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
