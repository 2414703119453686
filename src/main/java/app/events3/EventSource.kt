package app.events3

interface EventSource {

    /**
     * Each tracked event id maps to one source carrying its RatingConfig.
     */
    fun getSource(): RatingConfig

    /** The rating configuration, as [getSource] reads it. */
    fun getConfig(): RatingConfig = getSource()
}
