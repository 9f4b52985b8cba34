/*
 * Contract for per-device flags: notices already seen, first card authentication, debit use in
 * initial funding, the custom card promo, and the last date spending-rule details were viewed for
 * an id.
 */
package me.greenlight.data.settings;

import java.util.Date;

public interface Settings {
    void setHasSeenInstantCardNotice(boolean value);
    boolean hasSeenInstantCardNotice();
    void setHasSeenBiometricEnableNotice(boolean value);
    boolean hasSeenBiometricEnableNotice();
    void setIsFirstCardAuthentication(boolean value);
    boolean isFirstCardAuthentication();
    void initialFundingUsedDebit(boolean value);
    boolean initialFundingUsedDebit();
    Date lastSpendingRuleDetailsViewedDate(Integer ruleId);
    void hasSeenCustomCardPromo(boolean value);
    boolean hasSeenCustomCardPromo();
}
