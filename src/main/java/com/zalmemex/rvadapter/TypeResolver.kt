/*
 * Decides whether an item belongs to a registration. A Class key accepts that class and its
 * subclasses, while any other Type needs an exact match, and the condition runs only after the
 * type test passes.
 */
package com.zalmemex.rvadapter

import java.lang.reflect.Type

data class TypeResolver<DataType>(val type: Type, val condition: (DataType.() -> Boolean) = { true }) {

    fun matches(itemType: Class<*>, item: Any) = resolveType(itemType) && condition(item as DataType)

    private fun resolveType(itemType: Class<*>): Boolean {
        return when (type) {
            is Class<*> -> type.isAssignableFrom(itemType)
            else -> type == itemType
        }
    }
}

/** Matches every item of DataType. */
inline fun <reified DataType : Any> TypeResolver() = TypeResolver<DataType>(DataType::class.java)
