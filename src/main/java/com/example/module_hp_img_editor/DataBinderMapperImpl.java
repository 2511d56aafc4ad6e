package com.example.module_hp_img_editor;

/** This module has no data-binding layout here: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
