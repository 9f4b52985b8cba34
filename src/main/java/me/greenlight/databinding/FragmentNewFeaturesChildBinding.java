/*
 * Binds the views of the fragment_new_features_child layout to typed fields, so callers reach them
 * without doing their own id lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind can also be called on a view inflated elsewhere. It looks up each required
 * child by id in a fixed order and calls the private constructor only when all of them are found.
 * The first child that can't be found ends the lookup with a NullPointerException that names its
 * resource id. The fields are final, so a binding always refers to the views it was built with.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentNewFeaturesChildBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout; bind casts
   * the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a child that bind found under its own layout id. None is null
   * once a binding exists, because bind throws instead of building a binding with a missing view.
   */
  @NonNull
  public final TextView allowanceDescription;

  @NonNull
  public final ImageView allowanceIcon;

  @NonNull
  public final LinearLayout allowanceLayout;

  @NonNull
  public final TextView allowanceTitle;

  @NonNull
  public final TextView atmDescription;

  @NonNull
  public final ImageView atmIcon;

  @NonNull
  public final LinearLayout atmLayout;

  @NonNull
  public final TextView atmTitle;

  @NonNull
  public final TextView giveDescription;

  @NonNull
  public final ImageView giveIcon;

  @NonNull
  public final LinearLayout giveLayout;

  @NonNull
  public final TextView giveTitle;

  @NonNull
  public final TextView newLookDescription;

  @NonNull
  public final ImageView newLookIcon;

  @NonNull
  public final LinearLayout newLookLayout;

  @NonNull
  public final TextView newLookTitle;

  @NonNull
  public final TextView savingsGoalsDescription;

  @NonNull
  public final ImageView savingsGoalsIcon;

  @NonNull
  public final LinearLayout savingsGoalsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton soundsGoodButton;

  @NonNull
  public final TextView textViewSavingsGoalsTitle;

  /**
   * Private, so bindings are only created through bind, which has already checked every argument
   * for null.
   */
  private FragmentNewFeaturesChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowanceDescription, @NonNull ImageView allowanceIcon,
      @NonNull LinearLayout allowanceLayout, @NonNull TextView allowanceTitle,
      @NonNull TextView atmDescription, @NonNull ImageView atmIcon, @NonNull LinearLayout atmLayout,
      @NonNull TextView atmTitle, @NonNull TextView giveDescription, @NonNull ImageView giveIcon,
      @NonNull LinearLayout giveLayout, @NonNull TextView giveTitle,
      @NonNull TextView newLookDescription, @NonNull ImageView newLookIcon,
      @NonNull LinearLayout newLookLayout, @NonNull TextView newLookTitle,
      @NonNull TextView savingsGoalsDescription, @NonNull ImageView savingsGoalsIcon,
      @NonNull LinearLayout savingsGoalsLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatButton soundsGoodButton, @NonNull TextView textViewSavingsGoalsTitle) {
    this.rootView = rootView;
    this.allowanceDescription = allowanceDescription;
    this.allowanceIcon = allowanceIcon;
    this.allowanceLayout = allowanceLayout;
    this.allowanceTitle = allowanceTitle;
    this.atmDescription = atmDescription;
    this.atmIcon = atmIcon;
    this.atmLayout = atmLayout;
    this.atmTitle = atmTitle;
    this.giveDescription = giveDescription;
    this.giveIcon = giveIcon;
    this.giveLayout = giveLayout;
    this.giveTitle = giveTitle;
    this.newLookDescription = newLookDescription;
    this.newLookIcon = newLookIcon;
    this.newLookLayout = newLookLayout;
    this.newLookTitle = newLookTitle;
    this.savingsGoalsDescription = savingsGoalsDescription;
    this.savingsGoalsIcon = savingsGoalsIcon;
    this.savingsGoalsLayout = savingsGoalsLayout;
    this.scrollView = scrollView;
    this.soundsGoodButton = soundsGoodButton;
    this.textViewSavingsGoalsTitle = textViewSavingsGoalsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; it is not looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentNewFeaturesChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is nothing to derive layout parameters from, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeaturesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the check below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_features_child, parent, false);
    if (attachToParent) {
      // Attaching here, before bind runs, means the returned binding's root is already a child of
      // parent.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required view fails here before a
    // binding is handed back.
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeaturesChildBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. Reaching the end of the block means every lookup
    // succeeded, and the method returns there.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // allowance_description and allowance_icon are found but allowance_layout is not, id is left
      // at R.id.allowance_layout and only that name is reported, even if later views are also
      // absent.
      id = R.id.allowance_description;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-view error.
      TextView allowanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (allowanceDescription == null) {
        break missingId;
      }

      id = R.id.allowance_icon;
      ImageView allowanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowanceIcon == null) {
        break missingId;
      }

      id = R.id.allowance_layout;
      LinearLayout allowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLayout == null) {
        break missingId;
      }

      id = R.id.allowance_title;
      TextView allowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowanceTitle == null) {
        break missingId;
      }

      id = R.id.atm_description;
      TextView atmDescription = ViewBindings.findChildViewById(rootView, id);
      if (atmDescription == null) {
        break missingId;
      }

      id = R.id.atm_icon;
      ImageView atmIcon = ViewBindings.findChildViewById(rootView, id);
      if (atmIcon == null) {
        break missingId;
      }

      id = R.id.atm_layout;
      LinearLayout atmLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLayout == null) {
        break missingId;
      }

      id = R.id.atm_title;
      TextView atmTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmTitle == null) {
        break missingId;
      }

      id = R.id.give_description;
      TextView giveDescription = ViewBindings.findChildViewById(rootView, id);
      if (giveDescription == null) {
        break missingId;
      }

      id = R.id.give_icon;
      ImageView giveIcon = ViewBindings.findChildViewById(rootView, id);
      if (giveIcon == null) {
        break missingId;
      }

      id = R.id.give_layout;
      LinearLayout giveLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveLayout == null) {
        break missingId;
      }

      id = R.id.give_title;
      TextView giveTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveTitle == null) {
        break missingId;
      }

      id = R.id.new_look_description;
      TextView newLookDescription = ViewBindings.findChildViewById(rootView, id);
      if (newLookDescription == null) {
        break missingId;
      }

      id = R.id.new_look_icon;
      ImageView newLookIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLookIcon == null) {
        break missingId;
      }

      id = R.id.new_look_layout;
      LinearLayout newLookLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLookLayout == null) {
        break missingId;
      }

      id = R.id.new_look_title;
      TextView newLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (newLookTitle == null) {
        break missingId;
      }

      id = R.id.savings_goals_description;
      TextView savingsGoalsDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsDescription == null) {
        break missingId;
      }

      id = R.id.savings_goals_icon;
      ImageView savingsGoalsIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsIcon == null) {
        break missingId;
      }

      id = R.id.savings_goals_layout;
      LinearLayout savingsGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sounds_good_button;
      AppCompatButton soundsGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (soundsGoodButton == null) {
        break missingId;
      }

      id = R.id.textView_savingsGoalsTitle;
      TextView textViewSavingsGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentNewFeaturesChildBinding((LinearLayout) rootView, allowanceDescription,
          allowanceIcon, allowanceLayout, allowanceTitle, atmDescription, atmIcon, atmLayout,
          atmTitle, giveDescription, giveIcon, giveLayout, giveTitle, newLookDescription, newLookIcon,
          newLookLayout, newLookTitle, savingsGoalsDescription, savingsGoalsIcon,
          savingsGoalsLayout, scrollView, soundsGoodButton, textViewSavingsGoalsTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind or of either inflate
    // overload see it without a declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
