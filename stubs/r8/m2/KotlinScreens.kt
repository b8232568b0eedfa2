// Maps R8-renamed names of kotlin (R8-repackaged as `m2`) onto the real library; `m_2` is a plain stand-in
// for the internal Result.Failure, `g` its exception.
@file:Suppress("ClassName")

package m2

object F {
    @JvmField
    val a: Unit = Unit
}

class m_2(@JvmField val g: Throwable) : java.io.Serializable {
    override fun equals(other: Any?) = other is m_2 && g == other.g
    override fun hashCode() = g.hashCode()
    override fun toString() = "Failure($g)"
}
