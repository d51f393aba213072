/*
 * Holds one option's code, title, message and action text as an immutable value.
 */
package app.dialog.welcome

data class ConfirmOption(val code: Int,
                                  val title: String,
                                  val message: String,
                                  val action: String)
