/*
 * Supplies the layout for the too-big comfort guide page and, when the button and the hosting
 * activity are both present, routes the page's action button click to that activity.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tellalin.corporation.bosesleep.R;

public class ComfortGuideTooBigFragment extends ComfortGuidePageFragment {
    @Override
    int getLayoutId() {
        return R.layout.comfort_page_too_big;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; reusing getLayoutId keeps the layout choice in one place.
        View view = inflater.inflate(getLayoutId(), container, false);

        // The action button is handled by the hosting activity
        Button actionButton = view.findViewById(R.id.comfort_guide_action_button);
        // The cast throws ClassCastException under any other host activity; getActivity() returns
        // null while detached, which the check below covers.
        ComfortGuideActivity activity = (ComfortGuideActivity) getActivity();
        if (actionButton != null && activity != null) {
            actionButton.setOnClickListener(v -> activity.actionButtonClicked());
        }
        return view;
    }
}
