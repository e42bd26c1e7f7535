// Stand-in for the invented name app.accessibility.ModernNodeProvider: androidx.core's AccessibilityNodeProviderCompat
// API-26 platform provider (a private class there, names.md): the plainest declaration, its constructor.
package app.accessibility

class ModernNodeProvider(compat: Any?)
