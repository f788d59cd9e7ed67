/*
 * Holds one constant TagSet of the tags "nm", "r" and "hd", created once when the class is
 * initialised.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ConfigTagsHolder
{
    
    /////// - 属性
    
    //定义默认的名字
    public static final JsonTokenReader.TagSet TAGS = ( ( JsonTokenReader.TagSet ) null ).of( "nm" , "r" , "hd" );
    
    
    
    // - 方法
    
    public ConfigTagsHolder()
    {
    
    }
    
    
}
