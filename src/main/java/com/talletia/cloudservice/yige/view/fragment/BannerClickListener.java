package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.modle.RegionInfo;

/**
 * A tapped banner opens its link in the web page screen, titled with the banner's title.
 */
class BannerClickListener implements infiniteindicator.a.a_2.b {
    final WorkFragment fragment;

    BannerClickListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(infiniteindicator.a.a_2 slider) {
        RegionInfo region = (RegionInfo) slider.c().getSerializable("BASESLIDERVIEW_VIEW_DATA");
        if (region != null) {
            fragment.openWebPage(region.getLink(), region.getTitle());
        }
    }
}
