// Stand-in for the R8 name v.i0_2: androidx.compose.foundation's internal ScrollableContainerNode (names.md): the
// plainest declaration with the field d (enabled) the copies read.
package v;

public class i0_2 {
    public boolean d;
}
