/*
 * Gives typed access to one list item for choosing a saving-goal image: a ConstraintLayout root
 * with a main shapeable image, a pick-image icon, and an upload section made of an icon, a label,
 * a backing view and a constraint Group. inflate creates the item's layout and passes it to bind.
 * bind finds the six children by id in a fixed order and throws a NullPointerException naming the
 * first one missing; otherwise it casts the root and builds the binding.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.save.R;

public final class SaveSaveSavingsGoalsSelectImageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Group is a ConstraintLayout helper that refers to other views by id; bind looks it up first,
     * so if it is absent, that is reported before any image or text view.
     */
    @NonNull
    public final Group groupUploadImage;

    @NonNull
    public final AppCompatImageView imageViewPickImage;

    @NonNull
    public final AppCompatImageView imageViewUploadImage;

    @NonNull
    public final ShapeableImageView shapeableImageViewMainImage;

    @NonNull
    public final AppCompatTextView textViewUploadImage;

    @NonNull
    public final View viewUploadImage;

    private SaveSaveSavingsGoalsSelectImageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupUploadImage, @NonNull AppCompatImageView imageViewPickImage,
            @NonNull AppCompatImageView imageViewUploadImage,
            @NonNull ShapeableImageView shapeableImageViewMainImage,
            @NonNull AppCompatTextView textViewUploadImage, @NonNull View viewUploadImage) {
        this.rootView = rootView;
        this.groupUploadImage = groupUploadImage;
        this.imageViewPickImage = imageViewPickImage;
        this.imageViewUploadImage = imageViewUploadImage;
        this.shapeableImageViewMainImage = shapeableImageViewMainImage;
        this.textViewUploadImage = textViewUploadImage;
        this.viewUploadImage = viewUploadImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveSaveSavingsGoalsSelectImageListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveSaveSavingsGoalsSelectImageListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only provides layout params here; attaching waits for the addView
        // below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.save_save_savings_goals_select_image_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveSaveSavingsGoalsSelectImageListItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw with id left at that view; e.g. a missing
        // view_uploadImage lets the five earlier lookups pass, leaves id as R.id.view_uploadImage,
        // and the message ends with that entry name.
        missingId: {
            id = R.id.group_uploadImage;
            Group groupUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (groupUploadImage == null) {
                break missingId;
            }

            id = R.id.imageView_pickImage;
            AppCompatImageView imageViewPickImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPickImage == null) {
                break missingId;
            }

            id = R.id.imageView_uploadImage;
            AppCompatImageView imageViewUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUploadImage == null) {
                break missingId;
            }

            id = R.id.shapeableImageView_mainImage;
            ShapeableImageView shapeableImageViewMainImage = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageViewMainImage == null) {
                break missingId;
            }

            id = R.id.textView_uploadImage;
            AppCompatTextView textViewUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (textViewUploadImage == null) {
                break missingId;
            }

            id = R.id.view_uploadImage;
            View viewUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (viewUploadImage == null) {
                break missingId;
            }

            // Only reached after all six lookups are non-null; a wrong root type here surfaces as
            // ClassCastException, not as the missing-view error.
            return new SaveSaveSavingsGoalsSelectImageListItemBinding((ConstraintLayout) rootView,
                    groupUploadImage, imageViewPickImage, imageViewUploadImage,
                    shapeableImageViewMainImage, textViewUploadImage, viewUploadImage);
        }
        // getResourceName resolves the id to its full resource name, which the
        // NullPointerException carries after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
