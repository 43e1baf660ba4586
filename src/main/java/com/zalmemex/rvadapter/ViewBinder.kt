package com.zalmemex.rvadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * As a data class, its hashCode comes from the two functions. That hash becomes the view type.
 */
data class ViewBinder<LayoutBindingClass : ViewBinding, DataType>(
    val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> LayoutBindingClass,
    val bindingDataSetter: (LayoutBindingClass, DataType) -> Unit
)

/** The form whose setter runs with the row's binding as its receiver (R only keeps it apart from the constructor). */
fun <LayoutBindingClass : ViewBinding, DataType, R> ViewBinder(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> LayoutBindingClass, bindingDataSetter: LayoutBindingClass.(DataType) -> R) =
    ViewBinder<LayoutBindingClass, DataType>(bindingInflater) { binding, data -> binding.bindingDataSetter(data) }
