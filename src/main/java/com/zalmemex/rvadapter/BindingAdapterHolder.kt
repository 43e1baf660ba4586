package com.zalmemex.rvadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding of one row; the row's view is the binding's root.
 */
class BindingAdapterHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
