/*
 * Gives Category a second name; both names denote one type.
 */
package com.welnozo.player.data.models

typealias CategoryMetadata = Category
