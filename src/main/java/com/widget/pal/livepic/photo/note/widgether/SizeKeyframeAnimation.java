/*
 * Interpolates a FloatSize between a keyframe's start and end sizes for a given progress, letting
 * an installed value callback supply the result first. The interpolated value is written into the
 * single reusable field and returned, so each call overwrites the object returned by the previous
 * one; callers that keep a value must copy it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.PointF;

import java.util.List;

/**
 * 图像大小动画
 */
public final class SizeKeyframeAnimation
extends KeyframeAnimation
{
    // region - variable
    public final FloatSize reusable = new FloatSize();
    
    // endregion 变量
    
    // region - init
    public SizeKeyframeAnimation( List list )
    {
        super( list );
    }
    // endregion 初始化
    
    // region - method
    
    /**
     * 按进度计算两个关键帧之间的尺寸
     */
    @Override
    public final Object getValue( Keyframe keyframe , float progress )
    {
        FloatSize size;
        Object startValue = keyframe.startValue;
        // Both ends must be present; a keyframe missing either one falls through to the
        // IllegalStateException.
        if ( startValue != null )
        {
            Object endValue = keyframe.endValue;
            if ( endValue != null )
            {
                FloatSize startSize = ( FloatSize ) startValue;
                FloatSize endSize = ( FloatSize ) endValue;
                // The callback's result is used only when it is not null; a null result falls back
                // to plain interpolation below.
                if ( this.valueCallback != null && ( size = ( FloatSize ) this.valueCallback.resolve( keyframe.startFrame , keyframe.endFrame , startSize , endSize , progress , this.getLinearProgress() , this.currentProgress ) ) != null )
                {
                    return size;
                }
                float startWidth     = startSize.width;
                float endWidth       = endSize.width;
                // 读取静态字段以触发MiscUtils的类初始化
                PointF pointF        = MiscUtils.POINT;
                // Width and height are interpolated independently with the same progress.
                float newWidth       = MathUtils.interpolate( endWidth , startWidth , progress , startWidth );
                float height         = startSize.height;
                float newHeight      = MathUtils.interpolate( endSize.height , height , progress , height );
                // Reuses one FloatSize instead of allocating on every frame.
                size                 =  /* 浮点尺寸 */ this.reusable;
                size.width           = newWidth;
                size.height          = newHeight;
                return size;
            }
        }
        throw new IllegalStateException( "Missing values for keyframe." );
    }
    // endregion 方法
}
