/*
 * Starts auto-white-balance metering: when a rectangle is given and the camera reports at least
 * one AWB region, it sets that rectangle as the session's AWB region and applies the request
 * builder. In every case it then sets the state to Integer.MAX_VALUE.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AwbMeteringController extends MeteringController
{

	public static final Logger LOG;

	@Override
	public final void onStarted(@NonNull CaptureSession session,
			@Nullable MeteringRectangle rectangle)
	{
		LOG.log(2, new Object[] {"onStarted:", "with area:", rectangle });
		int maxAwbCount 
			= readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0).intValue();
		if(rectangle != null && maxAwbCount > 0)
		{
			// The session must be a Camera2Engine; any other type throws ClassCastException here.
			Camera2Engine engine = (Camera2Engine) session;
			engine.requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{rectangle});
			engine.applyBuilder();
		}
		setState(Integer.MAX_VALUE);
	}


    static 
    {
        LOG = new Logger(AwbMeteringController.class.getSimpleName());
    }

}
