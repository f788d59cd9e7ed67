/*
 * Builds a request queue backed by a disk cache in the app cache's "volley" directory and an
 * HttpStack-based network client, then starts it. Any existing cache and network dispatchers are
 * stopped first, and then a fresh cache dispatcher and new network dispatchers are created over
 * the queue's shared queues, cache and delivery and started.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import java.io.File;

public final class RequestQueues
{

	public static RequestQueue newRequestQueue(Context context)
	{
		NetworkClient stack 
			= new NetworkClient(new HttpStack());
			
		File fileCacheDir = new File(context.getCacheDir(), "volley");
		RequestQueue requestQueue =
			new RequestQueue(new DiskCache(fileCacheDir), stack);

		// Stop any running dispatchers before starting fresh ones.
		if(requestQueue.cacheDispatcher != null)
            requestQueue.cacheDispatcher.quit();
        NetworkDispatcher[] networkDispatchers = requestQueue.networkDispatchers;
        int networkDispatchersLen = networkDispatchers.length;

        for(int i = 0; i < networkDispatchersLen; i++)
        {
            NetworkDispatcher nd = networkDispatchers[i];
            if(nd != null)
            {
            	nd.quitRequested = true;
                nd.interrupt();
            }
        }

        requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheDispatcher.start();
        // The number of network threads equals the length of the array set up by the RequestQueue
        // constructor.
        for(int i = 0; i < requestQueue.networkDispatchers.length; i++)
        {
            NetworkDispatcher cd = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
            requestQueue.networkDispatchers[i] = cd;
            cd.start();
        }

		return requestQueue;
	}
}
