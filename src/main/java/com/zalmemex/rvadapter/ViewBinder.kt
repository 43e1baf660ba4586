package com.zalmemex.rvadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * As a data class, its hashCode comes from the two functions. That hash becomes the view type.
 */
data class ViewBinder<LayoutBindingClass : ViewBinding, DataType>(
    val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> LayoutBindingClass,
    val bind: (LayoutBindingClass, DataType) -> Unit
)
