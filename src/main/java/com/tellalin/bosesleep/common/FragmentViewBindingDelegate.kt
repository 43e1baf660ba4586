/*
 * Supplies a fragment's ViewBinding as a delegated property that is created on first read, cached,
 * and dropped when the fragment's view is destroyed. On fragment create, the delegate starts
 * observing viewLifecycleOwnerLiveData forever. For each non-null view owner it adds an observer
 * whose onDestroy clears the cached binding, and on fragment destroy it stops observing. getValue
 * builds the binding from requireView on the first read after each clear, so it must be read only
 * while the view exists.
 */
package com.tellalin.bosesleep.common

import android.util.Log
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A Fragment's [ViewBinding] item. */

@MainThread
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T):
    FragmentViewBindingDelegate<T> {
  return FragmentViewBindingDelegate(this, viewBindingFactory)
}

/**
 * Property delegate for fragments that provides automatic handling for [ViewBinding] creation and
 * cleanup.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
  /**
   * Cached binding for the current view; null means the next getValue builds a new one.
   */
  private var binding: T? = null

  init {
    fragment.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          val viewLifecycleOwnerLiveDataObserver =
              Observer<LifecycleOwner?> {
                // The live data holds null while the fragment has no view, and such updates are
                // skipped.
                val viewLifecycleOwner = it ?: return@Observer

                viewLifecycleOwner.lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                      override fun onCreate(owner: LifecycleOwner) {
                        Log.i(LOG_TAG, "Setting viewBinding on ${fragment::class.java.simpleName}")
                      }

                      override fun onDestroy(owner: LifecycleOwner) {
                        Log.i(LOG_TAG, "Clearing viewBinding from ${fragment::class.java.simpleName}")
                        // Cleared so the next view gets a fresh binding instead of one bound to
                        // the destroyed view.
                        binding = null
                      }
                    }
                )
              }

          override fun onCreate(owner: LifecycleOwner) {
            Log.i(LOG_TAG, "Observing ${fragment::class.java.simpleName}'s viewLifecycleOwner")
            // Registered in the fragment's onCreate and removed in its onDestroy, so
            // observeForever does not outlive the fragment.
            fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
          }

          override fun onDestroy(owner: LifecycleOwner) {
            Log.i(LOG_TAG, "Removing observer for ${fragment::class.java.simpleName}")
            fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
          }
        }
    )
  }

  @SuppressWarnings("")
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // requireView throws IllegalStateException when the fragment has no view, so a read outside
    // the view's lifetime fails instead of binding nothing.
    return binding ?: run { viewBindingFactory(thisRef.requireView()).also { binding = it } }
  }

  private companion object {
    private const val LOG_TAG = "FragmentViewBindingDelegate"
  }
}
