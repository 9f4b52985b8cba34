/*
 * Gives a runtime instance of the kotlinx JsonClassDiscriminator annotation that carries a
 * discriminator name passed to the constructor. Equality accepts any JsonClassDiscriminator,
 * including instances the runtime creates itself, and compares only the discriminator string.
 */
package me.greenlight.movemoney.v3.transfer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonClassDiscriminator;

// Runtime instance of the JsonClassDiscriminator annotation used for Account
public final class AccountCompanionJsonClassDiscriminatorImpl implements JsonClassDiscriminator {
    private final String discriminatorValue;

    /**
     * The value must be non-null, because equals, hashCode and discriminator comparisons call
     * methods on it directly.
     */
    public AccountCompanionJsonClassDiscriminatorImpl(String discriminatorValue) {
        this.discriminatorValue = discriminatorValue;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public String discriminator() {
        return discriminatorValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JsonClassDiscriminator)) return false;
        if (!discriminator().equals(((JsonClassDiscriminator) other).discriminator())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return discriminatorValue.hashCode() ^ 0x2a300764;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + discriminatorValue + ")";
    }
}
