// Stand-in for the names TaggedDelegate (this package) reads on the real TextFieldValue (app.text.FieldValue):
// annotatedText is its annotatedString and a the AnnotatedString's text.
package app.dispatch

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text
