/*
 * Defines the key of the palm configured feature in the mod's namespace, which ContentTest expects
 * the palm tree grower to pick.
 */
package alabaster.crabbersdelight.common.worldgen;

import alabaster.crabbersdelight.CrabbersDelight;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class CDConfiguredFeatures {
    public static final class_5321<class_2975<?, ?>> PALM_KEY = class_5321.method_29179(class_7924.field_41239,
            new class_2960(CrabbersDelight.MODID, "palm"));
}
