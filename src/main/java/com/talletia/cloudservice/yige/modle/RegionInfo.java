/*
 * Holds a banner's title, link and image url, and is Serializable so it can travel in an Intent or
 * a Bundle.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * One Work tab banner: BannerMapper fills it, WorkFragment shows it and BannerClickListener
 * opens its link.
 */
public class RegionInfo implements java.io.Serializable {

    private String link;
    private String title;
    /**
     * Written only through setUrl and read back only through getProvince; there is no getUrl.
     */
    private String url;

    /** The banner's image (its url). */
    public String getProvince() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
