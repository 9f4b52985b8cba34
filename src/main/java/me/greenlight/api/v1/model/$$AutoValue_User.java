package me.greenlight.api.v1.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.api.v1.model.enums.Role;

/**
 * AutoValue's value class for User: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_User extends User {

  private final Integer id;
  private final String email;
  private final Role role;
  private final NextRegisterStep nextRegisterStep;
  private final String legalFirstName;
  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final String username;
  private final Boolean hasPassword;
  private final Date dob;
  private final Integer ageAtSignup;
  private final Gender gender;
  private final Integer cardId;
  private final Integer walletId;
  private final String familyUid;
  private final Date createdAt;
  private final Date updatedAt;
  private final Date lastRegisterStepDate;
  private final List<User> children;
  private final UserPreferences preferences;
  private final Card card;
  private final Address address;
  private final List<User> approvers;
  private final String preferredName;
  private final String parentalUnitName;
  private final String contactId;
  private final String contactPhotoUri;
  private final Boolean hasLoggedIn;

  $$AutoValue_User(
      Integer id,
      String email,
      Role role,
      NextRegisterStep nextRegisterStep,
      String legalFirstName,
      String firstName,
      String lastName,
      String phoneNumber,
      String username,
      Boolean hasPassword,
      Date dob,
      Integer ageAtSignup,
      Gender gender,
      Integer cardId,
      Integer walletId,
      String familyUid,
      Date createdAt,
      Date updatedAt,
      Date lastRegisterStepDate,
      List<User> children,
      UserPreferences preferences,
      Card card,
      Address address,
      List<User> approvers,
      String preferredName,
      String parentalUnitName,
      String contactId,
      String contactPhotoUri,
      Boolean hasLoggedIn) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.email = email;
    this.role = role;
    this.nextRegisterStep = nextRegisterStep;
    this.legalFirstName = legalFirstName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.username = username;
    this.hasPassword = hasPassword;
    this.dob = dob;
    this.ageAtSignup = ageAtSignup;
    this.gender = gender;
    this.cardId = cardId;
    this.walletId = walletId;
    this.familyUid = familyUid;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.lastRegisterStepDate = lastRegisterStepDate;
    this.children = children;
    this.preferences = preferences;
    this.card = card;
    this.address = address;
    this.approvers = approvers;
    this.preferredName = preferredName;
    this.parentalUnitName = parentalUnitName;
    this.contactId = contactId;
    this.contactPhotoUri = contactPhotoUri;
    this.hasLoggedIn = hasLoggedIn;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public Role role() {
    return role;
  }

  @Nullable
  @Override
  public NextRegisterStep nextRegisterStep() {
    return nextRegisterStep;
  }

  @Nullable
  @Override
  public String legalFirstName() {
    return legalFirstName;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public Boolean hasPassword() {
    return hasPassword;
  }

  @Nullable
  @Override
  public Date dob() {
    return dob;
  }

  @Nullable
  @Override
  public Integer ageAtSignup() {
    return ageAtSignup;
  }

  @Nullable
  @Override
  public Gender gender() {
    return gender;
  }

  @Nullable
  @Override
  public Integer cardId() {
    return cardId;
  }

  @Nullable
  @Override
  public Integer walletId() {
    return walletId;
  }

  @Nullable
  @Override
  public String familyUid() {
    return familyUid;
  }

  @Nullable
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Nullable
  @Override
  public Date lastRegisterStepDate() {
    return lastRegisterStepDate;
  }

  @Nullable
  @Override
  public List<User> children() {
    return children;
  }

  @Nullable
  @Override
  public UserPreferences preferences() {
    return preferences;
  }

  @Nullable
  @Override
  public Card card() {
    return card;
  }

  @Nullable
  @Override
  public Address address() {
    return address;
  }

  @Nullable
  @Override
  public List<User> approvers() {
    return approvers;
  }

  @Nullable
  @Override
  public String preferredName() {
    return preferredName;
  }

  @Nullable
  @Override
  public String parentalUnitName() {
    return parentalUnitName;
  }

  @Nullable
  @Override
  public String contactId() {
    return contactId;
  }

  @Nullable
  @Override
  public String contactPhotoUri() {
    return contactPhotoUri;
  }

  @Nullable
  @Override
  public Boolean hasLoggedIn() {
    return hasLoggedIn;
  }

  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "role=" + role + ", "
        + "nextRegisterStep=" + nextRegisterStep + ", "
        + "legalFirstName=" + legalFirstName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "username=" + username + ", "
        + "hasPassword=" + hasPassword + ", "
        + "dob=" + dob + ", "
        + "ageAtSignup=" + ageAtSignup + ", "
        + "gender=" + gender + ", "
        + "cardId=" + cardId + ", "
        + "walletId=" + walletId + ", "
        + "familyUid=" + familyUid + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "lastRegisterStepDate=" + lastRegisterStepDate + ", "
        + "children=" + children + ", "
        + "preferences=" + preferences + ", "
        + "card=" + card + ", "
        + "address=" + address + ", "
        + "approvers=" + approvers + ", "
        + "preferredName=" + preferredName + ", "
        + "parentalUnitName=" + parentalUnitName + ", "
        + "contactId=" + contactId + ", "
        + "contactPhotoUri=" + contactPhotoUri + ", "
        + "hasLoggedIn=" + hasLoggedIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return this.id.equals(that.id())
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.role == null ? that.role() == null : this.role.equals(that.role()))
          && (this.nextRegisterStep == null ? that.nextRegisterStep() == null : this.nextRegisterStep.equals(that.nextRegisterStep()))
          && (this.legalFirstName == null ? that.legalFirstName() == null : this.legalFirstName.equals(that.legalFirstName()))
          && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
          && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.username == null ? that.username() == null : this.username.equals(that.username()))
          && (this.hasPassword == null ? that.hasPassword() == null : this.hasPassword.equals(that.hasPassword()))
          && (this.dob == null ? that.dob() == null : this.dob.equals(that.dob()))
          && (this.ageAtSignup == null ? that.ageAtSignup() == null : this.ageAtSignup.equals(that.ageAtSignup()))
          && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
          && (this.cardId == null ? that.cardId() == null : this.cardId.equals(that.cardId()))
          && (this.walletId == null ? that.walletId() == null : this.walletId.equals(that.walletId()))
          && (this.familyUid == null ? that.familyUid() == null : this.familyUid.equals(that.familyUid()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.lastRegisterStepDate == null ? that.lastRegisterStepDate() == null : this.lastRegisterStepDate.equals(that.lastRegisterStepDate()))
          && (this.children == null ? that.children() == null : this.children.equals(that.children()))
          && (this.preferences == null ? that.preferences() == null : this.preferences.equals(that.preferences()))
          && (this.card == null ? that.card() == null : this.card.equals(that.card()))
          && (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && (this.approvers == null ? that.approvers() == null : this.approvers.equals(that.approvers()))
          && (this.preferredName == null ? that.preferredName() == null : this.preferredName.equals(that.preferredName()))
          && (this.parentalUnitName == null ? that.parentalUnitName() == null : this.parentalUnitName.equals(that.parentalUnitName()))
          && (this.contactId == null ? that.contactId() == null : this.contactId.equals(that.contactId()))
          && (this.contactPhotoUri == null ? that.contactPhotoUri() == null : this.contactPhotoUri.equals(that.contactPhotoUri()))
          && (this.hasLoggedIn == null ? that.hasLoggedIn() == null : this.hasLoggedIn.equals(that.hasLoggedIn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (role == null) ? 0 : role.hashCode();
    h$ *= 1000003;
    h$ ^= (nextRegisterStep == null) ? 0 : nextRegisterStep.hashCode();
    h$ *= 1000003;
    h$ ^= (legalFirstName == null) ? 0 : legalFirstName.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (hasPassword == null) ? 0 : hasPassword.hashCode();
    h$ *= 1000003;
    h$ ^= (dob == null) ? 0 : dob.hashCode();
    h$ *= 1000003;
    h$ ^= (ageAtSignup == null) ? 0 : ageAtSignup.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (walletId == null) ? 0 : walletId.hashCode();
    h$ *= 1000003;
    h$ ^= (familyUid == null) ? 0 : familyUid.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (lastRegisterStepDate == null) ? 0 : lastRegisterStepDate.hashCode();
    h$ *= 1000003;
    h$ ^= (children == null) ? 0 : children.hashCode();
    h$ *= 1000003;
    h$ ^= (preferences == null) ? 0 : preferences.hashCode();
    h$ *= 1000003;
    h$ ^= (card == null) ? 0 : card.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (approvers == null) ? 0 : approvers.hashCode();
    h$ *= 1000003;
    h$ ^= (preferredName == null) ? 0 : preferredName.hashCode();
    h$ *= 1000003;
    h$ ^= (parentalUnitName == null) ? 0 : parentalUnitName.hashCode();
    h$ *= 1000003;
    h$ ^= (contactId == null) ? 0 : contactId.hashCode();
    h$ *= 1000003;
    h$ ^= (contactPhotoUri == null) ? 0 : contactPhotoUri.hashCode();
    h$ *= 1000003;
    h$ ^= (hasLoggedIn == null) ? 0 : hasLoggedIn.hashCode();
    return h$;
  }

  @Override
  public User.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends User.Builder {
    private Integer id;
    private String email;
    private Role role;
    private NextRegisterStep nextRegisterStep;
    private String legalFirstName;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String username;
    private Boolean hasPassword;
    private Date dob;
    private Integer ageAtSignup;
    private Gender gender;
    private Integer cardId;
    private Integer walletId;
    private String familyUid;
    private Date createdAt;
    private Date updatedAt;
    private Date lastRegisterStepDate;
    private List<User> children;
    private UserPreferences preferences;
    private Card card;
    private Address address;
    private List<User> approvers;
    private String preferredName;
    private String parentalUnitName;
    private String contactId;
    private String contactPhotoUri;
    private Boolean hasLoggedIn;

    Builder() {
    }

    private Builder(User source) {
      this.id = source.id();
      this.email = source.email();
      this.role = source.role();
      this.nextRegisterStep = source.nextRegisterStep();
      this.legalFirstName = source.legalFirstName();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.phoneNumber = source.phoneNumber();
      this.username = source.username();
      this.hasPassword = source.hasPassword();
      this.dob = source.dob();
      this.ageAtSignup = source.ageAtSignup();
      this.gender = source.gender();
      this.cardId = source.cardId();
      this.walletId = source.walletId();
      this.familyUid = source.familyUid();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.lastRegisterStepDate = source.lastRegisterStepDate();
      this.children = source.children();
      this.preferences = source.preferences();
      this.card = source.card();
      this.address = source.address();
      this.approvers = source.approvers();
      this.preferredName = source.preferredName();
      this.parentalUnitName = source.parentalUnitName();
      this.contactId = source.contactId();
      this.contactPhotoUri = source.contactPhotoUri();
      this.hasLoggedIn = source.hasLoggedIn();
    }

    @Override
    public User.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public User.Builder walletId(Integer walletId) {
      this.walletId = walletId;
      return this;
    }

    @Override
    public User.Builder cardId(Integer cardId) {
      this.cardId = cardId;
      return this;
    }

    @Override
    public User.Builder role(Role role) {
      this.role = role;
      return this;
    }

    @Override
    public User.Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public User.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public User.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public User.Builder dob(Date dob) {
      this.dob = dob;
      return this;
    }

    @Override
    public User.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public User.Builder preferredName(String preferredName) {
      this.preferredName = preferredName;
      return this;
    }

    @Override
    public User.Builder legalFirstName(String legalFirstName) {
      this.legalFirstName = legalFirstName;
      return this;
    }

    @Override
    public User.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public User.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public User.Builder lastRegisterStepDate(Date lastRegisterStepDate) {
      this.lastRegisterStepDate = lastRegisterStepDate;
      return this;
    }

    @Override
    public User.Builder nextRegisterStep(NextRegisterStep nextRegisterStep) {
      this.nextRegisterStep = nextRegisterStep;
      return this;
    }

    @Override
    public User.Builder familyUid(String familyUid) {
      this.familyUid = familyUid;
      return this;
    }

    @Override
    public User.Builder ageAtSignup(Integer ageAtSignup) {
      this.ageAtSignup = ageAtSignup;
      return this;
    }

    @Override
    public User.Builder approvers(List<User> approvers) {
      this.approvers = approvers;
      return this;
    }

    @Override
    public User.Builder children(List<User> children) {
      this.children = children;
      return this;
    }

    @Override
    public User.Builder parentalUnitName(String parentalUnitName) {
      this.parentalUnitName = parentalUnitName;
      return this;
    }

    @Override
    public User.Builder hasPassword(Boolean hasPassword) {
      this.hasPassword = hasPassword;
      return this;
    }

    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public User.Builder preferences(UserPreferences preferences) {
      this.preferences = preferences;
      return this;
    }

    @Override
    public User.Builder gender(Gender gender) {
      this.gender = gender;
      return this;
    }

    @Override
    public User.Builder address(Address address) {
      this.address = address;
      return this;
    }

    @Override
    public User.Builder card(Card card) {
      this.card = card;
      return this;
    }

    @Override
    public User.Builder contactPhotoUri(String contactPhotoUri) {
      this.contactPhotoUri = contactPhotoUri;
      return this;
    }

    @Override
    public User.Builder contactId(String contactId) {
      this.contactId = contactId;
      return this;
    }

    @Override
    public User.Builder hasLoggedIn(Boolean hasLoggedIn) {
      this.hasLoggedIn = hasLoggedIn;
      return this;
    }

    @Override
    public User build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_User(
          this.id,
          this.email,
          this.role,
          this.nextRegisterStep,
          this.legalFirstName,
          this.firstName,
          this.lastName,
          this.phoneNumber,
          this.username,
          this.hasPassword,
          this.dob,
          this.ageAtSignup,
          this.gender,
          this.cardId,
          this.walletId,
          this.familyUid,
          this.createdAt,
          this.updatedAt,
          this.lastRegisterStepDate,
          this.children,
          this.preferences,
          this.card,
          this.address,
          this.approvers,
          this.preferredName,
          this.parentalUnitName,
          this.contactId,
          this.contactPhotoUri,
          this.hasLoggedIn);
    }
  }

}
