// Stand-in for the invented name app.job.FocusTargetNode: androidx.compose.ui.focus's internal FocusTargetNode: the
// plainest declaration, a Modifier.Node with a focus state whose flag a the copies read.
package app.job;

import d0.q_2;

public abstract class FocusTargetNode extends q_2 {
    public abstract State getFocusState();

    public static class State {
        public boolean a;
    }
}
