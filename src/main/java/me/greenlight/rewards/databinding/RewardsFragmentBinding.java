/*
 * Holds typed references to the views the rewards screen layout needs, so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates the layout resource and hands
 * its root to bind. bind looks up each required id beneath that root in a fixed order and calls
 * the private constructor only after every lookup succeeds. If a lookup fails, bind throws with
 * the resource name of the first missing id, so a returned binding has every field set. The error
 * area is an included layout, so it is exposed as its own ErrorMessageViewBinding rather than as a
 * plain view.
 */
package me.greenlight.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ErrorMessageViewBinding;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.rewards.R;

/**
 * This class wraps the view with id R.layout.rewards_fragment
 * to provide easy access to the Views it contains.
 * An instance of this class is created by one of the inflate(...) methods, and you can
 * hold on to this object as long as you need.
 */
@SuppressWarnings("unused")
public final class RewardsFragmentBinding implements ViewBinding {
    /**
     * The inflated layout's top view. It stays private and is reached only through getRoot, and
     * bind requires it to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout frameLayoutTitleContainer;

    /**
     * This is a ConstraintLayout Group, so visibility or elevation set on it applies to each view
     * it references rather than to a container.
     */
    @NonNull
    public final Group groupRewardsInformation;

    @NonNull
    public final AppCompatImageView imageViewRewardsInformationIcon;

    /**
     * Binding of the included error layout rather than a raw view. Its children are reached
     * through this nested binding's own fields.
     */
    @NonNull
    public final ErrorMessageViewBinding layoutEarningsError;

    @NonNull
    public final ListSelectionView listSelectionViewAchAccountInformation;

    @NonNull
    public final ListSelectionView listSelectionViewMaxPlanInformation;

    @NonNull
    public final ProgressBar progressBarLoadingSpinner;

    @NonNull
    public final RecyclerView recyclerViewEarnings;

    @NonNull
    public final AppCompatTextView textViewRewardsAdditionalInfoLink;

    @NonNull
    public final AppCompatTextView textViewRewardsInformationSubtitle;

    @NonNull
    public final AppCompatTextView textViewRewardsInformationTitle;

    @NonNull
    public final AppCompatTextView textViewTotalEarnedAmount;

    @NonNull
    public final AppCompatTextView textViewTotalEarnedSubtitle;

    @NonNull
    public final AppCompatTextView textViewTotalEarnedTitle;

    @NonNull
    public final View viewTotalEarnedBottomDivider;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each final field is set
     * exactly once with a found view.
     */
    private RewardsFragmentBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout frameLayoutTitleContainer,
            @NonNull Group groupRewardsInformation,
            @NonNull AppCompatImageView imageViewRewardsInformationIcon,
            @NonNull ErrorMessageViewBinding layoutEarningsError,
            @NonNull ListSelectionView listSelectionViewAchAccountInformation,
            @NonNull ListSelectionView listSelectionViewMaxPlanInformation,
            @NonNull ProgressBar progressBarLoadingSpinner, @NonNull RecyclerView recyclerViewEarnings,
            @NonNull AppCompatTextView textViewRewardsAdditionalInfoLink,
            @NonNull AppCompatTextView textViewRewardsInformationSubtitle,
            @NonNull AppCompatTextView textViewRewardsInformationTitle,
            @NonNull AppCompatTextView textViewTotalEarnedAmount,
            @NonNull AppCompatTextView textViewTotalEarnedSubtitle,
            @NonNull AppCompatTextView textViewTotalEarnedTitle,
            @NonNull View viewTotalEarnedBottomDivider) {
        this.rootView = rootView;
        this.frameLayoutTitleContainer = frameLayoutTitleContainer;
        this.groupRewardsInformation = groupRewardsInformation;
        this.imageViewRewardsInformationIcon = imageViewRewardsInformationIcon;
        this.layoutEarningsError = layoutEarningsError;
        this.listSelectionViewAchAccountInformation = listSelectionViewAchAccountInformation;
        this.listSelectionViewMaxPlanInformation = listSelectionViewMaxPlanInformation;
        this.progressBarLoadingSpinner = progressBarLoadingSpinner;
        this.recyclerViewEarnings = recyclerViewEarnings;
        this.textViewRewardsAdditionalInfoLink = textViewRewardsAdditionalInfoLink;
        this.textViewRewardsInformationSubtitle = textViewRewardsInformationSubtitle;
        this.textViewRewardsInformationTitle = textViewRewardsInformationTitle;
        this.textViewTotalEarnedAmount = textViewTotalEarnedAmount;
        this.textViewTotalEarnedSubtitle = textViewTotalEarnedSubtitle;
        this.textViewTotalEarnedTitle = textViewTotalEarnedTitle;
        this.viewTotalEarnedBottomDivider = viewTotalEarnedBottomDivider;
    }

    /**
     * Narrows ViewBinding's return type to ScrollView, so callers get scrolling methods without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below lets the parent still supply layout params
        // during inflation while attaching is done explicitly. The view returned is therefore the
        // layout root itself, not the parent.
        View root = inflater.inflate(R.layout.rewards_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the already inflated root of this layout. The nested error layout is bound
     * along with it.
     */
    @NonNull
    public static RewardsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out past the constructor call, with id still
        // holding the id that failed. For example, if frameLayout_titleContainer is found but
        // group_rewardsInformation is not, id equals R.id.group_rewardsInformation at the break,
        // and that is the name reported.
        missingId: {
            id = R.id.frameLayout_titleContainer;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when the id is absent.
            FrameLayout frameLayoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutTitleContainer == null) {
                break missingId;
            }

            id = R.id.group_rewardsInformation;
            Group groupRewardsInformation = ViewBindings.findChildViewById(rootView, id);
            if (groupRewardsInformation == null) {
                break missingId;
            }

            id = R.id.imageView_rewardsInformationIcon;
            AppCompatImageView imageViewRewardsInformationIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRewardsInformationIcon == null) {
                break missingId;
            }

            id = R.id.layout_earningsError;
            // Fetched as a plain View because it is the root of an included layout, whose own
            // children are checked in the next step.
            View layoutEarningsError = ViewBindings.findChildViewById(rootView, id);
            if (layoutEarningsError == null) {
                break missingId;
            }
            // The nested bind can throw its own missing-view error. Because it runs before the
            // remaining lookups, a fault inside the included layout is reported even if a later id
            // here is also missing.
            ErrorMessageViewBinding binding_layoutEarningsError = ErrorMessageViewBinding.bind(layoutEarningsError);

            id = R.id.listSelectionView_achAccountInformation;
            ListSelectionView listSelectionViewAchAccountInformation = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewAchAccountInformation == null) {
                break missingId;
            }

            id = R.id.listSelectionView_maxPlanInformation;
            ListSelectionView listSelectionViewMaxPlanInformation = ViewBindings.findChildViewById(rootView, id);
            if (listSelectionViewMaxPlanInformation == null) {
                break missingId;
            }

            id = R.id.progressBar_loadingSpinner;
            ProgressBar progressBarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.recyclerView_earnings;
            RecyclerView recyclerViewEarnings = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewEarnings == null) {
                break missingId;
            }

            id = R.id.textView_rewardsAdditionalInfoLink;
            AppCompatTextView textViewRewardsAdditionalInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewRewardsAdditionalInfoLink == null) {
                break missingId;
            }

            id = R.id.textView_rewardsInformationSubtitle;
            AppCompatTextView textViewRewardsInformationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRewardsInformationSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_rewardsInformationTitle;
            AppCompatTextView textViewRewardsInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRewardsInformationTitle == null) {
                break missingId;
            }

            id = R.id.textView_totalEarnedAmount;
            AppCompatTextView textViewTotalEarnedAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalEarnedAmount == null) {
                break missingId;
            }

            id = R.id.textView_totalEarnedSubtitle;
            AppCompatTextView textViewTotalEarnedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalEarnedSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_totalEarnedTitle;
            AppCompatTextView textViewTotalEarnedTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalEarnedTitle == null) {
                break missingId;
            }

            id = R.id.view_totalEarnedBottomDivider;
            View viewTotalEarnedBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTotalEarnedBottomDivider == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ScrollView. Any other root type ends
            // in a ClassCastException here, even when every id is found.
            return new RewardsFragmentBinding((ScrollView) rootView, frameLayoutTitleContainer,
                    groupRewardsInformation, imageViewRewardsInformationIcon,
                    binding_layoutEarningsError, listSelectionViewAchAccountInformation,
                    listSelectionViewMaxPlanInformation, progressBarLoadingSpinner,
                    recyclerViewEarnings, textViewRewardsAdditionalInfoLink,
                    textViewRewardsInformationSubtitle, textViewRewardsInformationTitle,
                    textViewTotalEarnedAmount, textViewTotalEarnedSubtitle, textViewTotalEarnedTitle,
                    viewTotalEarnedBottomDivider);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException
        // itself if these resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
