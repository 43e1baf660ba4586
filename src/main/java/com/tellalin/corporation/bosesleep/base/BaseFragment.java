/*
 * Base fragment that gives subclasses the app object and an optional child navigation listener.
 */
package com.tellalin.corporation.bosesleep.base;

import androidx.fragment.app.Fragment;

import com.tellalin.corporation.bosesleep.HypnoApp;

public class BaseFragment extends Fragment {
    /**
     * Null until setChildNavigationListener is called.
     */
    protected ChildNavigationListener childNavigationListener;

    protected HypnoApp getHypnoApp() {
        // Needs an attached activity, since getActivity is null otherwise. The application must be
        // a HypnoApp, or the cast throws.
        return (HypnoApp) getActivity().getApplication();
    }

    public void setChildNavigationListener(ChildNavigationListener childNavigationListener) {
        this.childNavigationListener = childNavigationListener;
    }
}
