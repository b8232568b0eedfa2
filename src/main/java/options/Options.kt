package options

/** Settings built from [Defaults]. */
class Options {
    var primary: Int = Defaults.PRIMARY
    var secondary: Int = Defaults.SECONDARY
    /**
     * count has no entry in Defaults and starts at zero.
     */
    var count: Int = 0
}
