package com.dorvevo.lib_jtkj_common;

/** This module has no data-binding layout here: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
