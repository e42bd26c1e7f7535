// Stand-in for the invented name app.text.FieldValue: androidx.compose.ui.text.input.TextFieldValue (names.md).
package app.text

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
