/*
 * Displays the debug style-guide layout inside the base view and does nothing more. The binding is
 * attached but not kept, since nothing reads it later.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug

import android.os.Bundle
import com.tellalin.corporation.bosesleep.base.BaseActivity
import com.tellalin.corporation.hypno.databinding.ActivityDebugStyleGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class DebugStylesActivity : Hilt_DebugStylesActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDebugStyleGuideBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
    }
}
