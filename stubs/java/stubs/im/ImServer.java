// Replacement of the app's IM server (own code), for runs and tests on this machine. It speaks the
// app's protobuf messages (stubs/proto/message.proto) in frames with a 2-byte length prefix: a
// client logs in with its user id (1001), heartbeats (1002) are echoed, a single-chat message
// (2001) goes to the connection of its toId and the sender gets a status report for its msgId
// (1010 when it was handed on; 1009 with statusReport 0 when toId is not connected), and the
// receiver's 1009 receipts are kept (receipts).
package stubs.im;

import com.freddy.im.protobuf.MessageProtobuf;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;

public final class ImServer {
    public static final int HANDSHAKE = 1001, HEARTBEAT = 1002, RECEIPT = 1009, SERVER_REPORT = 1010,
            SINGLE_CHAT = 2001;
    /** statusReport of a handshake reply or a report: 1 success, 0 failure. */
    public static final int STATUS_OK = 1, STATUS_FAIL = 0;

    /** Logged-in connections by user id; a new login of the same user takes the place of the old. */
    public final Map<String, Channel> users = new ConcurrentHashMap<>();
    /** The msgIds of the 1009 receipts that receivers sent back. */
    public final Set<String> receipts = ConcurrentHashMap.newKeySet();
    private final EventLoopGroup group = new NioEventLoopGroup(2);
    private Channel serverChannel;

    /** Starts on the loopback address; port 0 takes a free port. */
    public static ImServer start(int port) throws InterruptedException {
        ImServer server = new ImServer();
        server.serverChannel = new ServerBootstrap().group(server.group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(65535, 0, 2, 0, 2),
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
                                server.new Session());
                    }
                })
                .bind(InetAddress.getLoopbackAddress(), port).sync().channel();
        return server;
    }

    public int getPort() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /** Stops the server; stopping it again does nothing. */
    public void stop() {
        if (group.isShuttingDown()) {
            return;
        }
        serverChannel.close().syncUninterruptibly();
        group.shutdownGracefully().syncUninterruptibly();
    }

    /** Usage: ImServer [port], port 9529 when none is given. */
    public static void main(String[] args) throws InterruptedException {
        ImServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9529);
        System.out.println("IM server on 127.0.0.1:" + server.getPort());
        server.serverChannel.closeFuture().sync();
    }

    /** One client connection. */
    private final class Session extends SimpleChannelInboundHandler<MessageProtobuf.Msg> {
        private String userId;

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageProtobuf.Msg msg) {
            MessageProtobuf.Head head = msg.getHead();
            switch (head.getMsgType()) {
                case HANDSHAKE:
                    // The user id is the head's fromId; the body's signed login fields are not checked.
                    String id = head.getFromId();
                    if (!id.isEmpty()) {
                        userId = id;
                        users.put(id, ctx.channel());
                    }
                    ctx.writeAndFlush(reply(head, HANDSHAKE, id.isEmpty() ? STATUS_FAIL : STATUS_OK));
                    break;
                case HEARTBEAT:
                    ctx.writeAndFlush(reply(head, HEARTBEAT, head.getStatusReport()));
                    break;
                case SINGLE_CHAT:
                    Channel to = users.get(head.getToId());
                    boolean delivered = to != null && to.isActive();
                    if (delivered) {
                        to.writeAndFlush(msg);
                    }
                    ctx.writeAndFlush(delivered ? reply(head, SERVER_REPORT, STATUS_OK) : reply(head, RECEIPT, STATUS_FAIL));
                    break;
                case RECEIPT:
                    // A receipt from the receiver needs no answer.
                    receipts.add(head.getMsgId());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            if (userId != null) {
                users.remove(userId, ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /** The head of msg with another type and status and the current time; no body. */
    static MessageProtobuf.Msg reply(MessageProtobuf.Head head, int msgType, int statusReport) {
        return MessageProtobuf.Msg.newBuilder().setHead(head.toBuilder().setMsgType(msgType)
                .setStatusReport(statusReport).setTimestamp(System.currentTimeMillis())).build();
    }
}
