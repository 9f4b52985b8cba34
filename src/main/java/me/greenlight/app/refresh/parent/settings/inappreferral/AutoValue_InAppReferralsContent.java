/*
 * Immutable value holding a referral content and an earnings object, with value-based equals and
 * hashCode and a Builder for creating and copying instances. Instances are made only through the
 * Builder. Its build passes the current fields to the private constructor without null checks, so
 * either field may be null.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import me.greenlight.app.referral.Earnings;
import me.greenlight.app.referral.ReferralContent;

final class AutoValue_InAppReferralsContent extends InAppReferralsContent {

  private final ReferralContent referral;

  private final Earnings earnings;

  private AutoValue_InAppReferralsContent(
      ReferralContent referral,
      Earnings earnings) {
    this.referral = referral;
    this.earnings = earnings;
  }

  @Override
  public ReferralContent referral() {
    return referral;
  }

  @Override
  public Earnings earnings() {
    return earnings;
  }

  @Override
  public String toString() {
    return "InAppReferralsContent{"
        + "referral=" + referral
        + ", earnings=" + earnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any InAppReferralsContent, not only this class, and reads the other side
    // through its accessors. Each field is compared null-safely, so two contents with both fields
    // null are equal.
    if (o instanceof InAppReferralsContent) {
      InAppReferralsContent that = (InAppReferralsContent) o;
      return (this.referral == null ? that.referral() == null : this.referral.equals(that.referral()))
          && (this.earnings == null ? that.earnings() == null : this.earnings.equals(that.earnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the multiplier 1000003 in int arithmetic that wraps on overflow. With
    // both fields null, h becomes 1000003, then 1000003 * 1000003 wrapped to -721379959, which is
    // returned.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (referral == null) ? 0 : referral.hashCode();
    h$ *= 1000003;
    h$ ^= (earnings == null) ? 0 : earnings.hashCode();
    return h$;
  }

  @Override
  public InAppReferralsContent.Builder toBuilder() {
    // The copy starts from this object's values; changing the builder cannot alter this instance,
    // because its fields are final and build makes a new object.
    return new AutoValue_InAppReferralsContent.Builder(this);
  }

  static final class Builder extends InAppReferralsContent.Builder {
    private ReferralContent referral;
    private Earnings earnings;
    Builder() {
    }
    private Builder(InAppReferralsContent source) {
      this.referral = source.referral();
      this.earnings = source.earnings();
    }
    @Override
    public InAppReferralsContent.Builder referral(ReferralContent referral) {
      this.referral = referral;
      return this;
    }
    @Override
    public InAppReferralsContent.Builder earnings(Earnings earnings) {
      this.earnings = earnings;
      return this;
    }
    @Override
    public InAppReferralsContent build() {
      return new AutoValue_InAppReferralsContent(
          this.referral,
          this.earnings);
    }
  }

}
