// Stand-in for the R8 name androidx.compose.ui.platform.w_2: a merged Runnable, kind 3 = libvlc-android's VideoHelper
// layout runnable (names.md), which calls the helper's private updateVideoSurfaces: the plainest declaration, run does
// nothing.
package androidx.compose.ui.platform;

public final class w_2 implements Runnable {
    public w_2(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
