package me.greenlight.api.v1.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.api.v1.model.enums.Role;

/**
 * AutoValue Gson extension for User: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(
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
    super(id, email, role, nextRegisterStep, legalFirstName, firstName, lastName, phoneNumber, username, hasPassword, dob, ageAtSignup, gender, cardId, walletId, familyUid, createdAt, updatedAt, lastRegisterStepDate, children, preferences, card, address, approvers, preferredName, parentalUnitName, contactId, contactPhotoUri, hasLoggedIn);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<User> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Role> role_adapter;
    private final TypeAdapter<NextRegisterStep> nextRegisterStep_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<Gender> gender_adapter;
    private final TypeAdapter<List<User>> list_User_adapter;
    private final TypeAdapter<UserPreferences> userPreferences_adapter;
    private final TypeAdapter<Card> card_adapter;
    private final TypeAdapter<Address> address_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.role_adapter = gson.getAdapter(Role.class);
      this.nextRegisterStep_adapter = gson.getAdapter(NextRegisterStep.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.gender_adapter = gson.getAdapter(Gender.class);
      this.list_User_adapter = (TypeAdapter<List<User>>) gson.getAdapter(TypeToken.getParameterized(List.class, User.class));
      this.userPreferences_adapter = gson.getAdapter(UserPreferences.class);
      this.card_adapter = gson.getAdapter(Card.class);
      this.address_adapter = gson.getAdapter(Address.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("email");
      string_adapter.write(jsonWriter, object.email());
      jsonWriter.name("role");
      role_adapter.write(jsonWriter, object.role());
      jsonWriter.name("next_register_step");
      nextRegisterStep_adapter.write(jsonWriter, object.nextRegisterStep());
      jsonWriter.name("legal_first_name");
      string_adapter.write(jsonWriter, object.legalFirstName());
      jsonWriter.name("first_name");
      string_adapter.write(jsonWriter, object.firstName());
      jsonWriter.name("last_name");
      string_adapter.write(jsonWriter, object.lastName());
      jsonWriter.name("phone_number");
      string_adapter.write(jsonWriter, object.phoneNumber());
      jsonWriter.name("username");
      string_adapter.write(jsonWriter, object.username());
      jsonWriter.name("hasPassword");
      boolean_adapter.write(jsonWriter, object.hasPassword());
      jsonWriter.name("dob");
      date_adapter.write(jsonWriter, object.dob());
      jsonWriter.name("age_at_signup");
      integer_adapter.write(jsonWriter, object.ageAtSignup());
      jsonWriter.name("gender");
      gender_adapter.write(jsonWriter, object.gender());
      jsonWriter.name("card_id");
      integer_adapter.write(jsonWriter, object.cardId());
      jsonWriter.name("wallet_id");
      integer_adapter.write(jsonWriter, object.walletId());
      jsonWriter.name("family_uid");
      string_adapter.write(jsonWriter, object.familyUid());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("last_register_step_date");
      date_adapter.write(jsonWriter, object.lastRegisterStepDate());
      jsonWriter.name("children");
      list_User_adapter.write(jsonWriter, object.children());
      jsonWriter.name("preferences");
      userPreferences_adapter.write(jsonWriter, object.preferences());
      jsonWriter.name("card");
      card_adapter.write(jsonWriter, object.card());
      jsonWriter.name("address");
      address_adapter.write(jsonWriter, object.address());
      jsonWriter.name("approvers");
      list_User_adapter.write(jsonWriter, object.approvers());
      jsonWriter.name("preferred_name");
      string_adapter.write(jsonWriter, object.preferredName());
      jsonWriter.name("parental_unit_name");
      string_adapter.write(jsonWriter, object.parentalUnitName());
      jsonWriter.name("contactId");
      string_adapter.write(jsonWriter, object.contactId());
      jsonWriter.name("contactPhotoUri");
      string_adapter.write(jsonWriter, object.contactPhotoUri());
      jsonWriter.name("hasLoggedIn");
      boolean_adapter.write(jsonWriter, object.hasLoggedIn());
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String email = null;
      Role role = null;
      NextRegisterStep nextRegisterStep = null;
      String legalFirstName = null;
      String firstName = null;
      String lastName = null;
      String phoneNumber = null;
      String username = null;
      Boolean hasPassword = null;
      Date dob = null;
      Integer ageAtSignup = null;
      Gender gender = null;
      Integer cardId = null;
      Integer walletId = null;
      String familyUid = null;
      Date createdAt = null;
      Date updatedAt = null;
      Date lastRegisterStepDate = null;
      List<User> children = null;
      UserPreferences preferences = null;
      Card card = null;
      Address address = null;
      List<User> approvers = null;
      String preferredName = null;
      String parentalUnitName = null;
      String contactId = null;
      String contactPhotoUri = null;
      Boolean hasLoggedIn = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = integer_adapter.read(jsonReader);
            continue;
          }
          case "email": {
            email = string_adapter.read(jsonReader);
            continue;
          }
          case "role": {
            role = role_adapter.read(jsonReader);
            continue;
          }
          case "next_register_step": {
            nextRegisterStep = nextRegisterStep_adapter.read(jsonReader);
            continue;
          }
          case "legal_first_name": {
            legalFirstName = string_adapter.read(jsonReader);
            continue;
          }
          case "first_name": {
            firstName = string_adapter.read(jsonReader);
            continue;
          }
          case "last_name": {
            lastName = string_adapter.read(jsonReader);
            continue;
          }
          case "phone_number": {
            phoneNumber = string_adapter.read(jsonReader);
            continue;
          }
          case "username": {
            username = string_adapter.read(jsonReader);
            continue;
          }
          case "hasPassword": {
            hasPassword = boolean_adapter.read(jsonReader);
            continue;
          }
          case "dob": {
            dob = date_adapter.read(jsonReader);
            continue;
          }
          case "age_at_signup": {
            ageAtSignup = integer_adapter.read(jsonReader);
            continue;
          }
          case "gender": {
            gender = gender_adapter.read(jsonReader);
            continue;
          }
          case "card_id": {
            cardId = integer_adapter.read(jsonReader);
            continue;
          }
          case "wallet_id": {
            walletId = integer_adapter.read(jsonReader);
            continue;
          }
          case "family_uid": {
            familyUid = string_adapter.read(jsonReader);
            continue;
          }
          case "created_at": {
            createdAt = date_adapter.read(jsonReader);
            continue;
          }
          case "updated_at": {
            updatedAt = date_adapter.read(jsonReader);
            continue;
          }
          case "last_register_step_date": {
            lastRegisterStepDate = date_adapter.read(jsonReader);
            continue;
          }
          case "children": {
            children = list_User_adapter.read(jsonReader);
            continue;
          }
          case "preferences": {
            preferences = userPreferences_adapter.read(jsonReader);
            continue;
          }
          case "card": {
            card = card_adapter.read(jsonReader);
            continue;
          }
          case "address": {
            address = address_adapter.read(jsonReader);
            continue;
          }
          case "approvers": {
            approvers = list_User_adapter.read(jsonReader);
            continue;
          }
          case "preferred_name": {
            preferredName = string_adapter.read(jsonReader);
            continue;
          }
          case "parental_unit_name": {
            parentalUnitName = string_adapter.read(jsonReader);
            continue;
          }
          case "contactId": {
            contactId = string_adapter.read(jsonReader);
            continue;
          }
          case "contactPhotoUri": {
            contactPhotoUri = string_adapter.read(jsonReader);
            continue;
          }
          case "hasLoggedIn": {
            hasLoggedIn = boolean_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_User(id, email, role, nextRegisterStep, legalFirstName, firstName, lastName, phoneNumber, username, hasPassword, dob, ageAtSignup, gender, cardId, walletId, familyUid, createdAt, updatedAt, lastRegisterStepDate, children, preferences, card, address, approvers, preferredName, parentalUnitName, contactId, contactPhotoUri, hasLoggedIn);
    }
  }

}
