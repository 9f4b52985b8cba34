/*
 * Holds typed references to the views of layout_autofunding_info_card: a ConstraintLayout root
 * holding two images, four text views and one plain view. Both inflate overloads end in bind,
 * which looks up the seven children by ID in the order the fields are declared and builds the
 * instance only when every one is present. A missing view stops bind at that point and throws with
 * the resource name, so code holding an instance can read any public field without a null check.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * {@link ViewBinding} class for the layout file {@code layout_autofunding_info_card.xml}.
 * <p>
 * This class provides direct access to UI components defined in the associated layout,
 * allowing safe and efficient view binding without using `findViewById`.
 * <p>
 * The binding includes references for the following UI components:
 * <ul>
 *     <li>{@link #imageViewAutoFundingDebitChevron} - ImageView displaying the auto-funding chevron.</li>
 *     <li>{@link #imageViewAutoFundingDebitInfo} - ImageView displaying the info icon.</li>
 *     <li>{@link #textViewAutoFundingDebitDescription} - TextView showing the description text.</li>
 *     <li>{@link #textViewAutoFundingDebitDescriptionLink} - TextView showing the description link.</li>
 *     <li>{@link #textViewAutoFundingDebitTitle} - TextView showing the title.</li>
 *     <li>{@link #textViewUpdateFundingSource} - TextView for updating the funding source.</li>
 *     <li>{@link #view} - A plain view element.</li>
 * </ul>
 *
 * @see ViewBinding
 * @see ConstraintLayout
 * @see ImageView
 * @see TextView
 * @see View
 */
public final class LayoutAutofundingInfoCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, narrowing the View type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAutoFundingDebitChevron;

  @NonNull
  public final ImageView imageViewAutoFundingDebitInfo;

  @NonNull
  public final TextView textViewAutoFundingDebitDescription;

  @NonNull
  public final TextView textViewAutoFundingDebitDescriptionLink;

  @NonNull
  public final TextView textViewAutoFundingDebitTitle;

  @NonNull
  public final TextView textViewUpdateFundingSource;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; it is bound
   * from R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private so the only way to get an instance is through bind, after each view has been found.
   */
  private LayoutAutofundingInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAutoFundingDebitChevron,
      @NonNull ImageView imageViewAutoFundingDebitInfo,
      @NonNull TextView textViewAutoFundingDebitDescription,
      @NonNull TextView textViewAutoFundingDebitDescriptionLink,
      @NonNull TextView textViewAutoFundingDebitTitle, @NonNull TextView textViewUpdateFundingSource,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageViewAutoFundingDebitChevron = imageViewAutoFundingDebitChevron;
    this.imageViewAutoFundingDebitInfo = imageViewAutoFundingDebitInfo;
    this.textViewAutoFundingDebitDescription = textViewAutoFundingDebitDescription;
    this.textViewAutoFundingDebitDescriptionLink = textViewAutoFundingDebitDescriptionLink;
    this.textViewAutoFundingDebitTitle = textViewAutoFundingDebitTitle;
    this.textViewUpdateFundingSource = textViewUpdateFundingSource;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutofundingInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root is returned unattached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutofundingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout params
    // while inflate still returns the inflated root; the attach happens below only when asked.
    View root = inflater.inflate(R.layout.layout_autofunding_info_card, parent, false);
    // parent is dereferenced here, so it must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutofundingInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just tried. Example: if
    // imageView_autoFundingDebitChevron is absent, id stays at that ID, none of the other six
    // lookups run, and the exception names that resource.
    missingId: {
      id = R.id.imageView_autoFundingDebitChevron;
      ImageView imageViewAutoFundingDebitChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoFundingDebitChevron == null) {
        break missingId;
      }

      id = R.id.imageView_autoFundingDebitInfo;
      ImageView imageViewAutoFundingDebitInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoFundingDebitInfo == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingDebitDescription;
      TextView textViewAutoFundingDebitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingDebitDescription == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingDebitDescriptionLink;
      TextView textViewAutoFundingDebitDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingDebitDescriptionLink == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingDebitTitle;
      TextView textViewAutoFundingDebitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingDebitTitle == null) {
        break missingId;
      }

      id = R.id.textView_updateFundingSource;
      TextView textViewUpdateFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateFundingSource == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, any element with this ID passes the type check; only its
      // absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new LayoutAutofundingInfoCardBinding((ConstraintLayout) rootView,
          imageViewAutoFundingDebitChevron, imageViewAutoFundingDebitInfo,
          textViewAutoFundingDebitDescription, textViewAutoFundingDebitDescriptionLink,
          textViewAutoFundingDebitTitle, textViewUpdateFundingSource, view);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
