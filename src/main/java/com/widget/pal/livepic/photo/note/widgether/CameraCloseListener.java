/*
 * When a close task succeeds, passes the value 1 and the label "dispatchOnCameraClosed" to the
 * holder's callback, then posts a new com.otaliastudios.cameraview.d built from that callback.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;

/**
 * 相机关闭监听器
 */
public final class CameraCloseListener
implements OnSuccessListener<Void>
{
	public final CameraController holder;
	
	// 初始化方法
	public CameraCloseListener( CameraController it ) { holder = it; }
	
	@Override
	public final void onSuccess( Void result )
	{
		CameraView.b callback = (CameraView.b)holder.callback;
		// Throws NullPointerException here if the holder has no callback, before anything is
		// logged or posted.
		callback.getClass();
        Object[ ] logArgs     = { "dispatchOnCameraClosed" };
        callback.a.a( 1, logArgs );
        callback.this$0.j.post( new com.otaliastudios.cameraview.d( callback ) );
	}
}
