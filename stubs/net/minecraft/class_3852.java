// Stand-in for Minecraft's VillagerProfession (class_3852).
package net.minecraft;

public class class_3852 {
}
