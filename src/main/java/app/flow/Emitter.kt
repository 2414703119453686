/*
 * Sends data through plain dispatch, or through emit, which must be called from a coroutine.
 */
package app.flow

interface Emitter {
    fun dispatch(data: Any?)

    suspend fun emit(msg: Any?)
}
