package me.greenlight.util;

import android.view.View;

/**
 * AutoValue's value class for Toasts.Message: fields, accessors, equals, hashCode, toString and the Builder.
 */
final class AutoValue_Toasts_Message extends Toasts.Message {

  private final String message;
  private final boolean dismissOnClick;
  private final Integer icon;
  private final Float iconSize;
  private final int durationMillis;
  private final String action;
  private final Integer actionTextColor;
  private final int level;
  private final View.OnClickListener customClickListener;

  private AutoValue_Toasts_Message(
      String message,
      boolean dismissOnClick,
      Integer icon,
      Float iconSize,
      int durationMillis,
      String action,
      Integer actionTextColor,
      int level,
      View.OnClickListener customClickListener) {
    this.message = message;
    this.dismissOnClick = dismissOnClick;
    this.icon = icon;
    this.iconSize = iconSize;
    this.durationMillis = durationMillis;
    this.action = action;
    this.actionTextColor = actionTextColor;
    this.level = level;
    this.customClickListener = customClickListener;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public boolean dismissOnClick() {
    return dismissOnClick;
  }

  @Override
  public Integer icon() {
    return icon;
  }

  @Override
  public Float iconSize() {
    return iconSize;
  }

  @Override
  public int durationMillis() {
    return durationMillis;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public Integer actionTextColor() {
    return actionTextColor;
  }

  @Override
  public int level() {
    return level;
  }

  @Override
  public View.OnClickListener customClickListener() {
    return customClickListener;
  }

  @Override
  public String toString() {
    return "Message{"
        + "message=" + message + ", "
        + "dismissOnClick=" + dismissOnClick + ", "
        + "icon=" + icon + ", "
        + "iconSize=" + iconSize + ", "
        + "durationMillis=" + durationMillis + ", "
        + "action=" + action + ", "
        + "actionTextColor=" + actionTextColor + ", "
        + "level=" + level + ", "
        + "customClickListener=" + customClickListener
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Toasts.Message) {
      Toasts.Message that = (Toasts.Message) o;
      return this.message.equals(that.message())
          && this.dismissOnClick == that.dismissOnClick()
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && this.iconSize.equals(that.iconSize())
          && this.durationMillis == that.durationMillis()
          && (this.action == null ? that.action() == null : this.action.equals(that.action()))
          && (this.actionTextColor == null ? that.actionTextColor() == null : this.actionTextColor.equals(that.actionTextColor()))
          && this.level == that.level()
          && (this.customClickListener == null ? that.customClickListener() == null : this.customClickListener.equals(that.customClickListener()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= dismissOnClick ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= iconSize.hashCode();
    h$ *= 1000003;
    h$ ^= durationMillis;
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (actionTextColor == null) ? 0 : actionTextColor.hashCode();
    h$ *= 1000003;
    h$ ^= level;
    h$ *= 1000003;
    h$ ^= (customClickListener == null) ? 0 : customClickListener.hashCode();
    return h$;
  }

  static final class Builder extends Toasts.Message.Builder {
    private String message;
    private Boolean dismissOnClick;
    private Integer icon;
    private Float iconSize;
    private Integer durationMillis;
    private String action;
    private Integer actionTextColor;
    private Integer level;
    private View.OnClickListener customClickListener;

    Builder() {
    }

    @Override
    public Toasts.Message.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }

    @Override
    public Toasts.Message.Builder dismissOnClick(boolean dismissOnClick) {
      this.dismissOnClick = dismissOnClick;
      return this;
    }

    @Override
    public Toasts.Message.Builder icon(Integer icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public Toasts.Message.Builder iconSize(Float iconSize) {
      if (iconSize == null) {
        throw new NullPointerException("Null iconSize");
      }
      this.iconSize = iconSize;
      return this;
    }

    @Override
    public Toasts.Message.Builder durationMillis(int durationMillis) {
      this.durationMillis = durationMillis;
      return this;
    }

    @Override
    public Toasts.Message.Builder action(String action) {
      this.action = action;
      return this;
    }

    @Override
    public Toasts.Message.Builder actionTextColor(Integer actionTextColor) {
      this.actionTextColor = actionTextColor;
      return this;
    }

    @Override
    public Toasts.Message.Builder level(int level) {
      this.level = level;
      return this;
    }

    @Override
    public Toasts.Message.Builder customClickListener(View.OnClickListener customClickListener) {
      this.customClickListener = customClickListener;
      return this;
    }

    @Override
    public Toasts.Message build() {
      String missing = "";
      if (this.message == null) {
        missing += " message";
      }
      if (this.dismissOnClick == null) {
        missing += " dismissOnClick";
      }
      if (this.iconSize == null) {
        missing += " iconSize";
      }
      if (this.durationMillis == null) {
        missing += " durationMillis";
      }
      if (this.level == null) {
        missing += " level";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Toasts_Message(
          this.message,
          this.dismissOnClick,
          this.icon,
          this.iconSize,
          this.durationMillis,
          this.action,
          this.actionTextColor,
          this.level,
          this.customClickListener);
    }
  }
}
