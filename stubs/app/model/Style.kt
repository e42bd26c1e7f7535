// Stand-in for the invented name model.Style (library origin unknown, names.md): the plainest declaration, a type.
package model

class Style
