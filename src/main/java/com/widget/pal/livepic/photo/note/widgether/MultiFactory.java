/*
 * Implements many unrelated factory and callback interfaces in one class, with the int kind passed
 * to the constructor choosing which branch some methods take. The two bundle creators and the
 * no-argument extractor method pick a library call by kind. The other methods ignore kind: they
 * forward to one fixed call, complete a task with null, or join cursor blobs into one byte array.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mkv.MatroskaExtractor;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工厂模式合集
 */
public final class MultiFactory
implements Bundleable.Creator, ChunkExtractor.Factory, ExtractorsFactory, g_2 . a, com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.e.l, EventStore.CursorFunction, SuccessContinuation, OnSuccessListener, INativeTokenGeneratorListener
{
	/**
	 * Fixed at construction; read only by the switch statements below.
	 */
	public final int kind;
	
	// 初始化方法
	public MultiFactory( int it )
	{
		kind      = it;
	}
	
	// 工厂方法1
	@Override
	public final void accept(Object it)
	{
		( (com.applovin.exoplayer2.d.g.a)it ).hG();
	}

	// 工厂方法2
	@Override
	public final h_2[] a(Uri uri , Map map )
	{
		// Both branches make the same call, so the result does not depend on kind.
		switch( kind )
		{
			case 7: return ExtractorFactory.createExtractors( this , uri , map );
			default: return ExtractorFactory.createExtractors( this , uri , map );
		}
		
	}

	// 工厂方法3
	@Override
	public final void onReady(String token)
	{
		// Forwards the ready token unchanged to InMemoryTokenStorage.a.
		InMemoryTokenStorage.a(token);
	}

	// 工厂方法4
	@Override
	public final void onSuccess(Object obj)
	{
		com.inmobi.media.v0.a( (AppSetIdInfo)obj );
	}

	// 工厂方法5
	@Override
	public final Bundleable fromBundle_2(Bundle bundle )
	{
		switch( kind )
		{
			// Kind 0 goes to HeartRating, kind 1 to PercentageRating, and every other kind,
			// including 5 and 9, to TrackGroup.
			case 0:  return HeartRating.b(bundle);
			case 1:  return PercentageRating.b(bundle);
			default: return TrackGroup.a(bundle);
		}
	}

	// 工厂方法6
	@Override
	public final h_2[] a()
	{
		switch( kind )
		{
			// Only kind 7 takes the first branch; every other kind uses the second.
			case 7:  return com.applovin.exoplayer2.e.e.d.a();
			default: return com.applovin.exoplayer2.e.i.e.a();
		}
	}

	// 工厂方法7
	@Override
	public final Extractor[] createExtractors()
	{
		// Ignores kind and returns whatever MatroskaExtractor.a gives.
		return MatroskaExtractor.a();
	}

	@Override
	public final Object apply(Object obj)
	{
		// 读取每一行的blob并按顺序拼接成一个字节数组
		Cursor cursor = (Cursor)obj;
		// 读取静态字段以触发EventStore的类初始化
		PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
		// Two passes: the first collects each row's column-0 blob and sums their lengths so the
		// result is allocated once, the second copies them back to back. E.g. blobs of 3 and 2
		// bytes give a 5-byte array with the second starting at index 3; no rows give an empty
		// array.
		ArrayList blobs = new ArrayList();
        int total           = 0;
        // Reads from the cursor's current position onward and leaves it after the last row.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            blobs.add(blob);
            total += blob.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (int index = 0; index < blobs.size(); index++) {
            byte[] part = (byte[]) blobs.get(index);
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
	}

	@Override
	public final Task then(Object obj)
	{
		// Ignores its input and returns an already completed task whose result is null.
		return Tasks.forResult(null);
	}

	@Override
	public final Extractor[] createExtractors( Uri uri, Map map )
	{
        return ExtractorsFactoryDefaults.createExtractors( this , uri , map ); 
	}

	@Override
	public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format firstFormat, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId)
	{
		// Forwards all six arguments unchanged.
		return BundledChunkExtractor.a( primaryTrackType , firstFormat , enableEventMessageTrack , closedCaptionFormats , playerEmsgTrackOutput , playerId );
	}

	@Override
	// 工厂方法8
	public final g_2 fromBundle(Bundle bundle)
	{
		switch( kind )
		{
			// Kinds 5 and 9 pick their own calls; every other kind, including 0 and 1, falls to
			// the last one.
			case 5: return com.applovin.exoplayer2.ba.c.a(bundle);
			case 9: return com.applovin.exoplayer2.j.c.c_2.b(bundle);
			default: return com.applovin.exoplayer2.x.b(bundle);
		}
	}
 }
