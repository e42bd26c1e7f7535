// Stand-in for libvlc-android's org.videolan.libvlc.interfaces.IVLCVout: the nested listener types the surface copies
// (app/video, through q3.f_2) name; no members are called on them.
package org.videolan.libvlc.interfaces;

public interface IVLCVout {
    interface Callback {
    }

    interface OnNewVideoLayoutListener {
    }
}
