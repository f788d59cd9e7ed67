/*
 * Combines PlayerEventListener and ComponentEventListener in one type without adding members.
 */
package com.widget.pal.livepic.photo.note.widgether;

@Deprecated
public interface DeprecatedCompositeListener
    extends PlayerEventListener, ComponentEventListener {}
