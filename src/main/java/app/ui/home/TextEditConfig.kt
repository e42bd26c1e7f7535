/*
 * Groups a text edit's title, current text, placeholder and save callback.
 */
package app.ui.home

data class TextEditConfig(
    val title: String,
    val currentValue: String,
    val placeholder: String,
    val onSave: Function1<String, Unit>
)
