// Stand-in for GalleryFinal: what a picker call may do (only the multi-select size is applied).
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    final int maxSize;
    /**
     * This stub's GalleryFinal never reads these flags. The library's picker offers editing,
     * cropping, camera and preview according to them.
     */
    final boolean enableEdit, enableCrop, enableRotate, enableCamera, cropSquare, forceCrop, enablePreview;

    private FunctionConfig(Builder b) {
        maxSize = b.maxSize;
        enableEdit = b.enableEdit;
        enableCrop = b.enableCrop;
        enableRotate = b.enableRotate;
        enableCamera = b.enableCamera;
        cropSquare = b.cropSquare;
        forceCrop = b.forceCrop;
        enablePreview = b.enablePreview;
    }

    public static class Builder {
        private int maxSize = 9;
        private boolean enableEdit, enableCrop, enableRotate, enableCamera, cropSquare, forceCrop, enablePreview;

        public Builder setMutiSelectMaxSize(int maxSize) { this.maxSize = maxSize; return this; }
        public Builder setEnableEdit(boolean enable) { enableEdit = enable; return this; }
        public Builder setEnableCrop(boolean enable) { enableCrop = enable; return this; }
        public Builder setEnableRotate(boolean enable) { enableRotate = enable; return this; }
        public Builder setEnableCamera(boolean enable) { enableCamera = enable; return this; }
        public Builder setCropSquare(boolean enable) { cropSquare = enable; return this; }
        public Builder setForceCrop(boolean enable) { forceCrop = enable; return this; }
        public Builder setEnablePreview(boolean enable) { enablePreview = enable; return this; }

        public FunctionConfig build() { return new FunctionConfig(this); }
    }
}
