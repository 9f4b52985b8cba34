package me.greenlight.api.v1.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * AutoValue's value class for SpendingRuleComment: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_SpendingRuleComment extends SpendingRuleComment {

  private final Integer id;
  private final Integer ruleId;
  private final String comment;
  private final String commentImageUid;
  private final Date createdAt;
  private final Date updatedAt;
  private final Integer commentorId;

  $$AutoValue_SpendingRuleComment(
      Integer id,
      Integer ruleId,
      String comment,
      String commentImageUid,
      Date createdAt,
      Date updatedAt,
      Integer commentorId) {
    this.id = id;
    this.ruleId = ruleId;
    this.comment = comment;
    this.commentImageUid = commentImageUid;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.commentorId = commentorId;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer ruleId() {
    return ruleId;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Nullable
  @Override
  public String commentImageUid() {
    return commentImageUid;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public Integer commentorId() {
    return commentorId;
  }

  @Override
  public String toString() {
    return "SpendingRuleComment{"
        + "id=" + id + ", "
        + "ruleId=" + ruleId + ", "
        + "comment=" + comment + ", "
        + "commentImageUid=" + commentImageUid + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "commentorId=" + commentorId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpendingRuleComment) {
      SpendingRuleComment that = (SpendingRuleComment) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.ruleId == null ? that.ruleId() == null : this.ruleId.equals(that.ruleId()))
          && (this.comment == null ? that.comment() == null : this.comment.equals(that.comment()))
          && (this.commentImageUid == null ? that.commentImageUid() == null : this.commentImageUid.equals(that.commentImageUid()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.commentorId == null ? that.commentorId() == null : this.commentorId.equals(that.commentorId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (ruleId == null) ? 0 : ruleId.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (commentImageUid == null) ? 0 : commentImageUid.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (commentorId == null) ? 0 : commentorId.hashCode();
    return h$;
  }

}
