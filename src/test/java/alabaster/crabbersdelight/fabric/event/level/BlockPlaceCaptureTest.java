/*
 * Counts how many CrabClawItem stay in the class_1268.field_5810 slot after
 * class_3225.method_14262 places TRAP_ITEM's block from the other hand. Every call also checks
 * that the block really landed, so a count that differs means the claw was not consumed. It does
 * not mean the placement failed. Placing on a class_3218 level uses one claw. A class_1937 built
 * with true, or an item that is a class_1755, leaves both claws.
 */
package alabaster.crabbersdelight.fabric.event.level;

import static org.junit.jupiter.api.Assertions.assertEquals;

import alabaster.crabbersdelight.common.item.CrabClawItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3612;

import org.junit.jupiter.api.Test;

class BlockPlaceCaptureTest {
    static final class_2248 TRAP = new class_2248();
    static final class_1792 TRAP_ITEM = new class_1747(TRAP, new class_1792.class_1793());

    /** Places a trap with the main hand while two claws are held in the off hand; gives the claws left. */
    static int clawsLeftAfterPlacing(class_1937 level, class_1792 item) {
        class_3222 player = new class_3222(new class_3218());
        // Two claws is the baseline: a result of 1 means one was used, and a result of 2 means
        // none was.
        player.method_6122(class_1268.field_5810, new class_1799(new CrabClawItem(new class_1792.class_1793()), 2));
        class_2338 clicked = new class_2338(0, 64, 0);
        new class_3225().method_14262(player, level, new class_1799(item, 1), class_1268.field_5808, clicked, class_2350.field_11036);
        // The block is read from the neighbour of clicked on the clicked face, field_11036.
        assertEquals(TRAP, level.method_8320(clicked.method_10093(class_2350.field_11036)).method_26204());
        return player.method_6079().method_7947();
    }

    @Test
    void aServerPlacementUsesOneOffHandClaw() {
        assertEquals(1, clawsLeftAfterPlacing(new class_3218(), TRAP_ITEM));
    }

    @Test
    void clientPlacementsAndBucketsKeepTheClaws() {
        assertEquals(2, clawsLeftAfterPlacing(new class_1937(true), TRAP_ITEM));
        // The class_1755 places exactly what TRAP_ITEM places, by delegating method_7884 to it.
        // Only the item's type differs from the first case, so keeping both claws shows the count
        // depends on the item, not on the block placed.
        class_1792 bucket = new class_1755(class_3612.field_15906, new class_1792.class_1793()) {
            @Override
            public class_1269 method_7884(class_1838 context) {
                return TRAP_ITEM.method_7884(context);
            }
        };
        assertEquals(2, clawsLeftAfterPlacing(new class_3218(), bucket));
    }
}
