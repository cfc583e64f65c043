// Stand-in for Minecraft's ConfiguredFeature (class_2975).
package net.minecraft;

public class class_2975<FC, F> {
}
