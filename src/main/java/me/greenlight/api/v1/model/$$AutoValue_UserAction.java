package me.greenlight.api.v1.model;

import android.net.Uri;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AutoValue's value class for UserAction: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_UserAction extends UserAction {

  private final Integer id;
  private final Integer actorId;
  private final String actionType;
  private final String details;
  private final Uri actionUrl;
  private final String message;

  $$AutoValue_UserAction(
      Integer id,
      Integer actorId,
      String actionType,
      String details,
      Uri actionUrl,
      String message) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.actorId = actorId;
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    this.details = details;
    this.actionUrl = actionUrl;
    this.message = message;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public Integer actorId() {
    return actorId;
  }

  @Override
  public String actionType() {
    return actionType;
  }

  @Nullable
  @Override
  public String details() {
    return details;
  }

  @Nullable
  @Override
  public Uri actionUrl() {
    return actionUrl;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "UserAction{"
        + "id=" + id + ", "
        + "actorId=" + actorId + ", "
        + "actionType=" + actionType + ", "
        + "details=" + details + ", "
        + "actionUrl=" + actionUrl + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAction) {
      UserAction that = (UserAction) o;
      return this.id.equals(that.id())
          && (this.actorId == null ? that.actorId() == null : this.actorId.equals(that.actorId()))
          && this.actionType.equals(that.actionType())
          && (this.details == null ? that.details() == null : this.details.equals(that.details()))
          && (this.actionUrl == null ? that.actionUrl() == null : this.actionUrl.equals(that.actionUrl()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (actorId == null) ? 0 : actorId.hashCode();
    h$ *= 1000003;
    h$ ^= actionType.hashCode();
    h$ *= 1000003;
    h$ ^= (details == null) ? 0 : details.hashCode();
    h$ *= 1000003;
    h$ ^= (actionUrl == null) ? 0 : actionUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  static final class Builder extends UserAction.Builder {
    private Integer id;
    private Integer actorId;
    private String actionType;
    private String details;
    private Uri actionUrl;
    private String message;

    Builder() {
    }

    private Builder(UserAction source) {
      this.id = source.id();
      this.actorId = source.actorId();
      this.actionType = source.actionType();
      this.details = source.details();
      this.actionUrl = source.actionUrl();
      this.message = source.message();
    }

    @Override
    public UserAction.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public UserAction.Builder actorId(Integer actorId) {
      this.actorId = actorId;
      return this;
    }

    @Override
    public UserAction.Builder actionType(String actionType) {
      if (actionType == null) {
        throw new NullPointerException("Null actionType");
      }
      this.actionType = actionType;
      return this;
    }

    @Override
    public UserAction.Builder details(String details) {
      this.details = details;
      return this;
    }

    @Override
    public UserAction.Builder actionUrl(Uri actionUrl) {
      this.actionUrl = actionUrl;
      return this;
    }

    @Override
    public UserAction.Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public UserAction build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.actionType == null) {
        missing += " actionType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserAction(
          this.id,
          this.actorId,
          this.actionType,
          this.details,
          this.actionUrl,
          this.message);
    }
  }

}
