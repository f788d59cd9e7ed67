package com.widget.pal.livepic.photo.note.widgether;

/**
 * Plain int constants. Being static final primitives, their values are copied into callers at
 * compile time, so changing one means recompiling every class that uses it.
 */
public final class ResourceIds
{
    public static final int    cameraview_gl_view	         = 2131558463;
    public static final int    cameraview_layout_focus_marker	 = 2131558464;
    public static final int    cameraview_surface_view	     = 2131558465;
    public static final int    cameraview_texture_view	     = 2131558466;
    public static final int    custom_dialog	                 = 2131558468;
    public static final int    notification_action	         = 2131558682;
    public static final int    notification_action_tombstone = 2131558683;
    public static final int    notification_template_custom_big	= 2131558690;
    public static final int    notification_template_icon_group	= 2131558691;
    public static final int    notification_template_part_chronometer	= 2131558695;
    public static final int    notification_template_part_time	= 2131558696;
    
    
}
