/*
 * Binds three buttons of ProductTutorialsActivity to its click handlers and later releases them.
 * The two-argument constructor finds each view under the given root, keeps it, and installs a
 * debouncing listener that calls the matching activity method. unbind clears those listeners and
 * references before passing control to the parent binding, so it runs after the constructor and
 * only once.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class ProductTutorialsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ProductTutorialsActivity target;

    private View view7f090181;
    private View view7f090131;
    private View view7f0900d5;

    @UiThread
    public ProductTutorialsActivity_ViewBinding(ProductTutorialsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductTutorialsActivity_ViewBinding(final ProductTutorialsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the handler if the id is absent, so
        // a layout without this button fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.full_product_tutorial_button, "method 'onFullProductTutorialButtonClick'");
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFullProductTutorialButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.earbuds_setup_button, "method 'onEarbudsSetupButtonClick'");
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEarbudsSetupButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.comfort_guide_button, "method 'comfortGuidButtonClick'");
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comfortGuidButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: a second unbind throws here instead of reaching
        // setOnClickListener on the nulled view fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;

        super.unbind();
    }
}
