package com.example.module_hzd_video_hw;

/** This module has no data-binding layout here: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
