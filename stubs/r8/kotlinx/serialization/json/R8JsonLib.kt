// Maps R8-renamed names onto the real library (kotlinx.serialization.json): R8-merged lambda
// bodies of the library, written out with its public API. JsonElementSerializer is internal, so
// callers import R8JsonElementSerializer under that name.
@file:JvmName("R8JsonLib")
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object R8JsonElementSerializer {
    /** The builder of JsonElementSerializer's descriptor: one element per JsonElement kind. */
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
        builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
        builder.element("JsonNull", JsonNull.serializer().descriptor)
        builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
        builder.element("JsonObject", JsonObject.serializer().descriptor)
        builder.element("JsonArray", JsonArray.serializer().descriptor)
    }
}

/** JsonObject.toString's entry formatter: the quoted key, ':' and the value. */
fun JsonObject.Companion.b(entry: Map.Entry<*, *>): String = JsonPrimitive(entry.key as String).toString() + ":" + entry.value
