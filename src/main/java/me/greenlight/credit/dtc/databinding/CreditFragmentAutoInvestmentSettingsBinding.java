/*
 * Connects the auto investment settings layout to typed references for three action buttons, a
 * ticker card with its own ConstraintLayout, image and three text views, and a warning banner. The
 * inflate methods produce the root and pass it to bind. bind resolves the ten required children in
 * a fixed order and constructs the object only after every lookup succeeds. A failed lookup ends
 * in a NullPointerException naming the first absent id, so either a complete binding is returned
 * or none is.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

/**
 * Fields are public and final, so callers read and use the views directly but cannot reassign
 * them; only bind can create an instance.
 */
public final class CreditFragmentAutoInvestmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAutoInvestmentSettingsChangeInvestmentSelection;

  @NonNull
  public final AppCompatButton buttonAutoInvestmentSettingsTurnOffAutoInvestment;

  @NonNull
  public final AppCompatButton buttonAutoInvestmentSettingsViewInvestment;

  @NonNull
  public final CardView cardViewAutoInvestmentSettingsTicker;

  /**
   * Distinct from the root even though both are ConstraintLayout; this is the layout found under
   * the ticker id, not the screen's root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAutoInvestmentSettingsTicker;

  /**
   * Typed as AppCompatImageView, so the layout element with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewAutoInvestmentSettingsTicker;

  /**
   * Declared as the platform TextView, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView textViewAutoInvestmentSettingsTickerDescription;

  @NonNull
  public final TextView textViewAutoInvestmentSettingsTickerSubtitle;

  @NonNull
  public final TextView textViewAutoInvestmentSettingsTickerTitle;

  @NonNull
  public final WarningBanner warningBannerAutoInvestmentSettings;

  /**
   * The three button parameters share a type, as do the three text view parameters, so their
   * relative order must match the argument list in bind exactly; the compiler cannot catch a swap
   * among them.
   */
  private CreditFragmentAutoInvestmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAutoInvestmentSettingsChangeInvestmentSelection,
      @NonNull AppCompatButton buttonAutoInvestmentSettingsTurnOffAutoInvestment,
      @NonNull AppCompatButton buttonAutoInvestmentSettingsViewInvestment,
      @NonNull CardView cardViewAutoInvestmentSettingsTicker,
      @NonNull ConstraintLayout constraintLayoutAutoInvestmentSettingsTicker,
      @NonNull AppCompatImageView imageViewAutoInvestmentSettingsTicker,
      @NonNull TextView textViewAutoInvestmentSettingsTickerDescription,
      @NonNull TextView textViewAutoInvestmentSettingsTickerSubtitle,
      @NonNull TextView textViewAutoInvestmentSettingsTickerTitle,
      @NonNull WarningBanner warningBannerAutoInvestmentSettings) {
    this.rootView = rootView;
    this.buttonAutoInvestmentSettingsChangeInvestmentSelection = buttonAutoInvestmentSettingsChangeInvestmentSelection;
    this.buttonAutoInvestmentSettingsTurnOffAutoInvestment = buttonAutoInvestmentSettingsTurnOffAutoInvestment;
    this.buttonAutoInvestmentSettingsViewInvestment = buttonAutoInvestmentSettingsViewInvestment;
    this.cardViewAutoInvestmentSettingsTicker = cardViewAutoInvestmentSettingsTicker;
    this.constraintLayoutAutoInvestmentSettingsTicker = constraintLayoutAutoInvestmentSettingsTicker;
    this.imageViewAutoInvestmentSettingsTicker = imageViewAutoInvestmentSettingsTicker;
    this.textViewAutoInvestmentSettingsTickerDescription = textViewAutoInvestmentSettingsTickerDescription;
    this.textViewAutoInvestmentSettingsTickerSubtitle = textViewAutoInvestmentSettingsTickerSubtitle;
    this.textViewAutoInvestmentSettingsTickerTitle = textViewAutoInvestmentSettingsTickerTitle;
    this.warningBannerAutoInvestmentSettings = warningBannerAutoInvestmentSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored by the constructor, the same root bind received.
    return rootView;
  }

  @NonNull
  public static CreditFragmentAutoInvestmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentAutoInvestmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at this call because with it on the inflater returns the parent;
    // attaching below keeps root pointing at the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.credit_fragment_auto_investment_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentAutoInvestmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The search reaches nested descendants, so the ticker card's inner views are found directly
    // from the root without first locating the card.
    missingId: {
      id = R.id.button_autoInvestmentSettings_changeInvestmentSelection;
      AppCompatButton buttonAutoInvestmentSettingsChangeInvestmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoInvestmentSettingsChangeInvestmentSelection == null) {
        break missingId;
      }

      id = R.id.button_autoInvestmentSettings_turnOffAutoInvestment;
      AppCompatButton buttonAutoInvestmentSettingsTurnOffAutoInvestment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoInvestmentSettingsTurnOffAutoInvestment == null) {
        break missingId;
      }

      id = R.id.button_autoInvestmentSettings_viewInvestment;
      AppCompatButton buttonAutoInvestmentSettingsViewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoInvestmentSettingsViewInvestment == null) {
        break missingId;
      }

      // If the layout held two views with this id, the lookup would return the first one met while
      // walking the children in order, and the other would not be referenced by this binding.
      id = R.id.cardView_autoInvestmentSettings_ticker;
      CardView cardViewAutoInvestmentSettingsTicker = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAutoInvestmentSettingsTicker == null) {
        break missingId;
      }

      id = R.id.constraintLayout_autoInvestmentSettings_ticker;
      ConstraintLayout constraintLayoutAutoInvestmentSettingsTicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAutoInvestmentSettingsTicker == null) {
        break missingId;
      }

      id = R.id.imageView_autoInvestmentSettings_ticker;
      AppCompatImageView imageViewAutoInvestmentSettingsTicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoInvestmentSettingsTicker == null) {
        break missingId;
      }

      id = R.id.textView_autoInvestmentSettings_tickerDescription;
      TextView textViewAutoInvestmentSettingsTickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoInvestmentSettingsTickerDescription == null) {
        break missingId;
      }

      id = R.id.textView_autoInvestmentSettings_tickerSubtitle;
      TextView textViewAutoInvestmentSettingsTickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoInvestmentSettingsTickerSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_autoInvestmentSettings_tickerTitle;
      TextView textViewAutoInvestmentSettingsTickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoInvestmentSettingsTickerTitle == null) {
        break missingId;
      }

      // The banner is checked last, so when it and an earlier view are both absent, only the
      // earlier id appears in the error.
      id = R.id.warningBanner_autoInvestmentSettings;
      WarningBanner warningBannerAutoInvestmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerAutoInvestmentSettings == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the final check; a root of any other class gets
      // past all ten lookups and fails only at this cast.
      return new CreditFragmentAutoInvestmentSettingsBinding((ConstraintLayout) rootView,
          buttonAutoInvestmentSettingsChangeInvestmentSelection,
          buttonAutoInvestmentSettingsTurnOffAutoInvestment,
          buttonAutoInvestmentSettingsViewInvestment, cardViewAutoInvestmentSettingsTicker,
          constraintLayoutAutoInvestmentSettingsTicker, imageViewAutoInvestmentSettingsTicker,
          textViewAutoInvestmentSettingsTickerDescription,
          textViewAutoInvestmentSettingsTickerSubtitle, textViewAutoInvestmentSettingsTickerTitle,
          warningBannerAutoInvestmentSettings);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing banner is reported
    // with a name ending in id/warningBanner_autoInvestmentSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
