// Minecraft stand-in.
package net.minecraft.client.network;

import java.util.Collection;

public class NetHandlerPlayClient {
    private final Collection<NetworkPlayerInfo> playerInfo;

    public NetHandlerPlayClient(Collection<NetworkPlayerInfo> playerInfo) {
        this.playerInfo = playerInfo;
    }

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfo;
    }
}
