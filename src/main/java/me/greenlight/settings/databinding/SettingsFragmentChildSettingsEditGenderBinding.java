/*
 * Binds the gender edit screen layout to typed fields: a save button, a loading spinner, a
 * subtitle, the included kid title view, a radio group and four gender radio buttons. inflate
 * creates the layout and always routes the root through bind, while bind can also wrap a root
 * inflated elsewhere. bind looks up every required child in a fixed order and stops at the first
 * missing one, throwing with that id's resource name. An object is built only when all nine
 * children are present, and its fields are set once in the private constructor and never changed.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentChildSettingsEditGenderBinding implements ViewBinding {
  /**
   * Unlike the other edit screens, this layout's root is a ScrollView. bind casts to that type, so
   * a different root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final GlUiKidTitleViewBinding includeKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * The four radio buttons are looked up from the root one by one, not from radioGroupGender. bind
   * does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioButton radioButtonNotSay;

  @NonNull
  public final RadioButton radioButtonOther;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView textViewSubtitle;

  private SettingsFragmentChildSettingsEditGenderBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSave, @NonNull GlUiKidTitleViewBinding includeKidTitleView,
      @NonNull ProgressBar progressBarLoading, @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale, @NonNull RadioButton radioButtonNotSay,
      @NonNull RadioButton radioButtonOther, @NonNull RadioGroup radioGroupGender,
      @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.includeKidTitleView = includeKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioButtonNotSay = radioButtonNotSay;
    this.radioButtonOther = radioButtonOther;
    this.radioGroupGender = radioGroupGender;
    this.textViewSubtitle = textViewSubtitle;
  }

  /**
   * Covariant override that hands back the ScrollView itself, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditGenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditGenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the root's layout parameters, and
    // the attach flag is honored by the addView call below.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_gender, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call cannot succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditGenderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked alphabetically by name, from button_save through textView_subtitle. A
      // missing subtitle is reported only if every earlier id was found.
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.include_kidTitleView;
      // Fetched as a plain View because it is an included layout that gets its own binding next.
      View includeKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeKidTitleView == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found and before the radio lookups, so a
      // failure inside the title binding surfaces before any radio button id is checked.
      GlUiKidTitleViewBinding binding_includeKidTitleView = GlUiKidTitleViewBinding.bind(includeKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.radioButton_female;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButton_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radioButton_not_say;
      RadioButton radioButtonNotSay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNotSay == null) {
        break missingId;
      }

      id = R.id.radioButton_other;
      RadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioGroup_gender;
      // The group is fetched after its buttons simply because of name order. All five are
      // independent lookups from the root.
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views.
      return new SettingsFragmentChildSettingsEditGenderBinding((ScrollView) rootView, buttonSave,
          binding_includeKidTitleView, progressBarLoading, radioButtonFemale, radioButtonMale,
          radioButtonNotSay, radioButtonOther, radioGroupGender, textViewSubtitle);
    }
    // id still holds the value set just before the failing break. For example, if
    // radioButton_other is missing, its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
