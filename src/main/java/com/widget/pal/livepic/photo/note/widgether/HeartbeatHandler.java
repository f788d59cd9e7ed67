/*
 * Netty inbound handler that separates heartbeat replies from other traffic. A message whose head
 * type matches the type of the client's heartbeat message is printed and passed to the client's
 * heartbeatCallback. Any other message is passed on to the next handler in the pipeline.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.freddy.im.protobuf.MessageProtobuf;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public final class HeartbeatHandler extends ChannelInboundHandlerAdapter {
    public final ImClient client;

    public HeartbeatHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public final void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // An object that is not a MessageProtobuf.Msg throws ClassCastException here.
        MessageProtobuf.Msg message = (MessageProtobuf.Msg) msg;

        // A null message or head is dropped rather than forwarded, so later handlers never see it.
        if (message == null || message.getHead() == null) {
            return;
        }

        MessageProtobuf.Msg heartBeat = client.getHeartbeatMsg();
        // Without a heartbeat template, no type can be compared, and the incoming message is
        // dropped as well.
        if (heartBeat == null || heartBeat.getHead() == null) {
            return;
        }

        if (heartBeat.getHead().getMsgType() == message.getHead().getMsgType()) {
            System.out.println("收到服务端心跳响应消息，message=" + message);
            client.heartbeatCallback.onHeartbeatResponse(message);
        } else {
            // Passes the original object unchanged to the next inbound handler.
            ctx.fireChannelRead(msg);
        }
    }
}
