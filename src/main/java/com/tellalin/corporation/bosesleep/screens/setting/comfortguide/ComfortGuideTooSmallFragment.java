/*
 * Overrides getLayoutId to name the too-small comfort page layout and adds no other behavior.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.R;

public class ComfortGuideTooSmallFragment extends ComfortGuidePageFragment {
    @Override
    int getLayoutId() {
        return R.layout.comfort_page_too_small;
    }
}
