/*
 * Base for the comfort guide pages: each subclass only names a layout, and the nested enum maps
 * each pager position to the fragment class that shows it.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class ComfortGuidePageFragment extends Fragment {
    /**
     * Declaration order sets the page order, because the adapter indexes values() by position and
     * sizes itself by values().length. Adding a constant adds both a page and a dot.
     */
    enum ComfortGuidePage {
        BE_GENTLE {
            @Override
            ComfortGuidePageFragment buildFragment() {
                return new ComfortGuideBeGentleFragment();
            }
        },
        TOO_SMALL {
            @Override
            ComfortGuidePageFragment buildFragment() {
                return new ComfortGuideTooSmallFragment();
            }
        },
        TOO_BIG {
            @Override
            ComfortGuidePageFragment buildFragment() {
                return new ComfortGuideTooBigFragment();
            }
        };

        abstract ComfortGuidePageFragment buildFragment();
    }

    public static ComfortGuidePageFragment getInstance(ComfortGuidePage page) {
        return page.buildFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    abstract int getLayoutId();
}
