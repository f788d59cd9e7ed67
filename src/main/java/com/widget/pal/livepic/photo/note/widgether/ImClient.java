package com.widget.pal.livepic.photo.note.widgether;

import com.freddy.im.protobuf.MessageProtobuf;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;
import com.widget.pal.livepic.photo.note.widgether.utils.DownLoadManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ChatMessageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * One user's IM connection: protobuf messages in frames with a 2-byte length prefix over TCP. It
 * connects to the first server of the list that answers and logs in with a handshake (1001, fromId =
 * the user id, body = the signed login query); the reply's statusReport 1 means logged in. After
 * HEARTBEAT_SECONDS without writing it sends a heartbeat (1002), and it closes the connection when
 * the previous heartbeat got no reply. A dropped connection is made again while
 * IMSClientBootstrap.reconnect is set. Incoming messages go to the listener; photos and videos
 * (2001 with 9201/9202) also to the DownLoadManager.
 */
public final class ImClient {
    private static final int HEARTBEAT_SECONDS = 30;
    private static final int RECONNECT_SECONDS = 5;

    public final String userId;
    private final String loginQuery;
    private final List<ImIpPortBean> servers;
    private final OnImsEventListener listener;
    private final DownLoadManager downLoadManager = new DownLoadManager(this);
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final MessageProtobuf.Msg heartbeatMsg;
    /** The open connection, null before it is made and after it drops. */
    public volatile Channel channel;
    private volatile long heartbeatSentAt;
    private volatile long heartbeatAnsweredAt;
    public final HeartbeatCallback heartbeatCallback = msg -> heartbeatAnsweredAt = System.currentTimeMillis();

    public interface HeartbeatCallback {
        void onHeartbeatResponse(MessageProtobuf.Msg msg);
    }

    public ImClient(String userId, String loginQuery, List<ImIpPortBean> servers, OnImsEventListener listener) {
        this.userId = userId;
        this.loginQuery = loginQuery;
        this.servers = servers;
        this.listener = listener;
        heartbeatMsg = MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder()
                .setMsgId(ChatMessageUtils.createMessageId()).setMsgType(1002).setFromId(userId)
                .setTimestamp(System.currentTimeMillis())).build();
    }

    public MessageProtobuf.Msg getHeartbeatMsg() {
        return heartbeatMsg;
    }

    /**
     * Tries the servers from index on, without blocking; when none answers, tries again later.
     */
    public void connect(int index) {
        if (group.isShuttingDown()) {
            return;
        }
        if (servers == null || index >= servers.size()) {
            reconnectLater();
            return;
        }
        try {
            ImIpPortBean server = servers.get(index);
            new Bootstrap().group(group).channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new IdleStateHandler(0, HEARTBEAT_SECONDS, 0),
                                    new LengthFieldBasedFrameDecoder(65535, 0, 2, 0, 2),
                                    new LengthFieldPrepender(2),
                                    new MessageToMessageDecoder<ByteBuf>() {
                                        // Netty's ProtobufDecoder needs the full protobuf runtime; the app has the lite one.
                                        @Override
                                        protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out)
                                                throws Exception {
                                            out.add(MessageProtobuf.Msg.parseFrom(ByteBufUtil.getBytes(frame)));
                                        }
                                    },
                                    new ProtobufEncoder(),
                                    new HeartbeatHandler(ImClient.this),
                                    new ReadHandler());
                        }
                    })
                    .connect(server.getIp(), Integer.parseInt(server.getPort()))
                    .addListener((ChannelFutureListener) future -> {
                        if (future.isSuccess()) {
                            channel = future.channel();
                            heartbeatSentAt = 0;
                            heartbeatAnsweredAt = 0;
                            send(MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder()
                                    .setMsgId(ChatMessageUtils.createMessageId()).setMsgType(1001)
                                    .setFromId(userId).setTimestamp(System.currentTimeMillis()))
                                    .setBody(loginQuery).build(), true);
                        } else {
                            connect(index + 1);
                        }
                    });
        } catch (RuntimeException e) {
            // A malformed address: the next one is tried.
            connect(index + 1);
        }
    }

    private void reconnectLater() {
        if (IMSClientBootstrap.INSTANCE.reconnect && !group.isShuttingDown()) {
            group.schedule(() -> connect(0), RECONNECT_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Writes msg when connected (flushed when flush is set). A chat message (2001) that can't be
     * written is reported undelivered to the listener, as the server reports one whose receiver is
     * offline (1009, statusReport 0), so the share it belongs to ends failed; other messages are
     * dropped.
     */
    public void send(MessageProtobuf.Msg msg, boolean flush) {
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            undelivered(msg);
        } else if (flush) {
            ch.writeAndFlush(msg).addListener(future -> {
                if (!future.isSuccess()) {
                    undelivered(msg);
                }
            });
        } else {
            ch.write(msg);
        }
    }

    private void undelivered(MessageProtobuf.Msg msg) {
        if (msg.getHead().getMsgType() == 2001) {
            listener.handleMessage(msg.toBuilder().setHead(msg.getHead().toBuilder().setMsgType(1009).setStatusReport(0)).build());
        }
    }

    /** Closes the connection for good. */
    public void close() {
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }

    private final class ReadHandler extends SimpleChannelInboundHandler<MessageProtobuf.Msg> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageProtobuf.Msg msg) {
            MessageProtobuf.Head head = msg.getHead();
            if (head.getMsgType() == 1001) {
                if (head.getStatusReport() != 1) {
                    ctx.close();
                }
                CEventCenter.dispatchEvent("handshake_message", msg);
                return;
            }
            if (head.getMsgType() == 2001 && (head.getMsgContentType() == 9201 || head.getMsgContentType() == 9202)) {
                SingleMessage message = new SingleMessage();
                message.setMsgId(head.getMsgId());
                message.setMsgType(head.getMsgType());
                message.setMsgContentType(head.getMsgContentType());
                message.setFromId(head.getFromId());
                message.setToId(head.getToId());
                message.setTimestamp(head.getTimestamp());
                message.setExtend(head.getExtend());
                message.setContent(msg.getBody());
                downLoadManager.onMessage(MyApplication.getInstance(), message);
            }
            listener.handleMessage(msg);
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            if (evt instanceof IdleStateEvent) {
                if (heartbeatSentAt > heartbeatAnsweredAt) {
                    ctx.close();
                } else {
                    heartbeatSentAt = System.currentTimeMillis();
                    ctx.writeAndFlush(heartbeatMsg);
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            channel = null;
            reconnectLater();
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
