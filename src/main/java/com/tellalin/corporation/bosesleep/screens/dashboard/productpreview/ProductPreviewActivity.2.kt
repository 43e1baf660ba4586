package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview

const val SOUND_GROUP = "SOUND GROUP"
/**
 * Request and result codes are matched by value, so each must stay distinct.
 */
const val REQUEST_CODE_PRODUCT_DETAILS = 9999
const val RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY = 285
const val RESULT_CODE_NAVIGATE_TO_MY_SOUND = 335
const val RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY_LOAD_FRAGMENT = 455456
const val EXTRA_SOUND_NAME = "extra_sound_name"
const val EXTRA_SOUND_DOWNLOAD_ID = "downloadId"
const val EXTRA_SOUND_IS_PLAYING = "isPlaying"

private const val PRODUCT_REMOVE_REQUEST_CODE = 90
