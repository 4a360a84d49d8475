/*
 * Handles a tap on a work-tab banner slide by reading the RegionInfo stored in the slider's bundle
 * and asking WorkFragment to open its link.
 */
package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.modle.RegionInfo;

/**
 * A tapped banner opens its link in the web page screen, titled with the banner's title.
 */
class BannerClickListener implements infiniteindicator.slideview.BaseSliderView.OnSliderClickListener {
    final WorkFragment fragment;

    BannerClickListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSliderClick(infiniteindicator.slideview.BaseSliderView slider) {
        RegionInfo region = (RegionInfo) slider.getBundle().getSerializable("BASESLIDERVIEW_VIEW_DATA");
        // A slide with no RegionInfo under that key does nothing.
        if (region != null) {
            fragment.openWebPage(region.getLink(), region.getTitle());
        }
    }
}
