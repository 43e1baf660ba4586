/*
 * Hosts a debug settings fragment under a search view whose submitted queries go to
 * DebugViewModel.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseActivity
import com.tellalin.corporation.hypno.databinding.ActivityDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily through the injected factory on first access. Hilt injects
     * the factory in super.onCreate, so the first use must come after that call.
     */
    val viewModel: DebugViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and replacing it again would drop its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings, DebugFragment())
                .commit()
        }

        binding.searchView.queryHint = "Search QA Utilities"
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or blank submissions are ignored. Returning true from both callbacks marks
                // them handled, so typing alone starts no search.
                if (query?.isNotBlank() == true) {
                    viewModel.search(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
    }
}
