package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue's value class for HistoryViewModel: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_HistoryViewModel extends HistoryViewModel {

  private final Date date;
  private final String userName;
  private final String type;
  private final BigDecimal amount;
  private final String detailsMessage;
  private final String bulletColor;
  private final String textColor;
  private final Integer id;
  private final String message;
  private final String imageUid;
  private final BigDecimal userId;
  private final BigDecimal subjectId;
  private final String subject;
  private final Boolean subjectIsSource;
  private final String messageType;

  $$AutoValue_HistoryViewModel(
      Date date,
      String userName,
      String type,
      BigDecimal amount,
      String detailsMessage,
      String bulletColor,
      String textColor,
      Integer id,
      String message,
      String imageUid,
      BigDecimal userId,
      BigDecimal subjectId,
      String subject,
      Boolean subjectIsSource,
      String messageType) {
    this.date = date;
    this.userName = userName;
    this.type = type;
    this.amount = amount;
    this.detailsMessage = detailsMessage;
    this.bulletColor = bulletColor;
    this.textColor = textColor;
    this.id = id;
    this.message = message;
    this.imageUid = imageUid;
    this.userId = userId;
    this.subjectId = subjectId;
    this.subject = subject;
    this.subjectIsSource = subjectIsSource;
    this.messageType = messageType;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String detailsMessage() {
    return detailsMessage;
  }

  @Override
  public String bulletColor() {
    return bulletColor;
  }

  @Override
  public String textColor() {
    return textColor;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String imageUid() {
    return imageUid;
  }

  @Override
  public BigDecimal userId() {
    return userId;
  }

  @Override
  public BigDecimal subjectId() {
    return subjectId;
  }

  @Override
  public String subject() {
    return subject;
  }

  @Override
  public Boolean subjectIsSource() {
    return subjectIsSource;
  }

  @Override
  public String messageType() {
    return messageType;
  }

  @Override
  public String toString() {
    return "HistoryViewModel{"
        + "date=" + date + ", "
        + "userName=" + userName + ", "
        + "type=" + type + ", "
        + "amount=" + amount + ", "
        + "detailsMessage=" + detailsMessage + ", "
        + "bulletColor=" + bulletColor + ", "
        + "textColor=" + textColor + ", "
        + "id=" + id + ", "
        + "message=" + message + ", "
        + "imageUid=" + imageUid + ", "
        + "userId=" + userId + ", "
        + "subjectId=" + subjectId + ", "
        + "subject=" + subject + ", "
        + "subjectIsSource=" + subjectIsSource + ", "
        + "messageType=" + messageType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistoryViewModel) {
      HistoryViewModel that = (HistoryViewModel) o;
      return (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.detailsMessage == null ? that.detailsMessage() == null : this.detailsMessage.equals(that.detailsMessage()))
          && (this.bulletColor == null ? that.bulletColor() == null : this.bulletColor.equals(that.bulletColor()))
          && (this.textColor == null ? that.textColor() == null : this.textColor.equals(that.textColor()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.imageUid == null ? that.imageUid() == null : this.imageUid.equals(that.imageUid()))
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && (this.subjectId == null ? that.subjectId() == null : this.subjectId.equals(that.subjectId()))
          && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
          && (this.subjectIsSource == null ? that.subjectIsSource() == null : this.subjectIsSource.equals(that.subjectIsSource()))
          && (this.messageType == null ? that.messageType() == null : this.messageType.equals(that.messageType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : userName.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsMessage == null) ? 0 : detailsMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (bulletColor == null) ? 0 : bulletColor.hashCode();
    h$ *= 1000003;
    h$ ^= (textColor == null) ? 0 : textColor.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUid == null) ? 0 : imageUid.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    h$ *= 1000003;
    h$ ^= (subjectId == null) ? 0 : subjectId.hashCode();
    h$ *= 1000003;
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= (subjectIsSource == null) ? 0 : subjectIsSource.hashCode();
    h$ *= 1000003;
    h$ ^= (messageType == null) ? 0 : messageType.hashCode();
    return h$;
  }

}
