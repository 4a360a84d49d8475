// Stand-in for GalleryFinal: the set-up given to GalleryFinal.init (folders, defaults, image loader, theme).
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class CoreConfig {
    final Context context;
    final ImageLoader imageLoader;
    final ThemeConfig themeConfig;
    /**
     * Only takePhotoFolder is read by this stub's GalleryFinal. The image loader, theme and
     * animation settings have no effect here, unlike the library, whose picker uses them.
     */
    final File takePhotoFolder, editPhotoCacheFolder;
    final FunctionConfig functionConfig;
    final boolean noAnimation;

    private CoreConfig(Builder b) {
        context = b.context;
        imageLoader = b.imageLoader;
        themeConfig = b.themeConfig;
        takePhotoFolder = b.takePhotoFolder;
        editPhotoCacheFolder = b.editPhotoCacheFolder;
        functionConfig = b.functionConfig;
        noAnimation = b.noAnimation;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private File takePhotoFolder, editPhotoCacheFolder;
        private FunctionConfig functionConfig;
        private boolean noAnimation;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setTakePhotoFolder(File folder) { takePhotoFolder = folder; return this; }
        public Builder setEditPhotoCacheFolder(File folder) { editPhotoCacheFolder = folder; return this; }
        public Builder setFunctionConfig(FunctionConfig config) { functionConfig = config; return this; }
        public Builder setNoAnimcation(boolean noAnimation) { this.noAnimation = noAnimation; return this; }

        public CoreConfig build() { return new CoreConfig(this); }
    }
}
