/*
 * Copies a collection's elements into arrays by walking its iterator, using the reported size only
 * as a starting capacity. The no-argument form returns a fresh array or the shared empty one. The
 * other form fills the caller's array when it is large enough. Both grow when the iterator
 * outlasts size, and trim or null-terminate when it ends early.
 */
package app.reflect

/**
 * A shared zero-length result, so empty collections allocate nothing.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

internal fun <T> Collection<T>.toArray(): Array<out Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iter: Iterator<T> = iterator()
    if (!iter.hasNext()) return EMPTY_ARRAY
    // The iterator may yield more or fewer elements than size reported, so the array is grown or trimmed.
    var list = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        list[index++] = iter.next()
        if (index >= list.size) {
            if (!iter.hasNext()) return list
            // Grows by about 1.5 times: index 4 gives 13 ushr 1 = 6. Because ushr yields a
            // non-negative value even after the product overflows, the check below catches
            // overflow.
            var newCapacity = (index * 3 + 1) ushr 1
            if (newCapacity <= index) { // integer overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            list = list.copyOf(newCapacity)
        } else if (!iter.hasNext()) {
            return list.copyOf(index)
        }
    }
}

internal fun <T> Collection<T>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // Nulling slot 0 marks that no elements were written into the caller's array.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iter: Iterator<T> = iterator()
    if (!iter.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // The given array is reused when large enough, else one of the same component type is created.
    @Suppress("UNCHECKED_CAST")
    var newArray: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        newArray[index++] = iter.next()
        if (index >= newArray.size) {
            if (!iter.hasNext()) return newArray
            var newCapacity = (index * 3 + 1) ushr 1
            if (newCapacity <= index) { // integer overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            newArray = newArray.copyOf(newCapacity)
        } else if (!iter.hasNext()) {
            // Only the caller's own array is null-terminated in place. For example, 3 elements in
            // a length-5 array set slot 3 to null. A newly created or grown array is instead
            // trimmed to exactly index elements.
            if (newArray === array) {
                @Suppress("UNCHECKED_CAST")
                (newArray as Array<T?>)[index] = null // null-terminate
                return newArray
            }
            return newArray.copyOf(index)
        }
    }
}
