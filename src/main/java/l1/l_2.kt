package l1

abstract class l_2 {
    companion object {
        // Log tag for this class.
        private val a = p_2.i("InputMerger")

        /**
         * Creates an instance of [InputMerger] based on the specified [className].
         * Returns null if reflection fails or the class cannot be instantiated.
         */
        @JvmStatic
        fun a(className: String): InputMerger? = try {
            // Needs a no-argument constructor; a class of the wrong type fails the cast and ends
            // in the catch as well.
            Class.forName(className).getDeclaredConstructor().newInstance() as InputMerger
        } catch (e: Exception) {
            // Any exception is logged with the class name instead of being thrown, so callers must
            // handle the null.
            p_2.e().d(a, "Trouble instantiating $className", e)
            null
        }
    }
}
