/*
 * Binds the views of the social_fragment_social_share layout to typed fields: a call-to-action
 * button, a share image, a skeleton image, a title and a subtitle. inflate creates the layout,
 * attaches it to a parent when requested, and passes the root to bind. bind finds the five views
 * by id in a fixed order. It either returns a binding that holds them or throws an exception
 * naming the first missing id. Unlike the pay-link bindings, this one expects a ConstraintLayout
 * root.
 */
package me.greenlight.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.social.R;

public final class SocialFragmentSocialShareBinding implements ViewBinding {
	/**
	 * The root is private and returned through getRoot(), narrowed to ConstraintLayout.
	 */
	private final ConstraintLayout rootView;

	public final AppCompatButton buttonSocialShareCta;

	public final ImageView imageViewSocialShareShare;

	public final ImageView imageViewSocialShareSkeleton;

	public final AppCompatTextView textViewSocialShareSubtitle;

	public final AppCompatTextView textViewSocialShareTitle;

	private SocialFragmentSocialShareBinding(ConstraintLayout rootView,
			AppCompatButton buttonSocialShareCta,
			ImageView imageViewSocialShareShare,
			ImageView imageViewSocialShareSkeleton,
			AppCompatTextView textViewSocialShareSubtitle,
			AppCompatTextView textViewSocialShareTitle) {
		this.rootView = rootView;
		this.buttonSocialShareCta = buttonSocialShareCta;
		this.imageViewSocialShareShare = imageViewSocialShareShare;
		this.imageViewSocialShareSkeleton = imageViewSocialShareSkeleton;
		this.textViewSocialShareSubtitle = textViewSocialShareSubtitle;
		this.textViewSocialShareTitle = textViewSocialShareTitle;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static SocialFragmentSocialShareBinding inflate(LayoutInflater inflater) {
		// Inflating with no parent leaves the XML root's layout_ attributes unapplied until the
		// view is placed in a container.
		return inflate(inflater, null, false);
	}

	public static SocialFragmentSocialShareBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the view itself; addView below does so when attachToParent
		// is true, which requires a non-null parent.
		View root = inflater.inflate(R.layout.social_fragment_social_share, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SocialFragmentSocialShareBinding bind(View rootView) {
		// id always carries the id of the current lookup, so a failed check leaves it naming the
		// missing view.
		int id;
		// Each failed check breaks out of this labeled block to the error path. A complete set of
		// views returns from inside, so the lines after the block run only on failure.
		missingId:
		{
			id = R.id.button_socialShare_cta;
			// findChildViewById searches below the root, not the root itself, and returns null
			// when no descendant has this id.
			AppCompatButton buttonSocialShareCta = ViewBindings.findChildViewById(rootView, id);
			if (buttonSocialShareCta == null) {
				break missingId;
			}

			id = R.id.imageView_socialShare_share;
			ImageView imageViewSocialShareShare = ViewBindings.findChildViewById(rootView, id);
			if (imageViewSocialShareShare == null) {
				break missingId;
			}

			// A missing skeleton image fails the bind just as a missing button would; every view
			// listed here is required.
			id = R.id.imageView_socialShare_skeleton;
			ImageView imageViewSocialShareSkeleton = ViewBindings.findChildViewById(rootView, id);
			if (imageViewSocialShareSkeleton == null) {
				break missingId;
			}

			id = R.id.textView_socialShare_subtitle;
			AppCompatTextView textViewSocialShareSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (textViewSocialShareSubtitle == null) {
				break missingId;
			}

			id = R.id.textView_socialShare_title;
			AppCompatTextView textViewSocialShareTitle = ViewBindings.findChildViewById(rootView, id);
			if (textViewSocialShareTitle == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only after all five lookups succeed, so a
			// layout with another root type throws ClassCastException here.
			return new SocialFragmentSocialShareBinding((ConstraintLayout) rootView, buttonSocialShareCta,
					imageViewSocialShareShare, imageViewSocialShareSkeleton, textViewSocialShareSubtitle,
					textViewSocialShareTitle);
		}
		// getResourceName maps the failed id to its name, for example one ending in
		// id/button_socialShare_cta, so the message shows which view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		// The missing view is reported as an unchecked NullPointerException at bind time, before
		// any field could be used while null.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
