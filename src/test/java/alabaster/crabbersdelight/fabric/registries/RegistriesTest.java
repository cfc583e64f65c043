/*
 * Tests that DeferredRegister holds its suppliers until register(Buses.MOD), then adds them to
 * ForgeRegistries.ITEMS in the order they were declared. After that, RegistryObject.get and the
 * registry's lookups agree. It also tests that tag views read tags straight from the vanilla
 * registry.
 */
package alabaster.crabbersdelight.fabric.registries;

import static org.junit.jupiter.api.Assertions.*;

import alabaster.crabbersdelight.fabric.eventbus.Buses;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class RegistriesTest {
    @Test
    void deferredEntriesAreRegisteredInOrderAndBoundOnRegister() {
        DeferredRegister<class_1792> items = DeferredRegister.create(ForgeRegistries.ITEMS, "crabbersdelight");
        RegistryObject<class_1792> first = items.register("first", () -> new class_1792(new class_1792.class_1793()));
        RegistryObject<class_1792> second = items.register("second", () -> new class_1792(new class_1792.class_1793()));
        // Before registration, get throws IllegalStateException and the id is absent from the
        // registry.
        assertThrows(IllegalStateException.class, first::get);
        assertFalse(ForgeRegistries.ITEMS.containsKey(first.getId()));

        items.register(Buses.MOD);
        assertSame(first.get(), ForgeRegistries.ITEMS.getValue(new class_2960("crabbersdelight", "first")));
        assertEquals(second.getId(), ForgeRegistries.ITEMS.getKey(second.get()));
        // Raw ids are consecutive, first then first + 1, so entries are added in the order of the
        // register calls.
        assertEquals(class_7923.field_41178.method_10206(first.get()) + 1, class_7923.field_41178.method_10206(second.get()));
        assertTrue(ForgeRegistries.ITEMS.getValues().contains(second.get()));
        // Each entry pairs a class_5321 built from the registry key and the id with the value.
        assertTrue(ForgeRegistries.ITEMS.getEntries().contains(
                Map.entry(class_5321.method_29179(ForgeRegistries.ITEMS.getRegistryKey(), first.getId()), first.get())));
    }

    @Test
    void tagsAreReadFromTheVanillaRegistry() {
        IForgeRegistry<class_3611> fluids = ForgeRegistries.FLUIDS;
        class_6862<class_3611> tag = new class_6862<>(fluids.getRegistryKey(), new class_2960("crabbersdelight", "still"));
        // The tag is unknown until method_40257 binds it on vanilla(), so tags() reads the vanilla
        // registry rather than a copy made earlier.
        assertFalse(fluids.tags().isKnownTagName(tag));
        fluids.vanilla().method_40257(Map.of(tag, List.of(class_3612.field_15906)));
        assertTrue(fluids.tags().isKnownTagName(tag));
        // Exactly one tag is listed: the one just bound.
        assertEquals(List.of(tag), fluids.tags().stream().map(IForgeRegistry.TagView::getKey).toList());
    }
}
