// Stand-in for GalleryFinal: the picker's colours and back icon.
package cn.finalteam.galleryfinal;

/**
 * Only these four settings exist in this stub, and any setting left unset stays 0.
 */
public class ThemeConfig {
    final int titleBarTextColor, titleBarBgColor, titleBarIconColor, iconBack;

    private ThemeConfig(Builder b) {
        titleBarTextColor = b.titleBarTextColor;
        titleBarBgColor = b.titleBarBgColor;
        titleBarIconColor = b.titleBarIconColor;
        iconBack = b.iconBack;
    }

    public static class Builder {
        private int titleBarTextColor, titleBarBgColor, titleBarIconColor, iconBack;

        public Builder setTitleBarTextColor(int color) { titleBarTextColor = color; return this; }
        public Builder setTitleBarBgColor(int color) { titleBarBgColor = color; return this; }
        public Builder setTitleBarIconColor(int color) { titleBarIconColor = color; return this; }
        public Builder setIconBack(int drawableRes) { iconBack = drawableRes; return this; }

        public ThemeConfig build() { return new ThemeConfig(this); }
    }
}
