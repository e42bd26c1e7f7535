// Stand-in for the R8 name androidx.lifecycle.k_2: lifecycle HasDefaultViewModelProviderFactory (names.md);
// c() is defaultViewModelCreationExtras.
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.c() = defaultViewModelCreationExtras
