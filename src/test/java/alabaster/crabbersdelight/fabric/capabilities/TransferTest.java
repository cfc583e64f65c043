/*
 * Checks the bridge between Forge-style item handlers and Fabric's item storage in both
 * directions. A block entity offering a handler as a capability is found as a Fabric storage, and
 * a storage known only to Fabric comes back as a StorageItemHandler. The last test checks which
 * objects yield a handler at all.
 */
package alabaster.crabbersdelight.fabric.capabilities;

import static org.junit.jupiter.api.Assertions.*;

import alabaster.crabbersdelight.fabric.common.util.LazyOptional;
import alabaster.crabbersdelight.fabric.items.IItemHandler;
import alabaster.crabbersdelight.fabric.items.ItemHandlerStorage;
import alabaster.crabbersdelight.fabric.items.StorageItemHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class TransferTest {
    static final class_1792 SHELL = new class_1792(new class_1792.class_1793());
    static final class_1792 SAND = new class_1792(new class_1792.class_1793());

    /** Three slots of up to 16 items of one kind, as a mod's block entity would offer. */
    static class Slots implements IItemHandler {
        final class_1799[] stacks = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

        List<Integer> counts() {
            return Arrays.stream(stacks).map(class_1799::method_7947).toList();
        }

        public int getSlots() {
            return stacks.length;
        }

        public class_1799 getStackInSlot(int slot) {
            return stacks[slot];
        }

        public class_1799 insertItem(int slot, class_1799 stack, boolean simulate) {
            class_1799 held = stacks[slot];
            // A slot takes items only if method_7960 holds for it or it already has the same item,
            // and never past 16. For example, 20 offered to a slot at 0 moves 16, and offered to a
            // slot at 4 moves 12.
            int moved = held.method_7960() || held.method_7909() == stack.method_7909() ? Math.min(stack.method_7947(), 16 - held.method_7947()) : 0;
            if (!simulate && moved > 0) {
                stacks[slot] = stack.method_7972();
                stacks[slot].method_7939(held.method_7947() + moved);
            }
            class_1799 rest = stack.method_7972();
            rest.method_7934(moved);
            return rest;
        }

        public class_1799 extractItem(int slot, int amount, boolean simulate) {
            class_1799 taken = stacks[slot].method_7972();
            taken.method_7939(Math.min(amount, stacks[slot].method_7947()));
            if (!simulate)
                stacks[slot].method_7934(taken.method_7947());
            return taken;
        }

        public int getSlotLimit(int slot) {
            return 16;
        }

        public boolean isItemValid(int slot, class_1799 stack) {
            return true;
        }
    }

    /**
     * Both a block entity and a capability provider, unlike the bare block entity in the last
     * test.
     */
    static class Chest extends class_2586 implements ICapabilityProvider {
        final Slots slots = new Slots();

        Chest() {
            super(new class_2338(1, 2, 3), class_2246.field_10124.method_9564());
            method_31662(new class_3218());
        }

        public <T> LazyOptional<T> getCapability(Capability<T> cap, class_2350 side) {
            @SuppressWarnings("unchecked")
            Capability<IItemHandler> asked = (Capability<IItemHandler>) (Capability<?>) cap;
            return ForgeCapabilities.ITEM_HANDLER.orEmpty(asked, LazyOptional.of(() -> slots));
        }
    }

    @Test
    void aBlockEntityOfferingAnItemHandlerIsAFabricStorage() {
        Chest chest = new Chest();
        Storage<ItemVariant> storage = ItemStorage.SIDED.find(chest.method_10997(), chest.method_11016(), chest.method_11010(), chest, class_2350.field_11036);
        try (Transaction transaction = Transaction.openOuter()) {
            // Slot 0 fills to 16 and slot 1 gets the other 4.
            assertEquals(20, storage.insert(ItemVariant.of(SHELL), 20, transaction));
            // Slots 0 and 1 hold shells, so all 5 sand go to slot 2.
            assertEquals(5, storage.insert(ItemVariant.of(SAND), 5, transaction));
            // Slot 0 gives up the 4 shells and drops to 12, which leaves 12, 4 and 5 after the
            // commit.
            assertEquals(4, storage.extract(ItemVariant.of(SHELL), 4, transaction));
            transaction.commit();
        }
        assertEquals(List.of(12, 4, 5), chest.slots.counts());
        try (Transaction transaction = Transaction.openOuter()) {
            // 12 come from slot 0 and 4 from slot 1, while slot 2 holds sand and is skipped.
            assertEquals(16, storage.extract(ItemVariant.of(SHELL), 20, transaction));
            // The 40 sand fill the two emptied slots to 16 each and add 8 to slot 2.
            assertEquals(40, storage.insert(ItemVariant.of(SAND), 40, transaction));
            // Aborting runs the undo callbacks, which must restore the counts that were committed
            // before.
            transaction.abort();
        }
        assertEquals(List.of(12, 4, 5), chest.slots.counts());
        // Slot 1 must hold shells again, not the sand that passed through it during the aborted
        // transaction.
        assertEquals(SHELL, chest.slots.stacks[1].method_7909());
        List<Long> viewed = new ArrayList<>();
        storage.forEach(view -> viewed.add(view.getAmount()));
        assertEquals(List.of(12L, 4L, 5L), viewed);
    }

    @Test
    void aStorageFoundOnlyThroughFabricIsAnItemHandler() {
        Slots slots = new Slots();
        class_2586 barrel = new class_2586(new class_2338(0, 0, 0), class_2246.field_10124.method_9564());
        barrel.method_31662(new class_3218());
        // The barrel is known to Fabric only through this fallback lookup, which wraps the slots
        // in an ItemHandlerStorage.
        ItemStorage.SIDED.registerFallback((level, pos, state, blockEntity, side) -> blockEntity == barrel ? ItemHandlerStorage.of(slots) : null);
        IItemHandler handler = ForgeCapabilities.ITEM_HANDLER.getCapability(barrel).orElse(null);
        assertInstanceOf(StorageItemHandler.class, handler);
        assertEquals(3, handler.getSlots());
        // The slot argument is not consulted, so 48 of the 50 fit across all three slots and 2 are
        // left over. Because simulating skips the commit, the transaction aborts and undoes the
        // 48.
        assertEquals(2, handler.insertItem(0, new class_1799(SHELL, 50), true).method_7947());
        assertEquals(List.of(0, 0, 0), slots.counts());
        assertEquals(2, handler.insertItem(0, new class_1799(SHELL, 50), false).method_7947());
        assertEquals(List.of(16, 16, 16), slots.counts());
        assertEquals(5, handler.extractItem(1, 5, false).method_7947());
        assertEquals(11, handler.getStackInSlot(1).method_7947());
    }

    @Test
    void onlyProvidersOrBlockEntitiesInALevelAnswer() {
        Chest chest = new Chest();
        assertSame(chest.slots, ForgeCapabilities.ITEM_HANDLER.getCapability(chest).orElse(null));
        Capability<IItemHandler> lookalike = new Capability<>("forge:item_handler", IItemHandler.class);
        // A capability built with the same name and type still finds nothing, so the match is not
        // made by name.
        assertFalse(lookalike.getCapability(chest).isPresent());
        // Unlike the chest, this bare block entity is not a capability provider and never had
        // method_31662 called on it, so nothing answers.
        assertFalse(ForgeCapabilities.ITEM_HANDLER.getCapability(new class_2586(new class_2338(0, 0, 0), class_2246.field_10124.method_9564())).isPresent());
        assertFalse(ForgeCapabilities.ITEM_HANDLER.getCapability("not a provider").isPresent());
    }
}
