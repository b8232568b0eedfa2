// Plain stand-in in the package R8 named `m2` (kotlin): `m_2` for the internal Result.Failure, `g` its
// exception.
@file:Suppress("ClassName")

package m2

class m_2(@JvmField val g: Throwable) : java.io.Serializable {
    override fun equals(other: Any?) = other is m_2 && g == other.g
    override fun hashCode() = g.hashCode()
    override fun toString() = "Failure($g)"
}
