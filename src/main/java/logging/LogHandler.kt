/*
 * Declares a logging sink exposing a level and a log callback.
 */
package logging

interface LogHandler {

  val level: Int

  fun log(level: String?, tag: Int, message: String?, throwable: Throwable?)

}
