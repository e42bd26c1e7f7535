// Stand-in for the invented name app.job.FocusPropertiesNode: androidx.compose.ui.focus's FocusPropertiesModifierNode,
// here taking the copies' own FocusPropertiesScope: the plainest declaration with the member FocusNodeDelegate
// overrides.
package app.job;

public interface FocusPropertiesNode {
    void applyFocusProperties(FocusPropertiesScope focusPropertiesScope);
}
