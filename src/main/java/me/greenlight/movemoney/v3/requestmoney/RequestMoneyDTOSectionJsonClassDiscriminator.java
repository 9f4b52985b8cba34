/*
 * Hand-built instance of the JsonClassDiscriminator annotation that carries the discriminator key
 * passed to its constructor, for places where an annotation object is needed at runtime.
 */
package me.greenlight.movemoney.v3.requestmoney;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * Runtime instance of the {@link JsonClassDiscriminator} annotation.
 */
public final class RequestMoneyDTOSectionJsonClassDiscriminator implements JsonClassDiscriminator {
    private final String value;

    public RequestMoneyDTOSectionJsonClassDiscriminator(String value) {
        this.value = value;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public String discriminator() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Accepts any JsonClassDiscriminator implementation, so this compares equal to other
        // instances with the same key.
        if (!(other instanceof JsonClassDiscriminator)) {
            return false;
        }
        return Objects.equals(discriminator(), ((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public int hashCode() {
        // Mixes the key's hash with a fixed constant, so equal keys give equal hashes, which keeps
        // this consistent with equals.
        return value.hashCode() ^ 0x2A300764;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + value + ")";
    }
}
