// Stands in for com.chad.library.DataBinderMapperImpl, the layout mapper that the data-binding
// build plugin generates for the BaseRecyclerViewAdapterHelper library; the plugin is not to be had.
package com.chad.library;

/**
 * The library's layout mapper. The library has no binding layouts, so it
 * maps none and has no dependencies.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
