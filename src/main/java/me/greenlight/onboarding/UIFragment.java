package me.greenlight.onboarding;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import me.greenlight.app.util.OnBackPressListener;

/**
 * Base fragment class
 */
public abstract class UIFragment extends Fragment implements OnBackPressListener {

	private MaterialDialog progressDialog;


	/**
	 * Show the progress dialog
	 * @param title progress dialog title
	 * @param content progress dialog content
	 */
	protected void showProgress(String title, String content) {
		// Closes a dialog that is still showing so that only one spinner is ever open. A dialog
		// that is already hidden is simply replaced.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}

		// Call only while the fragment is attached, since getContext() supplies the dialog's
		// context. progress(true, 0) gives an indeterminate spinner with no maximum.
		progressDialog = new MaterialDialog
				.Builder(getContext())
				.progress(true, 0)
				.widgetColorRes(R.color.teal_100)
				.content(content)
				.title(title)
				.build();

		progressDialog.show();
	}

	/**
	 * Hide the progress dialog.
	 */
	protected void hideProgress() {
		// May be called when no dialog exists. The field is cleared either way.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/**
	 * Immediately dismiss the progress dialog.
	 */
	protected void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	@Override
	public void onDestroy() {
		dismissProgress();
		super.onDestroy();
	}

	@Override
	public boolean shouldAllowBackPress(boolean isGoBack) {
		// Always allows going back, whatever isGoBack is; subclasses override this to block it.
		return true;
	}
}
