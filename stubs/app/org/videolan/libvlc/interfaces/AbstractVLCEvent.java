// Stand-in for libvlc-android's org.videolan.libvlc.interfaces.AbstractVLCEvent: its Listener type, which the
// surface copies (app/video, through q3.a) extend; no members are called on it.
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    public interface Listener<T> {
    }
}
