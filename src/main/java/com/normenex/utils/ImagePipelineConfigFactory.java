package com.normenex.utils;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import com.normenex.network.NetworkMain;

/**
 * Fresco configuration that fetches images through the app's OkHttp client (so the server setting
 * of NetworkMain applies to images too). Native code is disabled, so decoding
 * and transcoding use the platform's Java paths; that also lets the pipeline run where Fresco's
 * native libraries cannot load (for example under Robolectric).
 */
public class ImagePipelineConfigFactory {

    /**
     * A new configuration for context's application on every call.
     */
    public static ImagePipelineConfig getOkHttpImagePipelineConfig(Context context) {
        // The application context is used even when an activity is passed, and every image request
        // goes through the shared NetworkMain client.
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory
                .newBuilder(context.getApplicationContext(), NetworkMain.getInstance().getClient());
        // Set before build(), because the flag is read when the configuration is built.
        builder.experiment().setNativeCodeDisabled(true);
        return builder.build();
    }
}
