/*
 * Binds the referral promotion layout to typed view fields. inflate creates the layout and passes
 * it to bind. bind finds each required child by ID and either builds the binding or throws, naming
 * the first view it could not find. The built object only holds references, and getRoot returns
 * the ScrollView that callers attach or hand to the fragment. The header is kept as the binding of
 * an included layout rather than as a plain View.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.R;

/**
 * Instances come only from bind, so every field points at a view that was actually found and none
 * is null after construction.
 */
public final class FragmentPromoteReferralsBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the passed view to ScrollView, so the layout must start
   * with one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonReferralSplashCallToAction;

  @NonNull
  public final CardView cardViewReferralSplashPromo;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView imageViewReferralSplashPromo;

  /**
   * Binding of an included header layout; the header's own child views are reached through this
   * object.
   */
  @NonNull
  public final ParentTitleViewBinding includeReferralSplashHeader;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView textViewReferralSplashSubtitle;

  @NonNull
  public final AppCompatTextView textViewReferralSplashTiers;

  @NonNull
  public final AppCompatTextView textViewReferralSplashTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the one place that decides whether all ten views are present before an
   * instance exists.
   */
  private FragmentPromoteReferralsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonReferralSplashCallToAction,
      @NonNull CardView cardViewReferralSplashPromo, @NonNull Group groupContent,
      @NonNull AppCompatImageView imageViewReferralSplashPromo,
      @NonNull ParentTitleViewBinding includeReferralSplashHeader,
      @NonNull ProgressBar loadingProgress, @NonNull AppCompatTextView textViewReferralSplashSubtitle,
      @NonNull AppCompatTextView textViewReferralSplashTiers,
      @NonNull AppCompatTextView textViewReferralSplashTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonReferralSplashCallToAction = buttonReferralSplashCallToAction;
    this.cardViewReferralSplashPromo = cardViewReferralSplashPromo;
    this.groupContent = groupContent;
    this.imageViewReferralSplashPromo = imageViewReferralSplashPromo;
    this.includeReferralSplashHeader = includeReferralSplashHeader;
    this.loadingProgress = loadingProgress;
    this.textViewReferralSplashSubtitle = textViewReferralSplashSubtitle;
    this.textViewReferralSplashTiers = textViewReferralSplashTiers;
    this.textViewReferralSplashTitle = textViewReferralSplashTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root, while
    // the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.fragment_promote_referrals, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteReferralsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID, and the first failure decides what is reported: if
    // both the card view and the toolbar are missing, only the card view is named, because the
    // checks stop there.
    missingId: {
      id = R.id.button_referralSplashCallToAction;
      AppCompatButton buttonReferralSplashCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralSplashCallToAction == null) {
        break missingId;
      }

      id = R.id.cardView_referralSplashPromo;
      CardView cardViewReferralSplashPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReferralSplashPromo == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imageView_referralSplashPromo;
      AppCompatImageView imageViewReferralSplashPromo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralSplashPromo == null) {
        break missingId;
      }

      id = R.id.include_referralSplashHeader;
      // Kept as a plain View because the field stores the binding built from it on the next line,
      // not the view itself.
      View includeReferralSplashHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeReferralSplashHeader == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_includeReferralSplashHeader = ParentTitleViewBinding.bind(includeReferralSplashHeader);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashSubtitle;
      AppCompatTextView textViewReferralSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashTiers;
      AppCompatTextView textViewReferralSplashTiers = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashTiers == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashTitle;
      AppCompatTextView textViewReferralSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root that is not a ScrollView fails
      // with a ClassCastException instead of the missing-view message.
      return new FragmentPromoteReferralsBinding((ScrollView) rootView,
          buttonReferralSplashCallToAction, cardViewReferralSplashPromo, groupContent,
          imageViewReferralSplashPromo, binding_includeReferralSplashHeader, loadingProgress,
          textViewReferralSplashSubtitle, textViewReferralSplashTiers, textViewReferralSplashTitle,
          toolbar);
    }
    // id still holds the ID that failed; getResourceName gives it in package:type/entry form, so a
    // missing toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
