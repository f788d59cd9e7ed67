/*
 * Static helper whose resolve returns the given Uri unchanged, ignoring the resolver argument.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public final class UriResolvers
{
    public UriResolvers()
    {
    }
    
    public static Uri resolve( ResolvingDataSource.Resolver resolver , Uri uri )
	{
		return uri;
	}
}
