/*
 * Holds typed references to the views of the item_investment layout: a ConstraintLayout root with
 * a barrier, two images and four text views. Both inflate overloads end in bind, and bind can also
 * be handed a view tree inflated elsewhere. bind looks up each child by ID in a fixed order and
 * builds the instance only when all seven are found, so every public field is non-null and final
 * once a binding exists.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * {@code ItemInvestmentBinding} is a view binding class for the {@code item_investment.xml} layout.
 * It provides direct access to UI elements within the layout, eliminating the need for `findViewById` calls.
 * <p>
 * This class follows Android's View Binding approach, ensuring type-safe interaction with views.
 * </p>
 *
 * <p>
 * The binding includes references to key UI elements such as the investment logo, text fields,
 * and a navigation arrow, all within a {@link ConstraintLayout}.
 * </p>
 *
 * @see ViewBinding
 * @see Barrier
 * @see ConstraintLayout
 */
public final class ItemInvestmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the narrower ConstraintLayout
   * type instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivInvestLogo;

  @NonNull
  public final TextView ivInvestText;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvTitle;

  private ItemInvestmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivInvestLogo, @NonNull TextView ivInvestText,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvDescription,
      @NonNull TextView tvRiskLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivInvestLogo = ivInvestLogo;
    this.ivInvestText = ivInvestText;
    this.ivRightArrow = ivRightArrow;
    this.tvDescription = tvDescription;
    this.tvRiskLevel = tvRiskLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes get no parent
    // to build layout params from; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attachToRoot false, so the root still gets layout params from
    // the parent, then attaches by hand below. With true, inflate would return the parent instead
    // of the inflated root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_investment, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the ID that failed. Example: if tv_description is absent, the barrier, both image
    // lookups and iv_invest_text succeed, id is left at R.id.tv_description, and tvRiskLevel and
    // tv_title are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_invest_logo;
      ImageView ivInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestLogo == null) {
        break missingId;
      }

      id = R.id.iv_invest_text;
      TextView ivInvestText = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestText == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemInvestmentBinding((ConstraintLayout) rootView, barrier, ivInvestLogo,
          ivInvestText, ivRightArrow, tvDescription, tvRiskLevel, tvTitle);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
