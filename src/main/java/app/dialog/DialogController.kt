/*
 * Declares showing a titled message dialog and dismissing it.
 */
package app.dialog

public interface DialogController {
    public fun showDialog(title: String, message: String)

    public fun dismiss()
}
