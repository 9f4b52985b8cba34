/*
 * Binds the views of the social_fragment_child_pay_link_value_prop layout to typed fields. inflate
 * creates the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up six child views by id. It either returns a binding that holds all six or throws an exception
 * naming the first id it could not find. The root is cast to ScrollView, so the layout's top
 * element must be a ScrollView.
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

public final class SocialFragmentChildPayLinkValuePropBinding implements ViewBinding {
	/**
	 * The root is kept private and exposed through getRoot(), which narrows the ViewBinding return
	 * type to ScrollView.
	 */
	private final ScrollView rootView;

	public final AppCompatButton buttonChildPayLinkShareNow;

	public final IconBulletTextView iconBulletTextViewChildPayLinkBulletOne;

	public final AppCompatImageView imageViewChildPayLinkBackground;

	public final AppCompatTextView textViewChildPayLinkDescription;

	public final AppCompatTextView textViewChildPayLinkMaybeLater;

	public final AppCompatTextView textViewChildPayLinkTitle;

	private SocialFragmentChildPayLinkValuePropBinding(ScrollView rootView,
			AppCompatButton buttonChildPayLinkShareNow,
			IconBulletTextView iconBulletTextViewChildPayLinkBulletOne,
			AppCompatImageView imageViewChildPayLinkBackground,
			AppCompatTextView textViewChildPayLinkDescription,
			AppCompatTextView textViewChildPayLinkMaybeLater,
			AppCompatTextView textViewChildPayLinkTitle) {
		this.rootView = rootView;
		this.buttonChildPayLinkShareNow = buttonChildPayLinkShareNow;
		this.iconBulletTextViewChildPayLinkBulletOne = iconBulletTextViewChildPayLinkBulletOne;
		this.imageViewChildPayLinkBackground = imageViewChildPayLinkBackground;
		this.textViewChildPayLinkDescription = textViewChildPayLinkDescription;
		this.textViewChildPayLinkMaybeLater = textViewChildPayLinkMaybeLater;
		this.textViewChildPayLinkTitle = textViewChildPayLinkTitle;
	}

	@Override
	public ScrollView getRoot() {
		return rootView;
	}

	public static SocialFragmentChildPayLinkValuePropBinding inflate(
			LayoutInflater inflater) {
		// With a null parent, the layout_ attributes on the XML root are not resolved against any
		// container, so the caller has to supply layout params when adding the view.
		return inflate(inflater, null, false);
	}

	public static SocialFragmentChildPayLinkValuePropBinding inflate(
			LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach, and the addView below attaches when asked.
		// With attachToParent true, parent must not be null, or addView throws.
		View root = inflater.inflate(R.layout.social_fragment_child_pay_link_value_prop, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SocialFragmentChildPayLinkValuePropBinding bind(View rootView) {
		// id always holds the id currently being looked up, so after a failed lookup breaks out of
		// the block, it still names the view that was missing.
		int id;
		// Any break leaves this labeled block and falls through to the error path. Success returns
		// from inside the block, so the lines after it run only on a missing view.
		missingId:
		{
			id = R.id.button_childPayLinkShareNow;
			// findChildViewById searches the root's children and their descendants but not the
			// root itself, and returns null when no match exists.
			AppCompatButton buttonChildPayLinkShareNow = ViewBindings.findChildViewById(rootView, id);
			if (buttonChildPayLinkShareNow == null) {
				break missingId;
			}

			id = R.id.iconBulletTextView_childPayLinkBulletOne;
			IconBulletTextView iconBulletTextViewChildPayLinkBulletOne = ViewBindings.findChildViewById(rootView, id);
			if (iconBulletTextViewChildPayLinkBulletOne == null) {
				break missingId;
			}

			id = R.id.imageView_childPayLinkBackground;
			AppCompatImageView imageViewChildPayLinkBackground = ViewBindings.findChildViewById(rootView, id);
			if (imageViewChildPayLinkBackground == null) {
				break missingId;
			}

			id = R.id.textView_childPayLinkDescription;
			AppCompatTextView textViewChildPayLinkDescription = ViewBindings.findChildViewById(rootView, id);
			if (textViewChildPayLinkDescription == null) {
				break missingId;
			}

			id = R.id.textView_childPayLinkMaybeLater;
			AppCompatTextView textViewChildPayLinkMaybeLater = ViewBindings.findChildViewById(rootView, id);
			if (textViewChildPayLinkMaybeLater == null) {
				break missingId;
			}

			id = R.id.textView_childPayLinkTitle;
			AppCompatTextView textViewChildPayLinkTitle = ViewBindings.findChildViewById(rootView, id);
			if (textViewChildPayLinkTitle == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the inflated root is not a ScrollView, even
			// when all six views were found.
			return new SocialFragmentChildPayLinkValuePropBinding((ScrollView) rootView,
					buttonChildPayLinkShareNow, iconBulletTextViewChildPayLinkBulletOne,
					imageViewChildPayLinkBackground, textViewChildPayLinkDescription,
					textViewChildPayLinkMaybeLater, textViewChildPayLinkTitle);
		}
		// getResourceName turns the numeric id into its full resource name. For example, a missing
		// title view yields a name ending in id/textView_childPayLinkTitle, so the message points
		// to the exact view.
		String missingId = rootView.getResources().getResourceName(id);
		// An unchecked exception is thrown, so a layout that lacks one of these views fails at
		// bind time rather than later, when a field is used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
