/*
 * Shows the sound library as tabs over a ViewPager2, one page per content-type group, and acts as
 * the view for a SoundLibraryPreviewMVP presenter. onCreate hands the presenter this fragment and
 * the TumbleManager, and the pause, resume and destroy callbacks are forwarded to it. The
 * presenter pushes grouped products through updateFragments, which builds the adapter and tab
 * wiring when a new view first gets data and otherwise only replaces the data. performOnPause and
 * performViewRefresh pass pause and refresh down to the adapter's pages, and a refresh also asks
 * for products again. The dialog, toast, navigation and store callbacks have empty bodies.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.hypno.databinding.FragmentGroupTablistBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SoundLibraryFragment extends Hilt_SoundLibraryFragment implements SoundLibraryPreviewMVP.View {

    public static final String CMS_DRAFT = "draft";
    public static final String CMS_PUBLISHED = "published";
    
    /**
     * Injected fields; onCreate reads presenter and tumbleManager, so injection must have run
     * before it.
     */
    @Inject
    Config config;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    SoundLibraryPreviewMVP.Presenter presenter;
    @Inject
    TumbleManager tumbleManager;

    /**
     * Replaced each time onCreateView inflates a new view.
     */
    private FragmentGroupTablistBinding binding;

    /**
     * Kept across view recreation; updateFragments replaces it whenever the current pager has no
     * adapter.
     */
    private SoundLibraryViewPagerAdapter adapter;

    public static SoundLibraryFragment newInstance() {
        return new SoundLibraryFragment();
    }

    public SoundLibraryFragment() {
        super(R.layout.fragment_group_tablist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached once per fragment instance, before any view exists.
        presenter.setView(this, tumbleManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGroupTablistBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swiping is disabled, so pages change only through the tabs.
        binding.fragmentContainer.setUserInputEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Collects the views inside the tab whose text matches the tab's text and applies the style to
     * the TextViews among them.
     */
    private void updateTabTextViewStyle(TabLayout.Tab tab, int styleId) {
        final ArrayList<View> textViews = new ArrayList<>();
        tab.view.findViewsWithText(textViews, tab.getText(), View.FIND_VIEWS_WITH_TEXT);

        for (View view : textViews) {
            if (view instanceof TextView) {
                TextViewCompat.setTextAppearance((TextView) view, styleId);
            }
        }
    }

    /**
     * Empty data leaves the tabs unchanged. The first non-empty call on each new view builds the
     * adapter, tab listener and pager, and later calls only replace the data.
     */
    @Override
    public  void updateFragments(HashMap<ProductContents.ContentType, ArrayList<ProductPreviewState>> groupHashMap) {
        if (groupHashMap.isEmpty()) {
            return;
        }
        if (binding.fragmentContainer.getAdapter() == null) {
            // A new pager needs a new adapter: a FragmentStateAdapter cannot be attached to a
            // second ViewPager2.
            adapter = new SoundLibraryViewPagerAdapter(requireActivity());

            // A selected tab is shown bold and its position is reported to analytics; an
            // unselected tab goes back to the regular style.
            binding.soundLibraryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateTabTextViewStyle(tab, R.style.SoundLibraryNavigationTabsTextBold);
                    adapter.trackScreenPresented(tab.getPosition());
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabTextViewStyle(tab, R.style.SoundLibraryNavigationTabsText);
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            adapter.setProductData(groupHashMap, config);
            // The limit equals the page count, so every page stays alive beside the current one.
            binding.fragmentContainer.setOffscreenPageLimit(adapter.getItemCount());
            binding.fragmentContainer.setAdapter(adapter);
            // TabLayoutMediator needs the adapter already set on the ViewPager2 when it attaches,
            // so this follows setAdapter.
            adapter.buildTabLayoutMediator(binding.soundLibraryTabLayout, binding.fragmentContainer).attach();

            // This loop is to reduce the padding between the tabs on the top
            ViewGroup tabStrip = (ViewGroup) binding.soundLibraryTabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tab = tabStrip.getChildAt(i);
                tab.setPadding(0,0,0,0);
            }
        } else {
            // The listener and mediator from the first build stay in place; only the data changes.
            adapter.setProductData(groupHashMap, config);
        }
    }

    @Override
    public void performOnPause() {
        // The adapter is null until the first non-empty data arrives.
        if (adapter != null) {
            adapter.pauseFragments();
        }
    }

    @Override
    public void performViewRefresh() {
        if (adapter != null) {
            // Refreshing only the current fragment
            if (binding.soundLibraryTabLayout.getSelectedTabPosition() >= 0 &&
                    (binding.soundLibraryTabLayout.getSelectedTabPosition() < adapter.getItemCount())) {
                adapter.refreshCurrentFragment(binding.soundLibraryTabLayout.getSelectedTabPosition());
            }
        }

        // Re-fetch products
        if (presenter != null) {
            presenter.fetchProductsByGroup();
        }
    }

    @Override
    public void showDialog(DialogConfig dialogConfig) {

    }

    @Override
    public void showDialogFromRight(DialogConfig dialogConfig) {

    }

    @Override
    public void showToast(int resourceId) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void closeUntilRoot() {

    }

    @Override
    public void closeUntilSoundCarousel() {
    }

    @Override
    public void launchPlayStore() {

    }
}
