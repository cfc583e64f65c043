// Stand-in for Minecraft's ScreenHandler (class_1703), the server or client side of an open menu.
package net.minecraft;

public abstract class class_1703 {
}
