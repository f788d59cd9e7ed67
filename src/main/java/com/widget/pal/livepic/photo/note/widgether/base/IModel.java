/*
 * Empty marker interface implemented by BaseModel; it declares no methods.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

public interface IModel {
}
