/*
 * Wraps one inflated round-up settings row (a LinearLayoutCompat holding a switch, a title, a
 * description and a divider) so callers reach those views through typed fields instead of repeated
 * id lookups. Both inflate overloads end in bind. bind finds each child by id, casts the root, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.save.R;

public final class SaveSaveRoundUpConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SwitchMaterial switchMaterialRoundUpConfig;

    @NonNull
    public final TextView textViewRoundUpConfigDescription;

    @NonNull
    public final TextView textViewRoundUpConfigTitle;

    @NonNull
    public final View viewDivider;

    private SaveSaveRoundUpConfigBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SwitchMaterial switchMaterialRoundUpConfig,
            @NonNull TextView textViewRoundUpConfigDescription,
            @NonNull TextView textViewRoundUpConfigTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.switchMaterialRoundUpConfig = switchMaterialRoundUpConfig;
        this.textViewRoundUpConfigDescription = textViewRoundUpConfigDescription;
        this.textViewRoundUpConfigTitle = textViewRoundUpConfigTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveSaveRoundUpConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveSaveRoundUpConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params; the addView below
        // does the attaching, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.save_save_round_up_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveSaveRoundUpConfigBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null one breaks out of this block to the
        // throw below with id still holding that view's id; e.g. if only the title is absent, the
        // switch and description pass, id becomes R.id.textView_roundUpConfig_title, and the
        // message ends with that resource's name.
        missingId: {
            id = R.id.switchMaterial_roundUpConfig;
            SwitchMaterial switchMaterialRoundUpConfig = ViewBindings.findChildViewById(rootView, id);
            if (switchMaterialRoundUpConfig == null) {
                break missingId;
            }

            id = R.id.textView_roundUpConfig_description;
            TextView textViewRoundUpConfigDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewRoundUpConfigDescription == null) {
                break missingId;
            }

            id = R.id.textView_roundUpConfig_title;
            TextView textViewRoundUpConfigTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRoundUpConfigTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast assumes the root is a
            // LinearLayoutCompat and otherwise throws ClassCastException instead of the
            // missing-view error.
            return new SaveSaveRoundUpConfigBinding((LinearLayoutCompat) rootView,
                    switchMaterialRoundUpConfig, textViewRoundUpConfigDescription,
                    textViewRoundUpConfigTitle, viewDivider);
        }
        // getResourceName turns the numeric id into its package:type/entry text so the error names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
