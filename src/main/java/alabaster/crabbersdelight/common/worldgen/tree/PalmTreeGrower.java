/*
 * Supplies the palm configured-feature key whenever class_2647 asks which feature to grow,
 * ignoring both the random source and the bees flag.
 */
package alabaster.crabbersdelight.common.worldgen.tree;

import alabaster.crabbersdelight.common.worldgen.CDConfiguredFeatures;

import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

public class PalmTreeGrower extends class_2647 {
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        return CDConfiguredFeatures.PALM_KEY;
    }
}
