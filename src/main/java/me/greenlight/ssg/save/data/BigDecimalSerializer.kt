/*
 * Converts BigDecimal values to and from a string for kotlinx.serialization, so decimal amounts
 * travel as text, not as floating-point numbers. Writing uses the plain decimal form, and reading
 * parses that text back into a BigDecimal.
 */
package me.greenlight.ssg.save.data

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal {
        val string = decoder.decodeString()
        // A string that is not a valid decimal makes toBigDecimal throw NumberFormatException.
        return string.toBigDecimal()
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString never uses exponent notation, so BigDecimal("1E+3") is written as "1000",
        // not "1E+3".
        val string = value.toPlainString()
        encoder.encodeString(string)
    }
}
