// Stand-in for the invented name store.Store (library origin unknown, names.md): the plainest declaration, its
// constructor.
package store

class Store
