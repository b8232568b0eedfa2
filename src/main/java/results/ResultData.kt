package results

/** The values a result carries. */
class ResultData(@JvmField val values: Map<String, Any?>)
