// Stand-in for the R8 name retrofit2.B_2: retrofit's OkHttpCall (package-private, names.md) as a real retrofit2.Call:
// the plainest declaration, a Call with d (parseResponse).
package retrofit2

interface B_2 : Call<Any?> {
    fun d(response: okhttp3.Response): Response<Any?>
}
