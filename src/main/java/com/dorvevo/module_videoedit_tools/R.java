package com.dorvevo.module_videoedit_tools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static int defult_wallpaper_img = 0x7f080121;

    public static int videoedit_tools_back = 0x7f08053d;

    public static int videoedit_tools_base_item_empty_bg = 0x7f08053e;

    public static int videoedit_tools_defult_wallpaper_img = 0x7f08053f;

    public static int videoedit_tools_hp_ji_video_format_bg2 = 0x7f080540;

    public static int videoedit_tools_hp_ji_video_format_bg3 = 0x7f080541;

    public static int videoedit_tools_hp_ji_video_yuanjiao_3 = 0x7f080542;

    public static int videoedit_tools_hp_ji_video_yuanjiao_3_1 = 0x7f080543;

    public static int videoedit_tools_hp_wallpaper_tab_yuanjiao_2 = 0x7f080544;

    public static int videoedit_tools_hp_wallpaper_tab_yuanjiao_3 = 0x7f080545;

    public static int videoedit_tools_hp_wallpaper_tab_yuanjiao_4 = 0x7f080546;

    public static int videoedit_tools_hp_wallpaper_yuanjiao2_shape = 0x7f080547;

    public static int videoedit_tools_hp_ying_shi_play_bg2 = 0x7f080548;

    public static int videoedit_tools_hp_ying_shi_play_bg3 = 0x7f080549;

    public static int videoedit_tools_lzqvideo_16 = 0x7f08054a;

    public static int videoedit_tools_lzqvideo_19 = 0x7f08054b;

    public static int videoedit_tools_lzqvideo_20 = 0x7f08054c;

    public static int videoedit_tools_video_format_img1 = 0x7f08054d;

    public static int videoedit_tools_video_format_img12 = 0x7f08054e;

    public static int videoedit_tools_video_format_img14 = 0x7f08054f;

    public static int videoedit_tools_wallpaper_back = 0x7f080550;

    public static int videoedit_tools_wallpaper_img10 = 0x7f080551;

    public static int videoedit_tools_wallpaper_img11 = 0x7f080552;

    public static int videoedit_tools_ying_shi_play_img7 = 0x7f080553;

    public static int videoedit_tools_ys_js_img1 = 0x7f080554;

    public static int videoedit_tools_ys_js_img2 = 0x7f080555;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer = 0x7f0a008b;

    public static int bannerContainer2 = 0x7f0a008c;

    public static int camera = 0x7f0a00c5;

    public static int customs_tb_title = 0x7f0a013a;

    public static int detail_iv = 0x7f0a0150;

    public static int hp_video_export_bt = 0x7f0a023c;

    public static int hp_video_export_hint = 0x7f0a023d;

    public static int hp_video_img = 0x7f0a023e;

    public static int hp_video_list_rv = 0x7f0a023f;

    public static int hp_video_network_et = 0x7f0a0240;

    public static int hp_video_network_tv = 0x7f0a0241;

    public static int hp_video_rv = 0x7f0a0242;

    public static int hp_video_select_bt = 0x7f0a0243;

    public static int hp_video_ya_suo_rv = 0x7f0a0244;

    public static int hp_video_ya_suo_size = 0x7f0a0245;

    public static int hp_ys_js_info_dy = 0x7f0a0246;

    public static int hp_ys_js_info_img = 0x7f0a0247;

    public static int hp_ys_js_info_jj = 0x7f0a0248;

    public static int hp_ys_js_info_rv1 = 0x7f0a0249;

    public static int hp_ys_js_info_rv2 = 0x7f0a024a;

    public static int hp_ys_js_info_rv3 = 0x7f0a024b;

    public static int hp_ys_js_info_title = 0x7f0a024c;

    public static int item_chunk_date = 0x7f0a0295;

    public static int item_chunk_img = 0x7f0a0296;

    public static int item_chunk_ll = 0x7f0a0297;

    public static int item_chunk_play = 0x7f0a0298;

    public static int item_chunk_rv = 0x7f0a0299;

    public static int item_chunk_size = 0x7f0a029a;

    public static int item_chunk_subtitle = 0x7f0a029b;

    public static int item_chunk_time = 0x7f0a029c;

    public static int item_chunk_title = 0x7f0a029d;

    public static int item_chunk_type = 0x7f0a029e;

    public static int item_empty_img = 0x7f0a02a5;

    public static int item_empty_text = 0x7f0a02a6;

    public static int ivBack = 0x7f0a02c2;

    public static int iv_camera = 0x7f0a02de;

    public static int iv_camerfacing = 0x7f0a02df;

    public static int iv_camerflash = 0x7f0a02e0;

    public static int linearLayout2 = 0x7f0a0330;

    public static int linearLayout3 = 0x7f0a0331;

    public static int player = 0x7f0a0412;

    public static int return_tb = 0x7f0a0465;

    public static int setGifWallpaper = 0x7f0a04d4;

    public static int setScreen = 0x7f0a04d5;

    public static int setWallpaper = 0x7f0a04d6;

    public static int videoTime = 0x7f0a0661;

    public static int wallpaper_sm_bt = 0x7f0a0690;

    public static int wallpaper_xz_bt = 0x7f0a0691;

    private id() {}
  }

  public static final class layout {
    public static int videoedit_tools_activity_hp_video_bian_su = 0x7f0d01c5;

    public static int videoedit_tools_activity_hp_video_feng_mian = 0x7f0d01c6;

    public static int videoedit_tools_activity_hp_video_list = 0x7f0d01c7;

    public static int videoedit_tools_activity_hp_video_network = 0x7f0d01c8;

    public static int videoedit_tools_activity_hp_video_pl_ya_suo = 0x7f0d01c9;

    public static int videoedit_tools_activity_hp_video_ya_suo = 0x7f0d01ca;

    public static int videoedit_tools_activity_hp_wallpaper_detail = 0x7f0d01cb;

    public static int videoedit_tools_activity_hp_wallpaper_statement = 0x7f0d01cc;

    public static int videoedit_tools_activity_hp_ys_js_info = 0x7f0d01cd;

    public static int videoedit_tools_base_item_empty = 0x7f0d01ce;

    public static int videoedit_tools_camera_activity = 0x7f0d01cf;

    public static int videoedit_tools_item_hp_video_format_list = 0x7f0d01d0;

    public static int videoedit_tools_item_hp_video_format_list_child = 0x7f0d01d1;

    public static int videoedit_tools_item_hp_video_pin_jie_list = 0x7f0d01d2;

    public static int videoedit_tools_item_hp_video_select_type_list = 0x7f0d01d3;

    public static int videoedit_tools_item_hp_ys_js_info_list1 = 0x7f0d01d4;

    public static int videoedit_tools_item_hp_ys_js_info_list2 = 0x7f0d01d5;

    public static int videoedit_tools_item_hp_ys_js_info_list3 = 0x7f0d01d6;

    public static int videoedit_tools_my_activity_hp_video_play = 0x7f0d01d7;

    private layout() {}
  }

  public static final class string {
    public static int video_description2 = 0x7f1404e1;

    private string() {}
  }

  public static final class style {
    public static int roundedCornerStyle = 0x7f1504c9;

    private style() {}
  }

  public static final class xml {
    public static int videoedit_tools_livewallpaper2 = 0x7f17000b;

    private xml() {}
  }
}
