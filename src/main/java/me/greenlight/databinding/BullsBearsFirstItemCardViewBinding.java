package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * A view binding for the first bulls and bears item card layout.
 */
@SuppressWarnings("all")
public final class BullsBearsFirstItemCardViewBinding implements ViewBinding {
  /**
   * A card view that will be a container to the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A card view that will be a container to the layout.
   */
  @NonNull
  public final CardView cardBullsBearsContainer;

  /**
   * An image of the animal shown on the card.
   */
  @NonNull
  public final ImageView imageAnimal;

  /**
   * A linear layout that is the container of the bulls and bears content.
   */
  @NonNull
  public final LinearLayout linearLayoutBullsBearsContainer;

  /**
   * A text view for the bulls and bears description.
   */
  @NonNull
  public final TextView textViewDescription;

  /**
   * A text view for the bulls and bears title.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Both CardView parameters receive the same object from bind, so rootView and
   * cardBullsBearsContainer always refer to one view.
   */
  private BullsBearsFirstItemCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardBullsBearsContainer, @NonNull ImageView imageAnimal,
      @NonNull LinearLayout linearLayoutBullsBearsContainer,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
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

  /**
   * Inflates a new view instance without a parent.
   *
   * @param inflater to load the view.
   * @return an instance of the view bound to its xml reference.
   */
  @NonNull
  public static BullsBearsFirstItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view instance under the parent {@link ViewGroup}.
   *
   * @param inflater to load the view.
   * @param parent group of the view to bind to.
   * @param attachToParent ie whether to attach view to its parent directly.
   * @return an instance of the view bound to its xml reference.
   */
  @NonNull
  public static BullsBearsFirstItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and the root stays detached until it is
    // added below. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bulls_bears_first_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view to its layout's child views.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the view that has been bound to its layout.
   */
  @NonNull
  public static BullsBearsFirstItemCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A null lookup breaks out of this block and skips the return, so the throw below reports the
    // id stored last.
    missingId: {
      // The root is itself the container card. A root of any other type fails here with
      // ClassCastException before any child is looked up.
      CardView cardBullsBearsContainer = (CardView) rootView;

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

      return new BullsBearsFirstItemCardViewBinding((CardView) rootView, cardBullsBearsContainer,
          imageAnimal, linearLayoutBullsBearsContainer, textViewDescription, textViewTitle);
    }
    // getResourceName gives the readable resource name of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
