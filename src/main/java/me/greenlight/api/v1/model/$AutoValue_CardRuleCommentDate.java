package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * AutoValue's value class for CardRuleCommentDate: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_CardRuleCommentDate extends CardRuleCommentDate {

  private final Integer ruleId;
  private final Date date;

  $AutoValue_CardRuleCommentDate(
      Integer ruleId,
      Date date) {
    this.ruleId = ruleId;
    this.date = date;
  }

  @Override
  public Integer ruleId() {
    return ruleId;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public String toString() {
    return "CardRuleCommentDate{"
        + "ruleId=" + ruleId + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardRuleCommentDate) {
      CardRuleCommentDate that = (CardRuleCommentDate) o;
      return (this.ruleId == null ? that.ruleId() == null : this.ruleId.equals(that.ruleId()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ruleId == null) ? 0 : ruleId.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    return h$;
  }

}
