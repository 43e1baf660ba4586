/*
 * Names the newest Kingsley spec, which Kingsley comparators read their major version from.
 */
package com.tellalin.corporation.bosesleep.systemspec.data

val MOST_RECENT_KINGSLEY_SYSTEM_SPEC = SystemSpec.Kingsley11
