/*
 * Extends Supplier2 with a method returning a result object.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ResultSupplier extends Supplier2 {
    Object getResult();
}
