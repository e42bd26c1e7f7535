// Stand-in for the invented name scope.NavScope: animation's AnimatedContentScope, the receiver of a navigation destination's content.
package scope

typealias NavScope = androidx.compose.animation.AnimatedContentScope
