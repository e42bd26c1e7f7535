// Stand-in for the invented name edit.TextFieldValue: ui-text's TextFieldValue as the copies build it from the R8
// AnnotatedString f_2 and packed ranges (the real constructor takes value classes): the plainest declaration, its
// constructor and selection.
package edit

import androidx.compose.ui.text.P_2
import androidx.compose.ui.text.f_2

class TextFieldValue(text: f_2, val selection: Long, composition: P_2?)
