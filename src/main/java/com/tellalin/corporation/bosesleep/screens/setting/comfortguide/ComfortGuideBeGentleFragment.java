/*
 * Comfort guide page showing the be-gentle layout, which the base fragment inflates.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.R;

public class ComfortGuideBeGentleFragment extends ComfortGuidePageFragment {

    @Override
    int getLayoutId() {
        return R.layout.comfort_page_be_gentle;
    }
}
