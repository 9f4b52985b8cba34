/*
 * Holds the in-app referral screen state and publishes it. Each update method replaces one part of
 * the current InAppReferralUiModel and pushes the whole new model through a BehaviorSubject. A
 * subscriber to model() gets the latest pushed model when it subscribes, then every later update.
 */
package me.greenlight.app.referral;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class InAppReferralViewModel extends ViewModel {

    private static final String TAG = "InAppReferralViewModel";

    /**
     * BehaviorSubject.create() starts without a value, so the default model built in the
     * constructor is never emitted. Subscribers see nothing until the first update call.
     */
    public BehaviorSubject<InAppReferralUiModel> model = BehaviorSubject.create();

    /**
     * Holds the last model sent. Each update builds on it, so a content update keeps the earnings
     * set earlier and the reverse.
     */
    private InAppReferralUiModel uiModel;

    public InAppReferralViewModel() {
        uiModel = InAppReferralUiModel.defaultValue();
    }

    public Observable<InAppReferralUiModel> model() {
        return model;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result other than RESULT_CANCELED counts as success. Only a cancel is logged, with
        // the request code, result code and data; the result is not used in any other way.
        boolean success = resultCode != Activity.RESULT_CANCELED;

        if (!success)
        {
            Timber.tag(TAG).e("onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        }
    }

    /**
     * Example: after updateEarnings(e), calling updateReferralContent(c) emits a model that holds
     * both c and e.
     */
    public void updateReferralContent(ReferralContent referralContent) {
        Timber.d("updateReferralContent() called with: referralContent = [" + referralContent + "]");
        uiModel = uiModel.withReferralContent(referralContent);
        model.onNext(uiModel);
    }

    /**
     * Replaces only the earnings and emits the combined model to current subscribers.
     */
    public void updateEarnings(Earnings earnings) {
        Timber.d("updateEarnings() called with: earnings = [" + earnings + "]");
        uiModel = uiModel.withEarnings(earnings);
        model.onNext(uiModel);
    }
}
