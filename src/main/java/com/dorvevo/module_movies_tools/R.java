package com.dorvevo.module_movies_tools;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int indicatorBgResId = 2130969317;

    public static int indicatorHeight = 2130969322;

    public static int indicatorWidth = 2130969325;

    public static int innerLeftMargin = 2130969334;

    public static int innerRightMargin = 2130969339;

    public static int mTextBgDefResId = 2130969543;

    public static int mTextBgSelectResId = 2130969544;

    public static int mTextColorDef = 2130969545;

    public static int mTextColorSelect = 2130969546;

    public static int textSize = 2130970135;

    public static int textSizeSel = 2130970136;

    public static int viewHeight = 2130970257;

    public static int viewWidth = 2130970263;

    private attr() {
    }
  }

  public static final class drawable {
    public static int movies_tools_a_shouye_ban_9 = 2131231681;

    public static int movies_tools_ic_placeholder = 2131231682;

    public static int movies_tools_movie_img12 = 2131231683;

    public static int movies_tools_text_bg_select_img = 2131231684;

    public static int movies_tools_text_bg_unselect_img = 2131231685;

    private drawable() {
    }
  }

  public static final class id {
    public static int bannerContainer = 2131361931;

    public static int flContainer = 2131362280;

    public static int ivPic = 2131362507;

    public static int movieDetailActivity_compose_view = 2131362700;

    public static int rvList = 2131362965;

    public static int tablayout = 2131363116;

    public static int tvDesc = 2131363254;

    public static int tvTitle = 2131363271;

    public static int viewpager = 2131363464;

    public static int xbanner = 2131363487;

    private id() {
    }
  }

  public static final class layout {
    public static int movies_tools_activity_movie_container_test = 2131558742;

    public static int movies_tools_activity_movie_detail = 2131558743;

    public static int movies_tools_fragment_movie_sub = 2131558744;

    public static int movies_tools_fragment_movies_all_type = 2131558745;

    public static int movies_tools_fragment_movies_banner = 2131558746;

    public static int movies_tools_item_videoplay_style2 = 2131558747;

    private layout() {
    }
  }

  public static final class raw {
    public static int movies_tools_ui_error = 2131951616;

    public static int movies_tools_ui_loading = 2131951617;

    public static int movies_tools_ui_null_content = 2131951618;

    private raw() {
    }
  }

  public static final class string {
    public static int lce_reload_text = 2132017726;

    public static int title_activity_category = 2132018192;

    public static int title_activity_more = 2132018196;

    public static int title_activity_movie_detail = 2132018197;

    public static int title_activity_role = 2132018198;

    public static int title_activity_role_level = 2132018199;

    public static int title_activity_teleplay = 2132018200;

    public static int title_activity_teleplay_level = 2132018201;

    private string() {
    }
  }

  public static final class styleable {
    public static int[] ImgTabLayout;

    public static int ImgTabLayout_indicatorBgResId;

    public static int ImgTabLayout_indicatorHeight = 1;

    public static int ImgTabLayout_indicatorWidth = 2;

    public static int ImgTabLayout_innerLeftMargin = 3;

    public static int ImgTabLayout_innerRightMargin = 4;

    public static int ImgTabLayout_mTextBgDefResId = 5;

    public static int ImgTabLayout_mTextBgSelectResId = 6;

    public static int ImgTabLayout_mTextColorDef = 7;

    public static int ImgTabLayout_mTextColorSelect = 8;

    public static int ImgTabLayout_textSize = 9;

    public static int ImgTabLayout_textSizeSel = 10;

    public static int ImgTabLayout_viewHeight = 11;

    public static int ImgTabLayout_viewWidth = 12;

    private styleable() {
    }

    static {
      ImgTabLayout_indicatorBgResId = 0;
      ImgTabLayout = new int[] { 2130969317, 2130969322, 2130969325, 2130969334, 2130969339, 2130969543, 2130969544, 2130969545, 2130969546, 2130970135, 2130970136, 2130970257, 2130970263 };
    }
  }
}
