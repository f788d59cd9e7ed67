/*
 * Decodes a GIF held in a ByteBuffer into an animated drawable resource, for sources that header
 * detection identifies as GIF while animation is not disabled. decode borrows a header parser from
 * a pool shared by all instances, resets it and points it at a read-only view of the data.
 * decodeGifFrame then parses the header, picks a power-of-two sample size, decodes the first frame
 * and wraps both in a GifDrawable. The parser goes back to the pool in a finally block, so it is
 * returned whether decoding succeeds, yields null or throws.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BufferGifDecoder implements ResourceDecoder {
	/**
	 * Static, so every decoder instance polls and releases parsers through this one pool and its
	 * lock.
	 */
	public static final BufferPool DEFAULT_POOL = new BufferPool();
	public static final DecoderFactory DEFAULT_FACTORY = new DecoderFactory();
	public final Context appContext;
	public final List<ImageHeaderParser> parsers;
	public final DecoderFactory factory;
	public final GifBitmapProvider provider;
	public final BufferPool pool;

	public BufferGifDecoder(Context context, ArrayList<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
		this.appContext = context.getApplicationContext();
		this.parsers = parsers;
		this.factory = DEFAULT_FACTORY;
		this.provider = new GifBitmapProvider(bitmapPool, arrayPool);
		this.pool = DEFAULT_POOL;
	}

	@Override
	public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options)
		throws IOException {
		ByteBuffer buffer = (ByteBuffer) source;
		BufferPool pool = this.pool;
		GifHeaderParser byteBufferGifDecoder;
		// Polling and resetting under the pool's monitor, the same one release holds, keeps one
		// parser from being handed to two threads.
		synchronized (pool) {
			GifHeaderParser pooled = pool.buffers.poll();
			byteBufferGifDecoder = pooled == null ? new GifHeaderParser() : pooled;
			// Reset the parser and point it at a read-only little-endian view of the data
			byteBufferGifDecoder.rawData = null;
			// Clears bytes a previous decode left in the block so no stale data leaks into this
			// parse.
			Arrays.fill(byteBufferGifDecoder.block, (byte) 0);
			byteBufferGifDecoder.header = new GifHeader();
			byteBufferGifDecoder.blockSize = 0;
			// The view shares the bytes but has its own position, reset to 0 next so parsing
			// starts at the first byte whatever the caller's position; GIF stores multi-byte
			// fields little-endian, hence the byte order.
			byteBufferGifDecoder.rawData = buffer.asReadOnlyBuffer();
			((Buffer) byteBufferGifDecoder.rawData).position(0);
			byteBufferGifDecoder.rawData.order(ByteOrder.LITTLE_ENDIAN);
		}
		try {
			// The caller's buffer, not the parser's view, goes to the frame decoder.
			return decodeGifFrame(buffer, width, height, byteBufferGifDecoder, options);
		} finally {
			this.pool.release(byteBufferGifDecoder);
		}
	}

	@Override
	public final boolean handles(@NonNull Object source, @NonNull Options options)
		throws IOException {
		ByteBuffer byteBuffer = (ByteBuffer) source;
		// Returns false without inspecting the bytes when animation is disabled in the options;
		// otherwise the registered header parsers decide the type.
		return !options.getOption(GifOptions.DISABLE_ANIMATION).booleanValue() && com.bumptech.glide.load.a
			.c(parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
	}

	@Nullable
	public final GifDrawableResource decodeGifFrame(
		ByteBuffer buffer,
		int width,
		int height,
		GifHeaderParser decoder,
		Options options) {
		int millisMultiplier = LogTime.MILLIS_MULTIPLIER;
		SystemClock.elapsedRealtimeNanos();
		try {
			GifHeader header = decoder.parseHeader();
			// A GIF with no frames or a nonzero parse status yields null rather than an exception.
			if (header.frameCount <= 0 || header.status != 0) {
				return null;
			}
			Bitmap.Config config =
				options.getOption(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565
					: Bitmap.Config.ARGB_8888;
			// Integer division per axis: a 400x300 GIF requested at 100x100 gives min(3, 4) = 3
			// and a sample size of 2; a GIF smaller than the target gives 0 and a sample size of
			// 1.
			int minRatio = Math.min(header.height / height, header.width / width);
			// Largest power of two not above the ratio, at least 1
			int sampleSize = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
			StandardGifDecoder gifDecoder = new StandardGifDecoder(provider, header, buffer, sampleSize);
			gifDecoder.setDefaultBitmapConfig(config);
			// The decoder is advanced once before reading, and the frame read becomes the
			// drawable's first image; a null frame yields a null resource.
			gifDecoder.advance();
			Bitmap firstFrame = gifDecoder.getNextFrame();
			if (firstFrame == null) {
				return null;
			}
			// The animation state receives the decoder, the requested width and height, a unit
			// transformation and the already decoded first frame.
			com.bumptech.glide.load.resource.gif.a gifState =
				new com.bumptech.glide.load.resource.gif.a(
					com.bumptech.glide.a.b(appContext),
					gifDecoder,
					width,
					height,
					UnitTransformation.INSTANCE,
					firstFrame);
			return new GifDrawableResource(new GifDrawable(new GifDrawable.a(gifState)));
		} finally {
			if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
				SystemClock.elapsedRealtimeNanos();
			}
		}
	}

	@VisibleForTesting
	public static final class DecoderFactory {
	}

	@VisibleForTesting
	public static final class BufferPool {
		/**
		 * Idle parsers waiting for reuse; the queue starts empty and holds every parser released,
		 * so it grows to the largest number decoded at once.
		 */
		public final ArrayDeque<GifHeaderParser> buffers;

		public BufferPool() {
			char[] hexChars = Util.HEX_CHAR_ARRAY;
			buffers = new ArrayDeque<>(0);
		}

		/**
		 * Clears the data and header so a pooled parser holds no reference to the last buffer;
		 * synchronized on the pool, the same monitor decode locks.
		 */
		public final synchronized void release(GifHeaderParser decoder) {
			decoder.rawData = null;
			decoder.header = null;
			buffers.offer(decoder);
		}
	}
}
