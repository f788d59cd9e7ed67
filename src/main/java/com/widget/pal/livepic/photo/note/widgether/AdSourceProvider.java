/*
 * Holds one MultiCaptureCallback made from the three metering controllers, in the order AE, AF,
 * AWB. The constructor builds it once, and getAdSources returns that same instance on every call.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;

@RequiresApi(21)
public final class AdSourceProvider extends AdSourceFactory {
    public final MultiCaptureCallback adSourceList;
    public AdSourceProvider() {
        this.adSourceList = new MultiCaptureCallback(
                Arrays.asList(
                        new AeMeteringController(),
                        new AfMeteringController(),
                        new AwbMeteringController()
                ));
    }

    @Override
    @NonNull
    public final AdSource getAdSources() {
        return this.adSourceList;
    }

}
