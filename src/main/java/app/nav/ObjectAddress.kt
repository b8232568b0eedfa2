package app.nav

/** The identity hash of [value] in hex, as used in toString. */
fun objectAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
