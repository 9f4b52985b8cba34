/*
 * Holds direct references to the views of the save_save_fragment_save layout, whose root is a
 * NestedScrollView, so callers reach each widget through a field instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind, which looks up every required child
 * by id, wraps two included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. The references are final and set once, so a binding reflects only the tree
 * it was bound to and must be made again if that tree is inflated again. If any required id is not
 * found, bind throws instead of returning a partly filled binding.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.RuleView;

import me.greenlight.save.R;

public final class SaveSaveFragmentSaveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonAddSavingsGoal;

  @NonNull
  public final ComposeView composeViewNotificationBadge;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  /**
   * Binding for the included add-goal block, made by SaveSaveLayoutAddBinding.bind on the view
   * found under layout_addGoal, so that block's children are reached through this nested object
   * rather than through fields here.
   */
  @NonNull
  public final SaveSaveLayoutAddBinding layoutAddGoal;

  @NonNull
  public final GlUiKidTitleViewBinding layoutTitleView;

  @NonNull
  public final LinearLayout linearLayoutAddGoalContainer;

  @NonNull
  public final ListSelectionView listSelectionViewCashbackSetting;

  @NonNull
  public final ListSelectionView listSelectionViewParentPaidInterest;

  @NonNull
  public final ListSelectionView listSelectionViewRoundupsSettings;

  @NonNull
  public final ListSelectionView listSelectionViewSavingsRewardsSettings;

  @NonNull
  public final ProgressBar progressBarSaveLoadingSpinner;

  @NonNull
  public final RecyclerView recyclerViewSavingsGoals;

  @NonNull
  public final RuleView ruleViewGeneralSavings;

  @NonNull
  public final AppCompatTextView textViewSavingsGoalsTitle;

  @NonNull
  public final AppCompatTextView textViewSavingsRewards;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each parameter
   * can be marked NonNull.
   */
  private SaveSaveFragmentSaveBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonAddSavingsGoal,
      @NonNull ComposeView composeViewNotificationBadge,
      @NonNull FrameLayout frameLayoutHeader, @NonNull SaveSaveLayoutAddBinding layoutAddGoal,
      @NonNull GlUiKidTitleViewBinding layoutTitleView,
      @NonNull LinearLayout linearLayoutAddGoalContainer,
      @NonNull ListSelectionView listSelectionViewCashbackSetting,
      @NonNull ListSelectionView listSelectionViewParentPaidInterest,
      @NonNull ListSelectionView listSelectionViewRoundupsSettings,
      @NonNull ListSelectionView listSelectionViewSavingsRewardsSettings,
      @NonNull ProgressBar progressBarSaveLoadingSpinner,
      @NonNull RecyclerView recyclerViewSavingsGoals, @NonNull RuleView ruleViewGeneralSavings,
      @NonNull AppCompatTextView textViewSavingsGoalsTitle,
      @NonNull AppCompatTextView textViewSavingsRewards) {
    this.rootView = rootView;
    this.buttonAddSavingsGoal = buttonAddSavingsGoal;
    this.composeViewNotificationBadge = composeViewNotificationBadge;
    this.frameLayoutHeader = frameLayoutHeader;
    this.layoutAddGoal = layoutAddGoal;
    this.layoutTitleView = layoutTitleView;
    this.linearLayoutAddGoalContainer = linearLayoutAddGoalContainer;
    this.listSelectionViewCashbackSetting = listSelectionViewCashbackSetting;
    this.listSelectionViewParentPaidInterest = listSelectionViewParentPaidInterest;
    this.listSelectionViewRoundupsSettings = listSelectionViewRoundupsSettings;
    this.listSelectionViewSavingsRewardsSettings = listSelectionViewSavingsRewardsSettings;
    this.progressBarSaveLoadingSpinner = progressBarSaveLoadingSpinner;
    this.recyclerViewSavingsGoals = recyclerViewSavingsGoals;
    this.ruleViewGeneralSavings = ruleViewGeneralSavings;
    this.textViewSavingsGoalsTitle = textViewSavingsGoalsTitle;
    this.textViewSavingsRewards = textViewSavingsRewards;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SaveSaveFragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params for the
   * root's layout attributes, and attaching is then done by hand. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static SaveSaveFragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_save_fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveFragmentSaveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with id still set to it,
    // so the message below names exactly that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. The lookups run in a fixed order, so with two views missing only the first is
    // reported.
    missingId: {
      id = R.id.button_addSavingsGoal;
      AppCompatButton buttonAddSavingsGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSavingsGoal == null) {
        break missingId;
      }

      id = R.id.composeView_notificationBadge;
      ComposeView composeViewNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (composeViewNotificationBadge == null) {
        break missingId;
      }

      id = R.id.frameLayout_header;
      FrameLayout frameLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_addGoal;
      // The include's root is fetched as a plain View and then bound as a nested layout. A missing
      // include breaks out here, while a missing child inside it makes the nested bind throw with
      // that child's id instead.
      View layoutAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGoal == null) {
        break missingId;
      }
      SaveSaveLayoutAddBinding binding_layoutAddGoal = SaveSaveLayoutAddBinding.bind(layoutAddGoal);

      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutTitleView = GlUiKidTitleViewBinding.bind(layoutTitleView);

      id = R.id.linearLayout_addGoalContainer;
      LinearLayout linearLayoutAddGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddGoalContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_cashbackSetting;
      ListSelectionView listSelectionViewCashbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewCashbackSetting == null) {
        break missingId;
      }

      id = R.id.listSelectionView_parentPaidInterest;
      ListSelectionView listSelectionViewParentPaidInterest = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewParentPaidInterest == null) {
        break missingId;
      }

      id = R.id.listSelectionView_roundupsSettings;
      ListSelectionView listSelectionViewRoundupsSettings = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewRoundupsSettings == null) {
        break missingId;
      }

      id = R.id.listSelectionView_savingsRewardsSettings;
      ListSelectionView listSelectionViewSavingsRewardsSettings = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSavingsRewardsSettings == null) {
        break missingId;
      }

      id = R.id.progressBar_saveLoadingSpinner;
      ProgressBar progressBarSaveLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSaveLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView_savingsGoals;
      RecyclerView recyclerViewSavingsGoals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavingsGoals == null) {
        break missingId;
      }

      id = R.id.ruleView_generalSavings;
      RuleView ruleViewGeneralSavings = ViewBindings.findChildViewById(rootView, id);
      if (ruleViewGeneralSavings == null) {
        break missingId;
      }

      id = R.id.textView_savingsGoalsTitle;
      AppCompatTextView textViewSavingsGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalsTitle == null) {
        break missingId;
      }

      id = R.id.textView_savingsRewards;
      AppCompatTextView textViewSavingsRewards = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsRewards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // for example a child view rather than this layout's root.
      return new SaveSaveFragmentSaveBinding((NestedScrollView) rootView, buttonAddSavingsGoal,
          composeViewNotificationBadge, frameLayoutHeader, binding_layoutAddGoal,
          binding_layoutTitleView, linearLayoutAddGoalContainer, listSelectionViewCashbackSetting,
          listSelectionViewParentPaidInterest, listSelectionViewRoundupsSettings,
          listSelectionViewSavingsRewardsSettings, progressBarSaveLoadingSpinner,
          recyclerViewSavingsGoals, ruleViewGeneralSavings, textViewSavingsGoalsTitle,
          textViewSavingsRewards);
    }
    // Example: if no view with id frameLayout_header exists, id still equals
    // R.id.frameLayout_header here, and getResourceName turns it into its full resource name, so
    // the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a fully populated binding or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
