// Stand-in for Fabric API's PlayerLookup: the server players that see an entity (the others in its world).
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_1297 entity) {
        List<class_3222> players = new ArrayList<>();
        // Every other player in the world counts here, while Fabric API returns only the players
        // tracking the entity.
        for (class_1657 player : entity.method_37908().players) {
            if (player != entity && player instanceof class_3222 serverPlayer) players.add(serverPlayer);
        }
        return players;
    }
}
