/*
 * Loads a URL into an ImageView through Glide with a circle crop, returning without loading when
 * the context or view is null.
 */
package com.valvono.ai.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {
    /**
     * Loads url into imageView, cropped to a circle.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
