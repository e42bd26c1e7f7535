// Stand-in for the R8 name androidx.emoji2.text.q_2: a merged Runnable, here retrofit's ExecutorCallbackCall callback
// bodies (kind 6 onResponse, 7 onFailure; names.md), private lambdas there: the plainest declaration, a Runnable with
// its constructor that delivers nothing.
package androidx.emoji2.text;

public final class q_2 implements Runnable {
    public q_2(Object owner, Object callback, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
