package quavotix.module_hzd_host;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static int dance_shape1 = 0x7f080120;

    private drawable() {}
  }

  public static final class id {
    public static int flContainer = 0x7f0a01e8;

    public static int flowTag = 0x7f0a01ed;

    public static int informationFlowContainer = 0x7f0a028a;

    public static int ivBack = 0x7f0a02c2;

    public static int ivBg = 0x7f0a02c3;

    public static int ivBgNum = 0x7f0a02c4;

    public static int ivCollect = 0x7f0a02c6;

    public static int ivHead = 0x7f0a02c8;

    public static int ivLove = 0x7f0a02ca;

    public static int ivPic = 0x7f0a02cb;

    public static int ivSeeDetail = 0x7f0a02ce;

    public static int ivStart = 0x7f0a02cf;

    public static int ivTab1 = 0x7f0a02d0;

    public static int ivTab2 = 0x7f0a02d1;

    public static int ivTab3 = 0x7f0a02d2;

    public static int rvList = 0x7f0a0495;

    public static int rvList2 = 0x7f0a0496;

    public static int tvCaiLove = 0x7f0a05b2;

    public static int tvContent = 0x7f0a05b5;

    public static int tvGrade = 0x7f0a05b7;

    public static int tvGuo = 0x7f0a05b8;

    public static int tvJianJie = 0x7f0a05b9;

    public static int tvJieJiao = 0x7f0a05ba;

    public static int tvMore = 0x7f0a05bb;

    public static int tvMore2 = 0x7f0a05bc;

    public static int tvName = 0x7f0a05bd;

    public static int tvNum = 0x7f0a05bf;

    public static int tvPingFen = 0x7f0a05c0;

    public static int tvPlay = 0x7f0a05c1;

    public static int tvTab1 = 0x7f0a05c2;

    public static int tvTab2 = 0x7f0a05c3;

    public static int tvTab3 = 0x7f0a05c4;

    public static int tvTab4 = 0x7f0a05c5;

    public static int tvTag = 0x7f0a05c6;

    public static int tvTitle = 0x7f0a05c7;

    public static int tvTitle1 = 0x7f0a05c8;

    public static int tvTitle2 = 0x7f0a05c9;

    public static int tvTitle3 = 0x7f0a05ca;

    public static int tvTjDesc = 0x7f0a05cb;

    public static int tvTjTitle = 0x7f0a05cc;

    public static int tvType = 0x7f0a05cd;

    public static int viewBg = 0x7f0a066f;

    private id() {}
  }

  public static final class layout {
    public static int activity_more_movie = 0x7f0d0031;

    public static int activity_movie_details = 0x7f0d0033;

    public static int activity_other_movie = 0x7f0d0035;

    public static int activity_result_movie = 0x7f0d0037;

    public static int fragment_yingping_hompage = 0x7f0d0108;

    public static int fragment_yingping_secondpage = 0x7f0d0109;

    public static int fragment_yingping_thirdpage = 0x7f0d010a;

    public static int item_movie_style3 = 0x7f0d0118;

    public static int item_movie_style4 = 0x7f0d0119;

    public static int item_movie_style5 = 0x7f0d011a;

    public static int item_movie_style6 = 0x7f0d011b;

    public static int item_yingping_style1 = 0x7f0d011c;

    public static int item_yingping_style2 = 0x7f0d011d;

    public static int item_yingping_style3 = 0x7f0d011e;

    public static int item_yingping_style4 = 0x7f0d011f;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_caicl2_ban_4 = 0x7f100000;

    public static int a_chakan_ban_11 = 0x7f100001;

    public static int a_chakan_ban_4 = 0x7f100002;

    public static int a_chakan_ban_7 = 0x7f100003;

    public static int a_chakan_ban_8 = 0x7f100004;

    public static int a_collect_select = 0x7f100005;

    public static int a_collect_unselect = 0x7f100006;

    public static int a_cyc_1 = 0x7f100007;

    public static int a_cyc_10 = 0x7f100008;

    public static int a_cyc_11 = 0x7f100009;

    public static int a_cyc_12 = 0x7f10000a;

    public static int a_cyc_2 = 0x7f10000b;

    public static int a_cyc_3 = 0x7f10000c;

    public static int a_cyc_4 = 0x7f10000d;

    public static int a_cyc_5 = 0x7f10000e;

    public static int a_cyc_6 = 0x7f10000f;

    public static int a_cyc_7 = 0x7f100010;

    public static int a_cyc_8 = 0x7f100011;

    public static int a_cyc_9 = 0x7f100012;

    public static int a_js_8 = 0x7f100013;

    public static int a_mhdq_ban_1 = 0x7f100014;

    public static int a_sp_10 = 0x7f100015;

    public static int a_sp_11 = 0x7f100016;

    public static int a_sp_12 = 0x7f100017;

    public static int a_sp_13 = 0x7f100018;

    public static int a_sp_14 = 0x7f100019;

    public static int a_sp_15 = 0x7f10001a;

    public static int a_sp_16 = 0x7f10001b;

    public static int a_sp_17 = 0x7f10001c;

    public static int a_sp_24 = 0x7f10001d;

    public static int a_sp_8 = 0x7f10001e;

    public static int a_sp_9 = 0x7f10001f;

    public static int a_sy_1 = 0x7f100020;

    public static int a_sy_10 = 0x7f100021;

    public static int a_sy_12 = 0x7f100022;

    public static int a_sy_13 = 0x7f100023;

    public static int a_sy_14 = 0x7f100024;

    public static int a_sy_15 = 0x7f100025;

    public static int a_sy_16 = 0x7f100026;

    public static int a_sy_2 = 0x7f100027;

    public static int a_sy_22 = 0x7f100028;

    public static int a_sy_23 = 0x7f100029;

    public static int a_sy_24 = 0x7f10002a;

    public static int a_sy_25 = 0x7f10002b;

    public static int a_sy_3 = 0x7f10002c;

    public static int a_sy_4 = 0x7f10002d;

    public static int a_sy_5 = 0x7f10002e;

    public static int a_sy_6 = 0x7f10002f;

    public static int a_sy_7 = 0x7f100030;

    public static int a_sy_8 = 0x7f100031;

    public static int a_sy_9 = 0x7f100032;

    public static int a_sy_bg = 0x7f100033;

    public static int a_zzry_ban_2 = 0x7f100034;

    private mipmap() {}
  }
}
