package com.dorvevo.module_videoedit_tools;

/** This module has no data-binding layout here: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
