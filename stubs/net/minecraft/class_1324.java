// Stand-in for Minecraft's EntityAttributeInstance (class_1324): an attribute's value on one entity.
package net.minecraft;

public class class_1324 {
	private final class_1320 attribute;
	private double baseValue;

	public class_1324(class_1320 attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.fallback;
	}

	public class_1320 method_6198() {
		return attribute;
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	public double method_6194() {
		return baseValue;
	}
}
