/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoBuilder extends MessageLiteOrBuilder {

}
