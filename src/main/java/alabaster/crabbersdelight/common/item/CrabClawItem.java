package alabaster.crabbersdelight.common.item;

import alabaster.crabbersdelight.fabric.event.level.BlockEvent;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CrabClawItem extends class_1792 {
    public CrabClawItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * A block placed by a player holding a crab claw in the off hand uses up one claw.
     */
    public static void consumeOnPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.entity instanceof class_1657 player) {
            class_1799 offHand = player.method_6079();
            if (offHand.method_7909() instanceof CrabClawItem)
                offHand.method_7934(1);
        }
    }
}
