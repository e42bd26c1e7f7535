// Stand-in for the invented name model.Batch (library origin unknown, names.md): the plainest declaration, its items.
package model

class Batch {
    val items: MutableList<Any?> = ArrayList()
}
