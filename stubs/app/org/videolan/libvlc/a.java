// Stand-in for the R8 name org.videolan.libvlc.a: libvlc-android's AWindow.SurfaceCallback (names.md); a() is
// onSurfacesCreated.
package org.videolan.libvlc;

public interface a {
    void a();
}
