// Stand-in for Forge 1.12.2 (host stand-in, not the game): a channel whose sends reach the receiving side's handler at once.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Each send encodes the message into a ByteBuf, decodes it into a new instance of its class and
 * hands that to the handler registered for the receiving side (none registered: nothing happens).
 * There is one client here, so sendToAllAround reaches the CLIENT handler.
 * Replies are not sent back.
 */
public class SimpleNetworkWrapper {

    private final Map<List<Object>, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
            Class<REQ> requestType, int discriminator, Side side) {
        // The discriminator is ignored here, while Forge writes it ahead of each message to tell
        // the types apart.
        handlers.put(Arrays.asList(requestType, side), (IMessageHandler<IMessage, ?>) newInstance(handler));
    }

    /**
     * The point is ignored, so there is no dimension or range check, unlike Forge.
     */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        deliver(message, Side.CLIENT);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    private void deliver(IMessage message, Side side) {
        IMessageHandler<IMessage, ?> handler = handlers.get(Arrays.asList(message.getClass(), side));
        if (handler == null) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = newInstance(message.getClass());
        copy.fromBytes(buf);
        handler.onMessage(copy, new MessageContext(side));
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
