package com.mc.cpyr.guide;

/**
 * This module's layout mapper. None of the module's binding layouts is in this program, so it
 * maps no layout and has no dependencies of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
