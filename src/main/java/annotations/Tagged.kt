/*
 * Memberless marker interface annotated with TaggedMeta, so implementing it adds no obligations.
 */
package annotations

import app.tags.TaggedMeta

@TaggedMeta
interface Tagged
