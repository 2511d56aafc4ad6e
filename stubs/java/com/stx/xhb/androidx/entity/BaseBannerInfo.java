// Stand-in for XBanner's banner item type (com.stx.xhb.androidx), which no registry here serves.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
