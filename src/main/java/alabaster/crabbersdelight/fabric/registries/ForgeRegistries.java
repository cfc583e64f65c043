/*
 * Holds one shared registry wrapper per constant, each built when the class first initializes, so
 * every caller reads through the same wrapper. Each wrapper keeps only a reference to the vanilla
 * registry it is given and answers lookups, iteration and tag queries by delegating to it.
 */
package alabaster.crabbersdelight.fabric.registries;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1865;
import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_3414;
import net.minecraft.class_3611;
import net.minecraft.class_3852;
import net.minecraft.class_3917;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

/**
 * A stand-in for Forge's {@code ForgeRegistries}: the vanilla registries the port iterates or looks up,
 * exposed under Forge's names as {@link IForgeRegistry}s so call sites don't change.
 */
public final class ForgeRegistries {

    /**
     * The class has only static constants, so it is never instantiated.
     */
    private ForgeRegistries() {}

    /**
     * Because the wrapper stores the registry reference rather than a snapshot, entries added to
     * that registry after this constant is created still show up through it.
     */
    public static final IForgeRegistry<class_2248> BLOCKS = new IForgeRegistry<>(class_7923.field_41175);
    public static final IForgeRegistry<class_1792> ITEMS = new IForgeRegistry<>(class_7923.field_41178);
    public static final IForgeRegistry<class_3611> FLUIDS = new IForgeRegistry<>(class_7923.field_41173);
    /**
     * Wildcard element types match registries whose values are themselves generic, so lookups
     * return the same types the vanilla registry does.
     */
    public static final IForgeRegistry<class_1299<?>> ENTITY_TYPES = new IForgeRegistry<>(class_7923.field_41177);
    public static final IForgeRegistry<class_1291> MOB_EFFECTS = new IForgeRegistry<>(class_7923.field_41174);
    public static final IForgeRegistry<class_3414> SOUND_EVENTS = new IForgeRegistry<>(class_7923.field_41172);
    public static final IForgeRegistry<class_2591<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>(class_7923.field_41181);
    public static final IForgeRegistry<class_3917<?>> MENU_TYPES = new IForgeRegistry<>(class_7923.field_41187);
    public static final IForgeRegistry<class_1865<?>> RECIPE_SERIALIZERS = new IForgeRegistry<>(class_7923.field_41189);
    public static final IForgeRegistry<class_3956<?>> RECIPE_TYPES = new IForgeRegistry<>(class_7923.field_41188);
    public static final IForgeRegistry<class_1842> POTIONS = new IForgeRegistry<>(class_7923.field_41179);
    public static final IForgeRegistry<class_3852> VILLAGER_PROFESSIONS = new IForgeRegistry<>(class_7923.field_41195);
}
