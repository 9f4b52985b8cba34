/*
 * Binds the views of the social_fragment_parent_pay_link_value_prop layout to typed fields: a
 * settings button, three icon bullets, a background image and three text views. inflate creates
 * the layout, optionally adds it to a parent, and hands the root to bind. bind resolves each of
 * the eight ids in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first id that failed. The root must be a ScrollView, because bind casts it to
 * that type.
 */
package me.greenlight.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.IconBulletTextView;

import me.greenlight.social.R;

public final class SocialFragmentParentPayLinkValuePropBinding implements ViewBinding {
	/**
	 * The root is private and reached through getRoot(), whose return type is narrowed to
	 * ScrollView.
	 */
	private final ScrollView rootView;

	public final AppCompatButton buttonParentPayLinkGoToSettings;

	public final IconBulletTextView iconBulletTextViewParentPayLinkBulletOne;

	/**
	 * The field order is alphabetical by name, so bullet three is declared and looked up before
	 * bullet two, not in display order.
	 */
	public final IconBulletTextView iconBulletTextViewParentPayLinkBulletThree;

	public final IconBulletTextView iconBulletTextViewParentPayLinkBulletTwo;

	public final AppCompatImageView imageViewParentPayLinkBackground;

	public final AppCompatTextView textViewParentPayLinkDescription;

	public final AppCompatTextView textViewParentPayLinkMaybeLater;

	public final AppCompatTextView textViewParentPayLinkTitle;

	private SocialFragmentParentPayLinkValuePropBinding(ScrollView rootView,
			AppCompatButton buttonParentPayLinkGoToSettings,
			IconBulletTextView iconBulletTextViewParentPayLinkBulletOne,
			IconBulletTextView iconBulletTextViewParentPayLinkBulletThree,
			IconBulletTextView iconBulletTextViewParentPayLinkBulletTwo,
			AppCompatImageView imageViewParentPayLinkBackground,
			AppCompatTextView textViewParentPayLinkDescription,
			AppCompatTextView textViewParentPayLinkMaybeLater,
			AppCompatTextView textViewParentPayLinkTitle) {
		this.rootView = rootView;
		this.buttonParentPayLinkGoToSettings = buttonParentPayLinkGoToSettings;
		this.iconBulletTextViewParentPayLinkBulletOne = iconBulletTextViewParentPayLinkBulletOne;
		this.iconBulletTextViewParentPayLinkBulletThree = iconBulletTextViewParentPayLinkBulletThree;
		this.iconBulletTextViewParentPayLinkBulletTwo = iconBulletTextViewParentPayLinkBulletTwo;
		this.imageViewParentPayLinkBackground = imageViewParentPayLinkBackground;
		this.textViewParentPayLinkDescription = textViewParentPayLinkDescription;
		this.textViewParentPayLinkMaybeLater = textViewParentPayLinkMaybeLater;
		this.textViewParentPayLinkTitle = textViewParentPayLinkTitle;
	}

	@Override
	public ScrollView getRoot() {
		return rootView;
	}

	public static SocialFragmentParentPayLinkValuePropBinding inflate(
			LayoutInflater inflater) {
		// No parent is passed, so the XML root's layout_ attributes are not applied until the
		// caller adds the view to a container.
		return inflate(inflater, null, false);
	}

	public static SocialFragmentParentPayLinkValuePropBinding inflate(
			LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater is always called with attach set to false. When attachToParent is true,
		// addView below attaches the view instead, and a null parent then makes addView throw.
		View root = inflater.inflate(R.layout.social_fragment_parent_pay_link_value_prop, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SocialFragmentParentPayLinkValuePropBinding bind(View rootView) {
		// id is updated before each lookup, so whichever lookup fails leaves its own id here for
		// the error message.
		int id;
		// A break from any check jumps past this block to the error lines. The block returns on
		// success, so the code after it is reached only when a view is missing.
		missingId:
		{
			id = R.id.button_parentPayLinkGoToSettings;
			// findChildViewById looks through the root's children and their subtrees, not the root
			// itself, and returns null when nothing has that id.
			AppCompatButton buttonParentPayLinkGoToSettings = ViewBindings.findChildViewById(rootView, id);
			if (buttonParentPayLinkGoToSettings == null) {
				break missingId;
			}

			id = R.id.iconBulletTextView_parentPayLinkBulletOne;
			IconBulletTextView iconBulletTextViewParentPayLinkBulletOne = ViewBindings.findChildViewById(rootView, id);
			if (iconBulletTextViewParentPayLinkBulletOne == null) {
				break missingId;
			}

			// The lookup order decides which id is reported. For example, if both bullet two and
			// bullet three are missing, bullet three is checked first, so the exception names
			// bullet three.
			id = R.id.iconBulletTextView_parentPayLinkBulletThree;
			IconBulletTextView iconBulletTextViewParentPayLinkBulletThree = ViewBindings.findChildViewById(rootView, id);
			if (iconBulletTextViewParentPayLinkBulletThree == null) {
				break missingId;
			}

			id = R.id.iconBulletTextView_parentPayLinkBulletTwo;
			IconBulletTextView iconBulletTextViewParentPayLinkBulletTwo = ViewBindings.findChildViewById(rootView, id);
			if (iconBulletTextViewParentPayLinkBulletTwo == null) {
				break missingId;
			}

			id = R.id.imageView_parentPayLinkBackground;
			AppCompatImageView imageViewParentPayLinkBackground = ViewBindings.findChildViewById(rootView, id);
			if (imageViewParentPayLinkBackground == null) {
				break missingId;
			}

			id = R.id.textView_parentPayLinkDescription;
			AppCompatTextView textViewParentPayLinkDescription = ViewBindings.findChildViewById(rootView, id);
			if (textViewParentPayLinkDescription == null) {
				break missingId;
			}

			id = R.id.textView_parentPayLinkMaybeLater;
			AppCompatTextView textViewParentPayLinkMaybeLater = ViewBindings.findChildViewById(rootView, id);
			if (textViewParentPayLinkMaybeLater == null) {
				break missingId;
			}

			id = R.id.textView_parentPayLinkTitle;
			AppCompatTextView textViewParentPayLinkTitle = ViewBindings.findChildViewById(rootView, id);
			if (textViewParentPayLinkTitle == null) {
				break missingId;
			}

			// The ScrollView cast happens only after all eight views are found. A layout with a
			// different root type would throw ClassCastException here rather than the missing-view
			// exception.
			return new SocialFragmentParentPayLinkValuePropBinding((ScrollView) rootView,
					buttonParentPayLinkGoToSettings, iconBulletTextViewParentPayLinkBulletOne,
					iconBulletTextViewParentPayLinkBulletThree, iconBulletTextViewParentPayLinkBulletTwo,
					imageViewParentPayLinkBackground, textViewParentPayLinkDescription,
					textViewParentPayLinkMaybeLater, textViewParentPayLinkTitle);
		}
		// The numeric id is converted to its resource name, for example one ending in
		// id/textView_parentPayLinkTitle, so the failure identifies the view by name rather than
		// by number.
		String missingId = rootView.getResources().getResourceName(id);
		// An unchecked NullPointerException is thrown, so a mismatch between the layout and this
		// binding surfaces when bind runs.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
