package com.talletia.cloudservice.yige.util;

import com.talletia.cloudservice.yige.transform.GlideImageLoader;

/**
 * GalleryFinal's image loader for BaseApplication: the Glide one.
 */
public class GalleryImageLoader extends GlideImageLoader {
}
