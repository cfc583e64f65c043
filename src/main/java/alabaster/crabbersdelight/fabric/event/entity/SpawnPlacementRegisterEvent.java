/*
 * Registers a spawn placement for an entity type by passing the type, placement type, heightmap
 * and predicate in one call to class_1317.method_20637.
 */
package alabaster.crabbersdelight.fabric.event.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

public final class SpawnPlacementRegisterEvent {
    public enum Operation { OR, AND, REPLACE }
    /**
     * Each call registers at once on the calling thread; nothing is queued.
     */
    public <T extends class_1308> void register(class_1299<T> type, class_1317.class_1319 placementType,
            class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate, Operation operation) {
        // The operation is not applied; the placement is registered directly.
        class_1317.method_20637(type, placementType, heightmap, predicate);
    }
}
