// Maps R8-renamed names onto the real library (kotlinx.serialization.descriptors): the file
// facade SerialDescriptorsKt cannot be named from Kotlin, so callers import R8SerialDescriptorsKt
// under that name.
@file:JvmName("R8DescriptorsLib")
package kotlinx.serialization.descriptors

object R8SerialDescriptorsKt {
    /** The default, empty builderAction of buildClassSerialDescriptor. */
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) = Unit

    /** The default, empty builder of buildSerialDescriptor. */
    @JvmStatic
    fun b(builder: ClassSerialDescriptorBuilder) = Unit
}
