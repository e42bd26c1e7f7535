// Stand-in for the invented name app.accessibility.LegacyNodeProvider: androidx.core's AccessibilityNodeProviderCompat
// pre-26 platform provider (a private class there, names.md): the plainest declaration, its constructor.
package app.accessibility

class LegacyNodeProvider(compat: Any?)
