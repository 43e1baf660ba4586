package com.tellalin.bosesleep.sleepplan.ui.main

/** Marker for [SleepPlanSections] */
interface SleepPlanSectionsMarker
