package alabaster.crabbersdelight.fabric.capabilities;

import alabaster.crabbersdelight.fabric.common.util.LazyOptional;
import alabaster.crabbersdelight.fabric.items.IItemHandler;
import alabaster.crabbersdelight.fabric.items.StorageItemHandler;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Names the Forge capability tokens this port uses, and wires the item handler capability to
 * Fabric's {@link ItemStorage#SIDED} lookup.
 *
 * <p>A Fabric-backed capability consults the provider first and, only if that finds nothing
 * and the owner is a block entity in a level, falls back to the Fabric lookup. The requested
 * side is passed through unchanged.
 */
public final class ForgeCapabilities {

	private ForgeCapabilities() {
	}

	/**
	 * Bundles the block-level data a Fabric {@code find} lookup needs. {@code side} is the
	 * originally-passed value, possibly null.
	 */
	static final class LookupContext {
		final class_1937 level;
		final class_2338 pos;
		final class_2680 state;
		final class_2586 blockEntity;
		@Nullable
		final class_2350 side;

		LookupContext(class_2586 blockEntity, @Nullable class_2350 side) {
			this.blockEntity = blockEntity;
			// Level, position and state are read once here. The caller has already checked that
			// the level is non-null.
			this.level = blockEntity.method_10997();
			this.pos = blockEntity.method_11016();
			this.state = blockEntity.method_11010();
			this.side = side;
		}
	}

	/**
	 * Provider self-reports first (any block entity that implements {@link
	 * ICapabilityProvider} keeps working as before); the Fabric lookup only runs as a last
	 * resort.
	 */
	private static final class FabricBackedCapability<T> extends Capability<T> {
		private final BiFunction<class_1937, LookupContext, T> lookup;

		FabricBackedCapability(String name, Class<T> type, BiFunction<class_1937, LookupContext, T> lookup) {
			super(name, type);
			this.lookup = lookup;
		}

		@Override
		public LazyOptional<T> getCapability(@Nullable Object owner, @Nullable class_2350 side) {
			LazyOptional<T> own = getOwnCapability(owner, side);
			if (own.isPresent()) {
				return own;
			}
			// Owners that are not block entities only get what they provide themselves.
			if (owner instanceof class_2586 blockEntity) {
				class_1937 level = blockEntity.method_10997();
				// A block entity with no level cannot be looked up, so empty is returned without
				// querying Fabric.
				if (level == null) {
					return LazyOptional.empty();
				}
				T handler = lookup.apply(level, new LookupContext(blockEntity, side));
				// Captures the handler found now; the LazyOptional always resolves to this
				// instance without repeating the lookup.
				return handler == null ? LazyOptional.empty() : LazyOptional.of(() -> handler);
			}
			return LazyOptional.empty();
		}
	}

	/**
	 * ITEM_HANDLER.getCapability must not be called from the ItemStorage.SIDED fallback, since its
	 * lookup calls SIDED.find again.
	 */
	public static final Capability<IItemHandler> ITEM_HANDLER = new FabricBackedCapability<>(
			"forge:item_handler", IItemHandler.class, (level, ctx) -> {
				// ctx.side may be null and is passed to find unchanged.
				Storage<ItemVariant> storage = ItemStorage.SIDED.find(ctx.level, ctx.pos, ctx.state, ctx.blockEntity, ctx.side);
				// Each successful lookup wraps the storage in a new StorageItemHandler.
				return storage == null ? null : new StorageItemHandler(storage);
			});
}
