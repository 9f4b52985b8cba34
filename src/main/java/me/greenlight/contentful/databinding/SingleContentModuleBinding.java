/*
 * Binds the views of the single_content_module layout to typed fields so callers avoid repeated
 * lookups by ID. inflate() attaches the layout under a required parent and then binds against that
 * parent. bind() looks up five child views by ID and fails fast, naming the first missing ID's
 * resource name. The binding's root is the view passed to bind(), which after inflate() is the
 * parent rather than a newly created view.
 */
package me.greenlight.contentful.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.contentful.R;

public final class SingleContentModuleBinding implements ViewBinding {
  /**
   * Holds the view that was bound against; when built through inflate() this is the parent passed
   * in, not a freshly inflated view.
   */
  private final View rootView;

  public final ImageView imageSingleContentModule;

  public final ConstraintLayout module;

  public final CardView singleContentCardView;

  public final TextView textViewSingleContentModuleSubtitle;

  public final TextView titleSingleContentModule;

  private SingleContentModuleBinding(View rootView,
      ImageView imageSingleContentModule, ConstraintLayout module,
      CardView singleContentCardView,
      TextView textViewSingleContentModuleSubtitle,
      TextView titleSingleContentModule) {
    this.rootView = rootView;
    this.imageSingleContentModule = imageSingleContentModule;
    this.module = module;
    this.singleContentCardView = singleContentCardView;
    this.textViewSingleContentModuleSubtitle = textViewSingleContentModuleSubtitle;
    this.titleSingleContentModule = titleSingleContentModule;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SingleContentModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is attached straight into it and the parent then
    // serves as the binding root; passing null throws before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so afterward the required
    // IDs can be found beneath parent.
    inflater.inflate(R.layout.single_content_module, parent);
    return bind(parent);
  }

  public static SingleContentModuleBinding bind(View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so breaking out on a null
    // leaves id holding the first view that was not found. The checks run in this fixed order, so
    // only that first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.image_singleContentModule;
      ImageView imageSingleContentModule = ViewBindings.findChildViewById(rootView, id);
      if (imageSingleContentModule == null) {
        break missingId;
      }

      id = R.id.module;
      ConstraintLayout module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.single_content_card_view;
      CardView singleContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (singleContentCardView == null) {
        break missingId;
      }

      id = R.id.textView_singleContentModuleSubtitle;
      TextView textViewSingleContentModuleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleContentModuleSubtitle == null) {
        break missingId;
      }

      id = R.id.title_singleContentModule;
      TextView titleSingleContentModule = ViewBindings.findChildViewById(rootView, id);
      if (titleSingleContentModule == null) {
        break missingId;
      }

      return new SingleContentModuleBinding(rootView, imageSingleContentModule, module,
          singleContentCardView, textViewSingleContentModuleSubtitle, titleSingleContentModule);
    }
    // Reached only through a break; turns the last attempted ID into its full resource name so the
    // exception message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
