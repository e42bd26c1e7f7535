// Stand-in for the invented name app.accessibility.NodeInfo: androidx.core's AccessibilityNodeInfoCompat (names.md).
package app.accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
