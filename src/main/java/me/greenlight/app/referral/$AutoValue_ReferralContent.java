package me.greenlight.app.referral;

abstract class $AutoValue_ReferralContent extends ReferralContent {

  private final String title;
  private final String description;
  private final String link;

  $AutoValue_ReferralContent(
      String title,
      String description,
      String link) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public String toString() {
    return "ReferralContent{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "link=" + link + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralContent) {
      ReferralContent that = (ReferralContent) o;
      return this.title.equals(that.title())
          && this.description.equals(that.description())
          && this.link.equals(that.link());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= link.hashCode();
    return h$;
  }

  @Override
  public ReferralContent.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends ReferralContent.Builder {
    private String title;
    private String description;
    private String link;
    Builder() {
    }
    private Builder(ReferralContent source) {
      this.title = source.title();
      this.description = source.description();
      this.link = source.link();
    }
    @Override
    public ReferralContent.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ReferralContent.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public ReferralContent.Builder link(String link) {
      if (link == null) {
        throw new NullPointerException("Null link");
      }
      this.link = link;
      return this;
    }
    @Override
    public ReferralContent build() {
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.link == null) {
        missing += " link";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReferralContent(
          this.title,
          this.description,
          this.link);
    }
  }
}
