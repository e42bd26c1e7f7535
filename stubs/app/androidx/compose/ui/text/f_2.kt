// Stand-in for the R8 name androidx.compose.ui.text.f_2: ui-text's AnnotatedString $default constructor (names.md),
// whose real class is final: the plainest declaration, its constructor.
package androidx.compose.ui.text

class f_2(text: String, spans: Any?, mask: Int)
