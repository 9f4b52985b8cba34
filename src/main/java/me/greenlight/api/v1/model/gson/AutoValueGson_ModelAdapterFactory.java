/*
 * Chooses the Gson adapter for each API model and response type, so that one factory registered on
 * a Gson instance covers all of them. create tests the requested raw type against each known class
 * in turn. On a match it returns that class's own adapter from its static typeAdapter method,
 * passing along the same Gson so nested fields are looked up through it again. Any type not listed
 * gets null, and Gson then tries its other factories. Callers get this class through
 * ModelAdapterFactory.create.
 */
package me.greenlight.api.v1.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import me.greenlight.api.v1.model.AchAccountInfo;
import me.greenlight.api.v1.model.AchFundingAccount;
import me.greenlight.api.v1.model.Address;
import me.greenlight.api.v1.model.AllowanceFeedMessage;
import me.greenlight.api.v1.model.AppSettings;
import me.greenlight.api.v1.model.AutoFundingHistory;
import me.greenlight.api.v1.model.BillingAddressResponse;
import me.greenlight.api.v1.model.Card;
import me.greenlight.api.v1.model.CardRuleCommentDate;
import me.greenlight.api.v1.model.CardRuleMessage;
import me.greenlight.api.v1.model.CardTransaction;
import me.greenlight.api.v1.model.CustomCard;
import me.greenlight.api.v1.model.DebitAccountInfo;
import me.greenlight.api.v1.model.FeedMessage;
import me.greenlight.api.v1.model.FundingRequest;
import me.greenlight.api.v1.model.HistoryViewModel;
import me.greenlight.api.v1.model.InstantFundingAccount;
import me.greenlight.api.v1.model.PendingVerificationInfo;
import me.greenlight.api.v1.model.SpendingRule;
import me.greenlight.api.v1.model.SpendingRuleComment;
import me.greenlight.api.v1.model.TargetReachedMessage;
import me.greenlight.api.v1.model.User;
import me.greenlight.api.v1.model.UserAction;
import me.greenlight.api.v1.model.UserPreferences;
import me.greenlight.api.v1.model.Wallet;
import me.greenlight.api.v1.model.WalletFeedMessage;
import me.greenlight.api.v1.model.WalletPendingLoad;
import me.greenlight.api.v1.response.AppSettingsResponse;
import me.greenlight.api.v1.response.CardProcessorSetupResponse;
import me.greenlight.api.v1.response.CardTransactionGrouping;
import me.greenlight.api.v1.response.LoginResponse;
import me.greenlight.api.v1.response.UserResponse;

@SuppressWarnings("ALL")
public final class AutoValueGson_ModelAdapterFactory extends ModelAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is compared, so the generic arguments of the requested type play no
        // part in the choice.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom also matches subclasses, so a request for a concrete implementation of
        // LoginResponse gets this adapter. The first matching test wins, which makes the order of
        // these tests matter whenever one listed type extends another.
        if (LoginResponse.class.isAssignableFrom(rawType)) {
            // LoginResponse.typeAdapter builds its adapter from the nested class of
            // $AutoValue_LoginResponse. The other response types tested below use their AutoValue_
            // class instead.
            return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
        }
        if (CardProcessorSetupResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CardProcessorSetupResponse.typeAdapter(gson);
        }
        if (AppSettingsResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AppSettingsResponse.typeAdapter(gson);
        }
        if (UserResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserResponse.typeAdapter(gson);
        }
        // CardTransactionGrouping's adapter asks this same Gson for a List of CardTransaction, and
        // that lookup comes back here for its elements.
        if (CardTransactionGrouping.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CardTransactionGrouping.typeAdapter(gson);
        }
        if (Address.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Address.typeAdapter(gson);
        }
        if (SpendingRule.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SpendingRule.typeAdapter(gson);
        }
        if (Wallet.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Wallet.typeAdapter(gson);
        }
        if (PendingVerificationInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PendingVerificationInfo.typeAdapter(gson);
        }
        // AppSettings is what AppSettingsResponse's adapter gets from Gson for its settings field,
        // so that nested value is read by the adapter chosen here.
        if (AppSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AppSettings.typeAdapter(gson);
        }
        if (AchFundingAccount.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AchFundingAccount.typeAdapter(gson);
        }
        if (CustomCard.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomCard.typeAdapter(gson);
        }
        if (InstantFundingAccount.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) InstantFundingAccount.typeAdapter(gson);
        }
        if (FundingRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FundingRequest.typeAdapter(gson);
        }
        if (TargetReachedMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TargetReachedMessage.typeAdapter(gson);
        }
        if (AllowanceFeedMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AllowanceFeedMessage.typeAdapter(gson);
        }
        if (CardRuleCommentDate.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CardRuleCommentDate.typeAdapter(gson);
        }
        if (UserAction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserAction.typeAdapter(gson);
        }
        // This adapter is also the one the transactions list in CardTransactionGrouping uses for
        // each element.
        if (CardTransaction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CardTransaction.typeAdapter(gson);
        }
        if (WalletFeedMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WalletFeedMessage.typeAdapter(gson);
        }
        if (Card.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Card.typeAdapter(gson);
        }
        if (WalletPendingLoad.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WalletPendingLoad.typeAdapter(gson);
        }
        if (AchAccountInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AchAccountInfo.typeAdapter(gson);
        }
        // User's adapter also serves the user field nested in UserResponse, because that adapter
        // looks up User through Gson.
        if (User.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) User.typeAdapter(gson);
        }
        if (UserPreferences.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserPreferences.typeAdapter(gson);
        }
        if (DebitAccountInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DebitAccountInfo.typeAdapter(gson);
        }
        if (BillingAddressResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) BillingAddressResponse.typeAdapter(gson);
        }
        if (CardRuleMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CardRuleMessage.typeAdapter(gson);
        }
        // FeedMessage is tested after WalletFeedMessage, AllowanceFeedMessage,
        // TargetReachedMessage and CardRuleMessage. So if any of those is a subtype of
        // FeedMessage, it still reaches its own adapter first. A new subtype has to be tested
        // above this line to get its own adapter.
        if (FeedMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FeedMessage.typeAdapter(gson);
        }
        if (SpendingRuleComment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SpendingRuleComment.typeAdapter(gson);
        }
        if (HistoryViewModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) HistoryViewModel.typeAdapter(gson);
        }
        if (AutoFundingHistory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutoFundingHistory.typeAdapter(gson);
        }
        // A type missing from the list is not an error here. Gson moves on to its other registered
        // factories and, for plain classes, to its reflection-based adapter.
        return null;
    }
}
