/*
 * Holds the level, position and block state that an event is about, for listeners to read. The
 * nested place event adds the entity that placed the block and the state it was placed against.
 * Every field is final and is set only by the constructors.
 */
package alabaster.crabbersdelight.fabric.event.level;

import alabaster.crabbersdelight.fabric.eventbus.Event;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/** Forge-style events about one block in a level. */
public class BlockEvent extends Event {
    public final class_1937 level;
    public final class_2338 pos;
    public final class_2680 state;

    public BlockEvent(class_1937 level, class_2338 pos, class_2680 state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    /** A block placed by an entity: {@code state} is the placed block. */
    public static class EntityPlaceEvent extends BlockEvent {
        public final class_2680 placedAgainst;
        public final class_1297 entity;

        public EntityPlaceEvent(class_1937 level, class_2338 pos, class_2680 placedBlock, class_2680 placedAgainst, class_1297 entity) {
            // The placed block fills the inherited state field.
            super(level, pos, placedBlock);
            this.placedAgainst = placedAgainst;
            this.entity = entity;
        }
    }
}
