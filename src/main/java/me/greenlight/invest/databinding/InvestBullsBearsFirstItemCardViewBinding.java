/*
 * Binds a card layout whose root CardView is exposed twice, as the private rootView and as the
 * public cardBullsBearsContainer, along with four required children: an image, a linear container
 * and two text views. The inflate overloads inflate detached, attach on request, then call bind.
 * bind looks children up in order and throws naming the first id that is absent.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestBullsBearsFirstItemCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBullsBearsContainer;

  @NonNull
  public final ImageView imageAnimal;

  @NonNull
  public final LinearLayout linearLayoutBullsBearsContainer;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private InvestBullsBearsFirstItemCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardBullsBearsContainer, @NonNull ImageView imageAnimal,
      @NonNull LinearLayout linearLayoutBullsBearsContainer, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardBullsBearsContainer = cardBullsBearsContainer;
    this.imageAnimal = imageAnimal;
    this.linearLayoutBullsBearsContainer = linearLayoutBullsBearsContainer;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBullsBearsFirstItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBullsBearsFirstItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes LayoutParams; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.invest_bulls_bears_first_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBullsBearsFirstItemCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so it can never be reported
      // missing and id is not set for it; cardBullsBearsContainer and getRoot() return the same
      // object.
      CardView cardBullsBearsContainer = (CardView) rootView;

      // If image_animal is absent the block is left with id still equal to R.id.image_animal, and
      // that is the name the exception reports even if later views are also missing.
      id = R.id.image_animal;
      ImageView imageAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimal == null) {
        break missingId;
      }

      id = R.id.linearLayout_bullsBearsContainer;
      LinearLayout linearLayoutBullsBearsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBullsBearsContainer == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both constructor arguments refer
      // to one CardView.
      return new InvestBullsBearsFirstItemCardViewBinding((CardView) rootView,
          cardBullsBearsContainer, imageAnimal, linearLayoutBullsBearsContainer,
          textViewDescription, textViewTitle);
    }
    // id holds the last value assigned before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
