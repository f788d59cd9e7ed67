/*
 * Decodes images from ParcelFileDescriptor sources. Each descriptor is wrapped in an
 * ImageReaders.Source built with the delegate BitmapDecoder's parsers and pool, and that decoder
 * does the work. canDecode refuses large files on certain manufacturers' devices and accepts
 * everything else.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/** Decodes images from {@link ParcelFileDescriptor}s. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileDescriptorDecoder implements DataDecoder {
  public final BitmapDecoder delegate;

  public ParcelFileDescriptorDecoder(BitmapDecoder delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean canDecode(@NonNull Object source, @NonNull DecodeOptions options)
      throws IOException {
    // Any other source type throws ClassCastException. getStatSize returns -1 for pipes and
    // sockets, which passes the size limit below.
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
    // On HUAWEI and HONOR devices only files up to LARGE_POSITION are accepted.
    return (!HUAWEI_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER)
            && !HONOR_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER))
        || descriptor.getStatSize() <= LARGE_POSITION;
  }

  @Override
  @Nullable
  public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
    // Decoding uses the delegate's default callback.
    return delegate.decode(new ImageReaders.Source(descriptor, delegate.parsers, delegate.pool), width, height, options, BitmapDecoder.DEFAULT_CALLBACK);
  }



  // 512 MB.
  private static final long LARGE_POSITION = 536870912L;

  /**
   * Both names are compared ignoring case, so a manufacturer reported as Honor also matches.
   */
  private static final String HUAWEI_MANUFACTURER = "HUAWEI";
  private static final String HONOR_MANUFACTURER = "HONOR";
}
