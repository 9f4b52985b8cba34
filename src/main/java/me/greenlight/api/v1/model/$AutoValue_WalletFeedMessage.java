package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue's value class for WalletFeedMessage: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_WalletFeedMessage extends WalletFeedMessage {

  private final Integer id;
  private final String type;
  private final String message;
  private final String detailsMessage;
  private final BigDecimal amount;
  private final Date date;
  private final String textColor;
  private final String bulletColor;
  private final Integer userId;
  private final String imageUid;
  private final String imageUrl;
  private final String userName;

  $AutoValue_WalletFeedMessage(
      Integer id,
      String type,
      String message,
      String detailsMessage,
      BigDecimal amount,
      Date date,
      String textColor,
      String bulletColor,
      Integer userId,
      String imageUid,
      String imageUrl,
      String userName) {
    this.id = id;
    this.type = type;
    this.message = message;
    this.detailsMessage = detailsMessage;
    this.amount = amount;
    this.date = date;
    this.textColor = textColor;
    this.bulletColor = bulletColor;
    this.userId = userId;
    this.imageUid = imageUid;
    this.imageUrl = imageUrl;
    this.userName = userName;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String detailsMessage() {
    return detailsMessage;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public String textColor() {
    return textColor;
  }

  @Override
  public String bulletColor() {
    return bulletColor;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public String imageUid() {
    return imageUid;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public String toString() {
    return "WalletFeedMessage{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "message=" + message + ", "
        + "detailsMessage=" + detailsMessage + ", "
        + "amount=" + amount + ", "
        + "date=" + date + ", "
        + "textColor=" + textColor + ", "
        + "bulletColor=" + bulletColor + ", "
        + "userId=" + userId + ", "
        + "imageUid=" + imageUid + ", "
        + "imageUrl=" + imageUrl + ", "
        + "userName=" + userName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletFeedMessage) {
      WalletFeedMessage that = (WalletFeedMessage) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.detailsMessage == null ? that.detailsMessage() == null : this.detailsMessage.equals(that.detailsMessage()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.textColor == null ? that.textColor() == null : this.textColor.equals(that.textColor()))
          && (this.bulletColor == null ? that.bulletColor() == null : this.bulletColor.equals(that.bulletColor()))
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && (this.imageUid == null ? that.imageUid() == null : this.imageUid.equals(that.imageUid()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsMessage == null) ? 0 : detailsMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (textColor == null) ? 0 : textColor.hashCode();
    h$ *= 1000003;
    h$ ^= (bulletColor == null) ? 0 : bulletColor.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUid == null) ? 0 : imageUid.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : userName.hashCode();
    return h$;
  }

}
