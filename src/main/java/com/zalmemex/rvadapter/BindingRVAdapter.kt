/*
 * RecyclerView adapter that turns each item in data into a ViewBinding row found by type lookup.
 * register stores a TypeResolver key and a ViewBinder value in creators. getCreatorKey picks the
 * first key whose type and condition match an item, and getItemViewType reports that binder's
 * hashCode. onCreateViewHolder then finds the binder by that hash to inflate the row, and
 * onBindViewHolder calls its setter. Every item type must be registered before data is shown, or
 * the lookup throws.
 */
package com.zalmemex.rvadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
open class BindingRVAdapter(useStableIds: Boolean) : RecyclerView.Adapter<BindingAdapterHolder<ViewBinding>>() {
    init {
        setHasStableIds(useStableIds)
    }

    /**
     * The no-argument form turns stable ids on.
     */
    constructor() : this(true)

    var data: List<Any> = emptyList()
        private set
    /**
     * Replaces the whole list and redraws every row, with no per-item change tracking.
     */
    fun setData(value: List<Any>) {
            data = value;notifyDataSetChanged()
        }

    var creators: MutableMap<TypeResolver<*>, ViewBinder<*, *>> = mutableMapOf()
    /**
     * Ties the key's type to the binder's type, so creators[key] = binder only compiles when both
     * handle the same T.
     */
    operator fun <L : ViewBinding, T> MutableMap<TypeResolver<*>, ViewBinder<*, *>>.set(key: TypeResolver<T>, value: ViewBinder<L, T>) = put(key, value)

    // The view type is the hash code of the binder registered for the item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingAdapterHolder<ViewBinding> {
        // Throws NoSuchElementException if no registered binder has this hash.
        val result = creators.values.first { it.hashCode() == viewType }.run {
            val inflationMethod: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = bindingInflater
            val inflater = LayoutInflater.from(parent.context)
            inflationMethod(inflater, parent, false)
        }
        return BindingAdapterHolder(result)
    }

    override fun getItemViewType(position: Int) = creators[getCreatorKey(position)]!!.hashCode()

    private fun getCreatorKey(position: Int): TypeResolver<*> {
        val positionClass = getItem(position)!!.javaClass
        // Keys are tried in registration order, since mutableMapOf keeps insertion order, so an
        // earlier, broader registration wins over a later one for the same item.
        return creators.keys.firstOrNull { it.matches(positionClass, getItem(position)!!) } ?: throw IllegalStateException("No binding registered for type: ${positionClass.simpleName}")
    }

    /**
     * The id is the item's own hashCode, so it depends on how the item implements equals and
     * hashCode.
     */
    override fun getItemId(position: Int) = data[position].hashCode().toLong()

    override fun onBindViewHolder(holder: BindingAdapterHolder<ViewBinding>, position: Int) {
        (creators[getCreatorKey(position)] as ViewBinder<ViewBinding, Any>).bindingDataSetter(holder.binding, getItem(position)!!)
    }

    /**
     * Returns null for any index outside 0..lastIndex; for example, with 3 items, positions -1 and
     * 3 both give null.
     */
    fun getItem(position: Int) = if (data.lastIndex >= position && position >= 0) data[position] else null

    override fun getItemCount() = data.size

    inline fun <reified DataType : Any, LayoutBindingClass : ViewBinding> register(noinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> LayoutBindingClass, noinline bind: (LayoutBindingClass, DataType) -> Unit) = this.apply {
        creators[TypeResolver<DataType>(DataType::class.java)] = ViewBinder(viewBindingFactory, bind) as ViewBinder<ViewBinding, Any>
    }

    inline fun <reified DataType : Any, LayoutBindingClass : ViewBinding> register(noinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> LayoutBindingClass, noinline condition: (DataType) -> Boolean, noinline bind: (LayoutBindingClass, DataType) -> Unit) = this.apply {
        // The condition is checked only after the item's class matches.
        creators[TypeResolver<DataType>(DataType::class.java, condition)] = ViewBinder(viewBindingFactory, bind) as ViewBinder<ViewBinding, Any>
    }
}
