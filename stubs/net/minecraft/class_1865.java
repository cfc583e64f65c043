// Stand-in for Minecraft's RecipeSerializer (class_1865).
package net.minecraft;

public interface class_1865<T> {
}
