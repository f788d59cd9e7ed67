package com.widget.pal.livepic.photo.note.widgether;

public enum ScaleType {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP,
    CUSTOM;



    /**
     * Computes the factors used to respect the aspect ratio of the image.
     *
     * @param outRotation rotation in degrees; 90 and 270 swap width and height.
     * @return two-element float array containing scale factors for x and y axes.
     */
    public static float[] computeScaleFactors(int outRotation,
                                       int imagePreviewWidth,
                                       int imagePreviewHeight,
                                       int containerWidth,
                                       int containerHeight) {
        float[] scale = {1f, 1f};

        int previewWidth = imagePreviewWidth;
        int previewHeight = imagePreviewHeight;
        if (outRotation == 90
                || outRotation == 270) {
            previewWidth = imagePreviewHeight;
            previewHeight = imagePreviewWidth;
        }
        float imagePreviewRatio =
                (float) previewWidth / (float) previewHeight;
        float containerWidthF = (float) containerWidth;
        float containerHeightF = (float) containerHeight;
        float containerRatio = containerWidthF / containerHeightF;
        if (imagePreviewRatio > containerRatio) {
            scale[0] = containerHeightF * imagePreviewRatio / containerWidthF;
            scale[1] = 1f;
        } else {
            scale[0] = 1f;
            scale[1] = containerWidthF / imagePreviewRatio / containerHeightF;
        }
        return scale;
    }


}
