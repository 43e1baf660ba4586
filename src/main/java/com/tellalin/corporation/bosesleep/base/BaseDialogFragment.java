/*
 * Base dialog that binds its views to the dialog and builds its dependency component once the host
 * activity exists. Subclasses supply createDialogComponent.
 */
package com.tellalin.corporation.bosesleep.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.tellalin.corporation.bosesleep.ApplicationComponent;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    @CallSuper
    public void onActivityCreated(Bundle savedInstanceState) {
        // Binding comes before createDialogComponent and super, so views are ready when those run.
        // getDialog must be non-null at this point.
        ButterKnife.bind(this, getDialog());
        // The host activity must be a BaseActivity, or this cast throws.
        createDialogComponent(((BaseActivity) getActivity()).getHypnoApp().getComponent());

        super.onActivityCreated(savedInstanceState);
    }

    public BaseDialogFragment show(FragmentManager fragmentManager) {
        // Uses the subclass's simple name as the fragment tag.
        show(fragmentManager, this.getClass().getSimpleName());
        return this;
    }

    protected abstract void createDialogComponent(ApplicationComponent appComponent);
}
