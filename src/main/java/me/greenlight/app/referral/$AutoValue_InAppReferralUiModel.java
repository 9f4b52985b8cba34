package me.greenlight.app.referral;

abstract class $AutoValue_InAppReferralUiModel extends InAppReferralUiModel {

  private final ReferralContent referral;
  private final Earnings earnings;

  $AutoValue_InAppReferralUiModel(
      ReferralContent referral,
      Earnings earnings) {
    if (referral == null) {
      throw new NullPointerException("Null referral");
    }
    this.referral = referral;
    if (earnings == null) {
      throw new NullPointerException("Null earnings");
    }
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
    return "InAppReferralUiModel{"
        + "referral=" + referral + ", "
        + "earnings=" + earnings + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InAppReferralUiModel) {
      InAppReferralUiModel that = (InAppReferralUiModel) o;
      return this.referral.equals(that.referral())
          && this.earnings.equals(that.earnings());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= referral.hashCode();
    h$ *= 1000003;
    h$ ^= earnings.hashCode();
    return h$;
  }

  @Override
  public InAppReferralUiModel.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends InAppReferralUiModel.Builder {
    private ReferralContent referral;
    private Earnings earnings;
    Builder() {
    }
    private Builder(InAppReferralUiModel source) {
      this.referral = source.referral();
      this.earnings = source.earnings();
    }
    @Override
    public InAppReferralUiModel.Builder referral(ReferralContent referral) {
      if (referral == null) {
        throw new NullPointerException("Null referral");
      }
      this.referral = referral;
      return this;
    }
    @Override
    public InAppReferralUiModel.Builder earnings(Earnings earnings) {
      if (earnings == null) {
        throw new NullPointerException("Null earnings");
      }
      this.earnings = earnings;
      return this;
    }
    @Override
    public InAppReferralUiModel build() {
      String missing = "";
      if (this.referral == null) {
        missing += " referral";
      }
      if (this.earnings == null) {
        missing += " earnings";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InAppReferralUiModel(
          this.referral,
          this.earnings);
    }
  }
}
