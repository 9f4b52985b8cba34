package me.greenlight.app.referral;

import java.math.BigDecimal;

abstract class $AutoValue_Earnings extends Earnings {

  private final BigDecimal referredPayout;
  private final BigDecimal referrerPayout;
  private final BigDecimal earned;
  private final int completedReferrals;
  private final int pendingReferrals;
  private final String terms;

  $AutoValue_Earnings(
      BigDecimal referrerPayout,
      BigDecimal referredPayout,
      BigDecimal earned,
      int completedReferrals,
      int pendingReferrals,
      String terms) {
    if (referrerPayout == null) {
      throw new NullPointerException("Null referrerPayout");
    }
    this.referrerPayout = referrerPayout;
    if (referredPayout == null) {
      throw new NullPointerException("Null referredPayout");
    }
    this.referredPayout = referredPayout;
    if (earned == null) {
      throw new NullPointerException("Null earned");
    }
    this.earned = earned;
    this.completedReferrals = completedReferrals;
    this.pendingReferrals = pendingReferrals;
    if (terms == null) {
      throw new NullPointerException("Null terms");
    }
    this.terms = terms;
  }

  @Override
  public BigDecimal referredPayout() {
    return referredPayout;
  }

  @Override
  public BigDecimal referrerPayout() {
    return referrerPayout;
  }

  @Override
  public BigDecimal earned() {
    return earned;
  }

  @Override
  public int completedReferrals() {
    return completedReferrals;
  }

  @Override
  public int pendingReferrals() {
    return pendingReferrals;
  }

  @Override
  public String terms() {
    return terms;
  }

  @Override
  public String toString() {
    return "Earnings{"
        + "referredPayout=" + referredPayout + ", "
        + "referrerPayout=" + referrerPayout + ", "
        + "earned=" + earned + ", "
        + "completedReferrals=" + completedReferrals + ", "
        + "pendingReferrals=" + pendingReferrals + ", "
        + "terms=" + terms + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Earnings) {
      Earnings that = (Earnings) o;
      return this.referredPayout.equals(that.referredPayout())
          && this.referrerPayout.equals(that.referrerPayout())
          && this.earned.equals(that.earned())
          && this.completedReferrals == that.completedReferrals()
          && this.pendingReferrals == that.pendingReferrals()
          && this.terms.equals(that.terms());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= referredPayout.hashCode();
    h$ *= 1000003;
    h$ ^= referrerPayout.hashCode();
    h$ *= 1000003;
    h$ ^= earned.hashCode();
    h$ *= 1000003;
    h$ ^= completedReferrals;
    h$ *= 1000003;
    h$ ^= pendingReferrals;
    h$ *= 1000003;
    h$ ^= terms.hashCode();
    return h$;
  }

  static class Builder extends Earnings.Builder {
    private BigDecimal referredPayout;
    private BigDecimal referrerPayout;
    private BigDecimal earned;
    private Integer completedReferrals;
    private Integer pendingReferrals;
    private String terms;
    Builder() {
    }
    @Override
    public Earnings.Builder referredPayout(BigDecimal referredPayout) {
      if (referredPayout == null) {
        throw new NullPointerException("Null referredPayout");
      }
      this.referredPayout = referredPayout;
      return this;
    }
    @Override
    public Earnings.Builder referrerPayout(BigDecimal referrerPayout) {
      if (referrerPayout == null) {
        throw new NullPointerException("Null referrerPayout");
      }
      this.referrerPayout = referrerPayout;
      return this;
    }
    @Override
    public Earnings.Builder earned(BigDecimal earned) {
      if (earned == null) {
        throw new NullPointerException("Null earned");
      }
      this.earned = earned;
      return this;
    }
    @Override
    public Earnings.Builder completedReferrals(int completedReferrals) {
      this.completedReferrals = completedReferrals;
      return this;
    }
    @Override
    public Earnings.Builder pendingReferrals(int pendingReferrals) {
      this.pendingReferrals = pendingReferrals;
      return this;
    }
    @Override
    public Earnings.Builder terms(String terms) {
      if (terms == null) {
        throw new NullPointerException("Null terms");
      }
      this.terms = terms;
      return this;
    }
    @Override
    public Earnings build() {
      String missing = "";
      if (this.referredPayout == null) {
        missing += " referredPayout";
      }
      if (this.referrerPayout == null) {
        missing += " referrerPayout";
      }
      if (this.earned == null) {
        missing += " earned";
      }
      if (this.completedReferrals == null) {
        missing += " completedReferrals";
      }
      if (this.pendingReferrals == null) {
        missing += " pendingReferrals";
      }
      if (this.terms == null) {
        missing += " terms";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Earnings(
          this.referrerPayout,
          this.referredPayout,
          this.earned,
          this.completedReferrals,
          this.pendingReferrals,
          this.terms);
    }
  }
}
