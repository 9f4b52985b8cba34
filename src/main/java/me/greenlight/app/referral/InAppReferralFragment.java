package me.greenlight.app.referral;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.greenlight.R;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.api.next.data.api.v2.request.Data;
import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.di.Injectable;
import me.greenlight.util.math.BigHelper;
import timber.log.Timber;

/**
 * Refer-a-friend screen of the older main flow: shows the parent's referral link and earnings and
 * shares the link by the system share sheet, SMS, email or Facebook. The click handlers are bound
 * by the committed InAppReferralFragment_ViewBinding.
 */
public class InAppReferralFragment extends Fragment implements Injectable {

    private static final String TAG = "InAppReferralFragment";
    private static final String CHANNEL_NATIVE = "native";

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject GLAnalytics analytics;
    @Inject UserRepository userRepository;
    @Inject DeeplinkRepository deeplinkRepository;

    private InAppReferralViewModel viewModel;
    private InAppReferralUiModel uiModel = InAppReferralUiModel.defaultValue();
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static InAppReferralFragment newInstance() {
        Timber.tag(TAG).i("newInstance");
        return new InAppReferralFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model has no injected dependencies, so the default factory creates it.
        viewModel = new ViewModelProvider(this).get(InAppReferralViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_app_referral, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.logEvent(getContext(), "view-in-app-referral", java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList());

        disposables.add(viewModel.model()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::render, error -> Timber.tag(TAG).e(error, "render")));

        disposables.add(userRepository.userReferrals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> viewModel.updateEarnings(Earnings.from(response)),
                        error -> Timber.tag(TAG).e(error, "userReferrals")));

        disposables.add(userRepository.user()
                .flatMap(userResponse -> deeplinkRepository.referralLinkRequest(referralLinkRequest(userResponse.getUser().id())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> viewModel.updateReferralContent(ReferralContent.defaultWithLink(
                                response.getUrl() != null ? response.getUrl() : "")),
                        error -> Timber.tag(TAG).e(error, "referralLinkRequest")));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    private ReferralLinkRequest referralLinkRequest(int userId) {
        Data data = new Data(
                getString(R.string.in_app_referral_email_subject),
                getString(R.string.in_app_referral_canonical_identifier),
                getString(R.string.in_app_referral_share_subject),
                getString(R.string.in_app_referral_parent_description),
                GLAnalytics.Companion.analyticsUserId(userId));
        return new ReferralLinkRequest(
                getString(R.string.in_app_referral_feature),
                CHANNEL_NATIVE,
                getString(R.string.in_app_referral_campaign),
                data,
                GLAnalytics.Companion.analyticsUserId(userId));
    }

    private void render(InAppReferralUiModel model) {
        uiModel = model;
        View view = getView();
        if (view == null) return;
        setText(view, R.id.in_app_referral_title, model.referral().title());
        setText(view, R.id.in_app_referral_description, model.referral().description());
        setText(view, R.id.referral_link, model.referral().link());
        setText(view, R.id.earnings_value, BigHelper.formatCurrencyDefault(model.earnings().earned()));
        setText(view, R.id.completed_referral_count, String.valueOf(model.earnings().completedReferrals()));
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView textView = root.findViewById(id);
        if (textView != null) textView.setText(text);
    }

    private void logShare(String method) {
        Map<String, String> properties = new HashMap<>();
        properties.put("method", method);
        analytics.logEvent(getActivity(), "shared", properties, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    private void startShare(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.tag(TAG).e(e, "No activity to share with");
        }
    }

    void onClickShareDefault() {
        logShare("default");
        startShare(Intent.createChooser(uiModel.referral().toShareIntent(), getString(R.string.in_app_referral_share_subject)));
    }

    void onClickShareSms() {
        logShare("sms");
        startShare(uiModel.referral().toSmsIntent(requireContext()));
    }

    void onClickShareEmail() {
        logShare("email");
        startShare(uiModel.referral().toEmailIntent((String[]) null));
    }

    void onClickShareFB() {
        logShare("facebook");
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(uiModel.referral().link()))
                .build();
        new ShareDialog(this).show(content);
    }

    void onClickHowReferralsWork() {
        HowReferralsWorkActivity.startWithContent(requireActivity(),
                getString(R.string.referrals_dashboard_how_it_works),
                getString(R.string.in_app_referral_parent_description));
    }

    void onClickReferralsTermsAndConditions() {
        HowReferralsWorkActivity.startWithContent(requireActivity(),
                getString(R.string.in_app_referral_title),
                uiModel.earnings().terms());
    }
}
