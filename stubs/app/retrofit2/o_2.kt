// Stand-in for the R8 name retrofit2.o_2: retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (package-private,
// names.md): the plainest declaration, its constructor and callback executor d.
package retrofit2

import java.util.concurrent.Executor

class o_2(@JvmField val d: Executor, delegate: B_2)
