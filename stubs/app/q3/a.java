// Stand-in for the R8 name q3.a: libvlc-android's AbstractVLCEvent.Listener (names.md), in the LibVLC stand-in.
package q3;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;

public interface a<T> extends AbstractVLCEvent.Listener<T> {
}
